// Host stand-in.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	private ItemStack[] stacks = new ItemStack[41];
	public int field_70461_c;
	public PlayerInventory() { Arrays.fill(stacks, ItemStack.field_190927_a); }
	public int func_70302_i_() { return stacks.length; }
	public ItemStack func_70301_a(int index) { return stacks[index]; }
	public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }
	public ItemStack func_70448_g() { return stacks[field_70461_c]; }
}
