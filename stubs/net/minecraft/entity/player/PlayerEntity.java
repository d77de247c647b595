// Host stand-in.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.*;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public String name;
	public PlayerInventory field_71071_by;
	public Container field_71069_bz;
	public int field_70172_ad;
	public boolean dead, sleeping, elytraFlying, spectator;
	public double yaw;
	private Random rand = new Random();
	public PlayerEntity(World world, String name, PlayerInventory inventory) {
		super(world);
		// Taken from the name, whereas the game takes it from the player's profile.
		uuid = UUID.nameUUIDFromBytes(name.getBytes());
		this.name = name; field_71071_by = inventory; field_71069_bz = new Container(inventory);
		world.players.add(this);
	}
	public boolean func_70089_S() { return !dead; }
	public boolean func_70608_bn() { return sleeping; }
	public boolean func_184613_cA() { return elytraFlying; }
	public boolean func_175149_v() { return spectator; }
	public HandSide func_184591_cq() { return HandSide.RIGHT; }
	public Random func_70681_au() { return rand; }
	public float func_213311_cf() { return 0.6f; }
	public float func_213302_cg() { return 1.8f; }
	/**
	 * Always level with the ground; pitch and partialTicks are ignored.
	 */
	public Vec3d func_70676_i(float partialTicks) { return new Vec3d(-Math.sin(Math.toRadians(yaw)), 0, Math.cos(Math.toRadians(yaw))); }
	public void func_184609_a(Hand hand) { System.out.println("swing " + hand + " of " + name); }
}
