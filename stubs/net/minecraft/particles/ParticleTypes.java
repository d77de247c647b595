// Host stand-in.
package net.minecraft.particles;

public class ParticleTypes {
	public static final String field_197633_z = "heart";
}
