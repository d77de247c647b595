// Host stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public Screen field_71462_r;
	public Object field_71476_x;
	public MouseHelper field_71417_B = new MouseHelper();
	public MainWindow field_195558_d = new MainWindow();
	public Set<Integer> heldKeys = new HashSet<>();
	public static Minecraft func_71410_x() { return INSTANCE; }
	public void onKeyEvent(int key, int action) {
		if (action == 0) heldKeys.remove(key); else heldKeys.add(key);
		// Here only action 1 ticks a binding, while the game's keyboard handler also ticks on key
		// repeat.
		if (action == 1 && field_71462_r != null) MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.KeyboardKeyPressedEvent.Pre(field_71462_r, key));
		else if (action == 1) KeyBinding.onTick(key);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, action));
	}
}
