// Host stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
	Screen gui;
	public Screen getGui() { return gui; }
	public static class KeyboardKeyPressedEvent extends GuiScreenEvent {
		int keyCode;
		public int getKeyCode() { return keyCode; }
		public static class Pre extends KeyboardKeyPressedEvent {
			public Pre(Screen gui, int keyCode) { this.gui = gui; this.keyCode = keyCode; }
		}
	}
}
