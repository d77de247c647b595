// Host stand-in.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public class Entity {
	public World field_70170_p;
	public DimensionType field_71093_bK;
	public double field_70165_t, field_70163_u, field_70161_v;
	/**
	 * Null here, whereas every game entity gets a UUID.
	 */
	protected UUID uuid;
	public Entity(World world) { field_70170_p = world; field_71093_bK = world.field_73011_w.func_186058_p(); }
	public UUID func_110124_au() { return uuid; }
}
