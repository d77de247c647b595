// Host stand-in.
package net.minecraft.inventory.container;

import java.util.*;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	public Container(PlayerInventory inventory) {
		PlayerInventory crafting = new PlayerInventory();
		field_75151_b.add(new Slot(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) field_75151_b.add(new Slot(crafting, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 4; i++) field_75151_b.add(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		for (int i = 0; i < 36; i++) field_75151_b.add(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
		field_75151_b.add(new Slot(inventory, 40, 77, 62));
	}
	/**
	 * reverse is ignored, whereas the game fills backwards when it is true. Items match by name
	 * alone, and no slot's validity is checked.
	 */
	protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.count;
		for (int empty = 0; empty < 2; empty++) {
			for (int i = start; i < end && !stack.func_190926_b(); i++) {
				Slot slot = field_75151_b.get(i);
				ItemStack there = slot.field_75224_c.func_70301_a(slot.getSlotIndex());
				if (empty == 1 && there.func_190926_b()) slot.field_75224_c.func_70299_a(slot.getSlotIndex(), stack.func_77979_a(stack.max));
				else if (empty == 0 && there.item.equals(stack.item)) there.count += stack.func_77979_a(there.max - there.count).count;
			}
		}
		return stack.count < before;
	}
}
