// Host stand-in.
package net.minecraft.client.gui.screen;

import java.util.Set;
import net.minecraft.client.Minecraft;

public class Screen {
	/**
	 * This stub checks only Ctrl; on macOS Minecraft checks Command instead.
	 */
	public static boolean hasControlDown() { Set<Integer> held = Minecraft.func_71410_x().heldKeys; return held.contains(341) || held.contains(345); }
}
