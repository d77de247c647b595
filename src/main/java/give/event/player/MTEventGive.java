/*
 * Client-side input handling that lets the local player hand items to another player they are
 * looking at. A press of the give key is caught in two places: outside any screen, where the held
 * hotbar stack is offered, and inside the player's own inventory or creative screen, where the
 * stack under the mouse cursor is offered. Each path checks the player's state and the entity
 * under the crosshair, then sends one MTMessageGive carrying the receiver, the slot index and
 * whether Ctrl is held, so the server decides how much is actually moved.
 */
package give.event.player;

import give.core.MTKeyBindings;
import give.core.MTPacketHandler;
import give.network.MTMessageGive;
import give.util.MTClientUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.Hand;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public final class MTEventGive {
	/** whether a player can use items and do some action */
	private static boolean canGive(PlayerEntity player) {
		// Any positive value of the first counter, or any one of the four state checks failing,
		// blocks giving.
		if (player.field_70172_ad > 0) return false;
		if (!player.func_70089_S()) return false;
	    if (player.func_70608_bn()) return false;
	    if (player.func_184613_cA()) return false;
	    if (player.func_175149_v()) return false;
		return true;
	}

	//keybinding events never seem to get fired when its usetype is in-gui
	//so, use InputEvent.KeyInputEvent/GuiScreenEvent.KeyboardKeyPressedEvent.Pre
	@SubscribeEvent
	public void onInput(InputEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity player = mc.field_71439_g;
		if (player == null) return;
		if (mc.field_71462_r != null) return; //disable key-operations in any GUI like menu, chat GUI, inventory GUI, pause GUI, etc.
		if (!MTClientUtil.keyInput(event, MTKeyBindings.keyGive, MTClientUtil.EMTInputAction.PRESSED)) return;
		if (!canGive(player)) return;

		// The swing runs before the held-stack and target checks, so it happens even when nothing
		// gets sent.
		player.func_184609_a(Hand.MAIN_HAND);
		if (player.field_71071_by.func_70448_g().func_190926_b()) return;
        if (!(mc.field_71476_x instanceof EntityRayTraceResult)) return;
        Entity receiver = ((EntityRayTraceResult)mc.field_71476_x).func_216348_a();
    	if (receiver instanceof PlayerEntity) {
    		// The selected hotbar index is sent, and Ctrl tells the server to give the whole stack
    		// instead of one item.
    		MTPacketHandler.sendToServer(new MTMessageGive(
    				(PlayerEntity)receiver,
    				player.field_71071_by.field_70461_c,
    				Screen.hasControlDown()
    				));
    	}
	}

	//=====
	// Slot
	//=====

	private static boolean isMouseOverSlot(Slot slotIn, double mouseX, double mouseY) {
		// The hit box is the 16-pixel item area plus a 1-pixel border on each side; for a slot at
		// x = 8, mouseX 7 up to but not including 25 counts as over it.
		return mouseX >= slotIn.field_75223_e - 1 && mouseX < slotIn.field_75223_e + 16 + 1 && mouseY >= slotIn.field_75221_f - 1 && mouseY < slotIn.field_75221_f + 16 + 1;
	}
	private static int getSlotIndexOnInventory(PlayerEntity player, ContainerScreen<?> screen) {
		Minecraft mc = Minecraft.func_71410_x();
		// Scales the window-pixel cursor position by scaled size over window size, then subtracts
		// the screen's left edge; for example a cursor at 640 in a 1280-wide window scaled to 427
		// gives 213.5 before the offset.
		double x = mc.field_71417_B.func_198024_e() * mc.field_195558_d.func_198107_o() / mc.field_195558_d.func_198105_m() - screen.getGuiLeft();
		double y = mc.field_71417_B.func_198026_f() * mc.field_195558_d.func_198087_p() / mc.field_195558_d.func_198083_n() - screen.getGuiTop();

		//check which slot mouse on from overall slot list
		List<Slot> slots = screen.func_212873_a_().field_75151_b;
		for (Slot slot : slots) {
			// Only slots backed by the local player's own inventory that pass the slot's check for
			// this player are considered.
			if (slot.field_75224_c != mc.field_71439_g.field_71071_by || !slot.func_82869_a(player)) continue;
			if (isMouseOverSlot(slot, x, y)) {
				// Returns the inventory index, not the container position, because the server uses
				// it to index the giver's inventory.
				return slot.getSlotIndex();
			}
		}
		// -1 means no slot is under the cursor, and the caller then sends nothing.
		return -1;
	}

	@SubscribeEvent
	public void onKeyboardKeyPressed(GuiScreenEvent.KeyboardKeyPressedEvent.Pre event) {
		Minecraft mc = Minecraft.func_71410_x();
		PlayerEntity player = mc.field_71439_g;
		if (player == null) return;
		// The key is compared by raw key code because key bindings do not fire while a screen is
		// open.
		boolean pressKeyGiveItem = event.getKeyCode() == MTKeyBindings.keyGive.getKey().func_197937_c();
		boolean canGive = canGive(player);
		boolean openingPlayerInventory = event.getGui() instanceof InventoryScreen || event.getGui() instanceof CreativeScreen;
		if (pressKeyGiveItem && canGive && openingPlayerInventory) {
			MTKeyBindings.keyGive.func_151468_f();

    		player.func_184609_a(Hand.MAIN_HAND);
            if (!(mc.field_71476_x instanceof EntityRayTraceResult)) return;
            Entity receiver = ((EntityRayTraceResult)mc.field_71476_x).func_216348_a();
        	if (receiver instanceof PlayerEntity) {
    			// The cast holds because only inventory and creative screens get this far, and
    			// both are container screens.
    			int slotIndex = getSlotIndexOnInventory(player, (ContainerScreen<?>) event.getGui());
            	if (slotIndex < 0 || player.field_71071_by.func_70301_a(slotIndex).func_190926_b()) return;
        		MTPacketHandler.sendToServer(new MTMessageGive(
        				(PlayerEntity)receiver,
        				slotIndex,
        				Screen.hasControlDown()
        				));
        	}
		}
	}
}
