// Host stand-in.
package net.minecraft.util.math;

public class Vec3d {
	public double field_72450_a, field_72448_b, field_72449_c;
	public Vec3d(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }
	public Vec3d func_178785_b(float yaw) { double c = Math.cos(yaw), s = Math.sin(yaw); return new Vec3d(field_72450_a * c + field_72449_c * s, field_72448_b, field_72449_c * c - field_72450_a * s); }
	public Vec3d func_72432_b() {
		// A zero length gives NaN; the game returns the zero vector instead.
		double l = Math.hypot(Math.hypot(field_72450_a, field_72448_b), field_72449_c);
		return new Vec3d(field_72450_a / l, field_72448_b / l, field_72449_c / l);
	}
}
