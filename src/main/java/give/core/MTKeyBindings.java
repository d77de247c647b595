package give.core;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public final class MTKeyBindings {
	/** G (GLFW key 71) by default, which vanilla leaves free */
	public static final KeyBinding keyGive = new KeyBinding("key.give.give", 71, "key.categories.give");

	/** call this on the client setup */
	public static void registerKeyBindings() {
		// Registering lists the binding in the controls screen, where players can rebind it.
		ClientRegistry.registerKeyBinding(keyGive);
	}
}
