// Host stand-in.
package net.minecraft.util;

public class SoundEvents {
	public static final String field_187638_cR = "entity.item.pickup";
}
