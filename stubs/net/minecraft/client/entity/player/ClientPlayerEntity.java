// Host stand-in.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.*;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, String name, PlayerInventory inventory) { super(world, name, inventory); }
}
