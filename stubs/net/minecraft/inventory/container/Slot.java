// Host stand-in.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;

public class Slot {
	public PlayerInventory field_75224_c;
	private int index;
	public int field_75223_e, field_75221_f;
	public Slot(PlayerInventory inventory, int index, int x, int y) { field_75224_c = inventory; this.index = index; field_75223_e = x; field_75221_f = y; }
	public int getSlotIndex() { return index; }
	public boolean func_82869_a(PlayerEntity player) { return true; }
}
