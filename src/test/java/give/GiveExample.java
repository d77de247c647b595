/*
 * A runnable walk-through of giving in the stub game. It loads the mod, builds a two-player game
 * whose client players share the server players' inventories, then sends key events and prints
 * both inventories after each step. loadMod must run before newGame and before any key press,
 * because the key binding and the input listener are registered there.
 */
package give;

import give.core.MTGive;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.inventory.*;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/** Does the host's part: loads the mod, sets up a game, presses G as a player would. */
public final class GiveExample {
	static final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Server-side players, replaced by each newGame; show prints their inventories.
	 */
	static ServerPlayerEntity giver, receiver;

	/** as Forge does: constructs the @Mod class, then fires the setup events */
	static void loadMod() {
		new MTGive();
		// Common setup comes first, as in Forge, so the messages are registered before the client
		// listener can send one.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
	}

	/** Alice, the local client's player, looks at Bob; the client sees the server's inventories */
	static void newGame() {
		DimensionType overworld = new DimensionType();
		World world = new World(overworld);
		// MTEntityUtil.getPlayerList reads this server's player list, so both players are added to
		// it below.
		ServerLifecycleHooks.currentServer = new MinecraftServer();
		giver = new ServerPlayerEntity(world, "Alice", new PlayerInventory());
		receiver = new ServerPlayerEntity(world, "Bob", new PlayerInventory());
		ServerLifecycleHooks.currentServer.func_184103_al().func_181057_v().addAll(Arrays.asList(giver, receiver));
		mc.field_71441_e = new ClientWorld(overworld);
		// The client Alice wraps the server Alice's inventory, so whatever the server changes
		// shows on the client at once.
		mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, "Alice", giver.field_71071_by);
		// A separate client-side Bob is under the crosshair; the stub derives UUIDs from names, so
		// he matches the server's Bob.
		mc.field_71476_x = new EntityRayTraceResult(new ClientPlayerEntity(mc.field_71441_e, "Bob", receiver.field_71071_by));
		// With no screen open, key presses go to the key bindings instead of a screen event.
		mc.field_71462_r = null;
	}

	/**
	 * 341 is one of the keys Screen.hasControlDown counts as Ctrl, so it is held around the G
	 * press and released after it; action 1 presses a key and 0 releases it.
	 */
	static void pressGive(boolean ctrl) {
		if (ctrl) mc.onKeyEvent(341, 1);
		mc.onKeyEvent(71, 1);
		mc.onKeyEvent(71, 0);
		if (ctrl) mc.onKeyEvent(341, 0);
	}

	/** in window pixels, at the GUI scale of 2 */
	static void moveMouseOverSlot(int containerSlot) {
		// The argument is an index into the container's slot list, not into the inventory, and a
		// ContainerScreen must be open or the cast fails.
		ContainerScreen<?> screen = (ContainerScreen<?>) mc.field_71462_r;
		Slot slot = screen.func_212873_a_().field_75151_b.get(containerSlot);
		// Adding 8 aims at the slot's middle, and the sum is doubled into window pixels. For slot
		// 10, at 26 84 in a screen whose corner is at 125 37, this gives x (125+26+8)*2 = 318 and
		// y 258.
		mc.field_71417_B.x = (screen.getGuiLeft() + slot.field_75223_e + 8) * 2;
		mc.field_71417_B.y = (screen.getGuiTop() + slot.field_75221_f + 8) * 2;
	}

	static void show(String step) {
		System.out.println(step);
		for (PlayerEntity player : Arrays.asList(giver, receiver)) {
			System.out.print("  " + player.name + ":");
			// Goes through all 41 inventory indices and prints only the stacks that are not empty,
			// each with its index.
			for (int i = 0; i < 41; i++) {
				if (!player.field_71071_by.func_70301_a(i).func_190926_b()) System.out.print(" [" + i + "] " + player.field_71071_by.func_70301_a(i));
			}
			System.out.println();
		}
	}

	public static void main(String[] args) {
		loadMod();
		newGame();
		// The third argument is the most the stack can hold.
		giver.field_71071_by.func_70299_a(0, new ItemStack("apple", 5, 64));
		giver.field_71071_by.func_70299_a(10, new ItemStack("bread", 3, 64));
		show("Alice holds 5 apples, looks at Bob:");
		pressGive(false);
		show("G:");
		// After G has given one apple, Ctrl+G gives all four that are left.
		pressGive(true);
		show("Ctrl+G:");
		// With the inventory open, G gives the stack in the slot under the mouse instead of the
		// held one.
		mc.field_71462_r = new InventoryScreen(mc.field_71439_g);
		moveMouseOverSlot(10);
		pressGive(false);
		show("G in the inventory, over the bread:");
	}
}
