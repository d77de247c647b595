// Host stand-in.
package net.minecraft.world;

import java.util.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.dimension.*;

public class World {
	public Dimension field_73011_w;
	public List<PlayerEntity> players = new ArrayList<>();
	public World(DimensionType type) { field_73011_w = new Dimension(type); }
	public List<? extends PlayerEntity> func_217369_A() { return players; }
}
