// Host stand-in.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.*;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.Container;

public class ContainerScreen<T extends Container> extends Screen {
	private T container;
	private MainWindow window = Minecraft.func_71410_x().field_195558_d;
	public ContainerScreen(T container) { this.container = container; }
	/**
	 * Fixed at 176 by 166, whereas the game sizes each screen itself.
	 */
	public int getGuiLeft() { return (window.func_198107_o() - 176) / 2; }
	public int getGuiTop() { return (window.func_198087_p() - 166) / 2; }
	public T func_212873_a_() { return container; }
}
