// Host stand-in.
package net.minecraft.client.settings;

import java.util.*;
import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	public static final List<KeyBinding> REGISTERED = new ArrayList<>();
	private InputMappings.Input key;
	private int pressTime;
	/**
	 * The description and category are dropped; the game keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) { key = new InputMappings.Input(keyCode); }
	public InputMappings.Input getKey() { return key; }
	public boolean func_151468_f() { return pressTime > 0 && pressTime-- > 0; }
	public static void onTick(int keyCode) { for (KeyBinding binding : REGISTERED) if (binding.key.func_197937_c() == keyCode) binding.pressTime++; }
}
