// Host stand-in.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack("air", 0, 64);
	public String item;
	public int max;
	public int count;
	public ItemStack(String item, int count, int max) { this.item = item; this.count = count; this.max = max; }
	/**
	 * The count alone decides; the game also counts air as empty.
	 */
	public boolean func_190926_b() { return count <= 0; }
	public int func_190916_E() { return count; }
	public ItemStack func_77946_l() { return new ItemStack(item, count, max); }
	public ItemStack func_77979_a(int amount) { int taken = Math.max(Math.min(amount, count), 0); count -= taken; return new ItemStack(item, taken, max); }
	public String toString() { return count + " " + item; }
}
