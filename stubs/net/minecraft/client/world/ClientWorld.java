// Host stand-in.
package net.minecraft.client.world;

import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class ClientWorld extends World {
	public ClientWorld(DimensionType type) { super(type); }
	/**
	 * Prints a line instead of playing a sound; volume, pitch and the delay flag are ignored.
	 */
	public void func_184134_a(double x, double y, double z, String sound, SoundCategory category, float volume, float pitch, boolean delayed) { System.out.println("sound " + sound + " at " + x + " " + y + " " + z); }
	public void func_195594_a(String particle, double x, double y, double z, double dx, double dy, double dz) { System.out.println("particle " + particle + " at " + x + " " + y + " " + z); }
}
