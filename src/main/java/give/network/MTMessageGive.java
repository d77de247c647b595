/*
 * Carries one give action in both directions, with a leading boolean that selects which fields
 * follow. A client sends the receiver's ID, a slot index and the Ctrl flag. The server then moves
 * items from the giver's slot into the receiver's inventory and, if any were placed, tells every
 * client in that dimension. Each of those clients plays a sound at the receiver, and may also show
 * a particle at the receiver's hand.
 */
package give.network;

import give.core.MTConfig;
import give.core.MTPacketHandler;
import give.util.MTEntityUtil;
import give.util.MTUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.Vec3d;

public class MTMessageGive implements IMTMessage.IMTMessageToClient, IMTMessage.IMTMessageToServer {
	//the first sent value is 'boolean toServer', for the two states below
	//C->S: none --> give
	//S->C: give --> done

	private boolean toServer;
	public UUID receiverID;
	public UUID giverID;
	//C->S
	public int slotIndex;
	public boolean hasControlDown;

	/**
	 * The packet decoder creates instances through this no-argument constructor before filling
	 * them with fromBytes.
	 */
	public MTMessageGive() {}
	/** C->S */
	public MTMessageGive(PlayerEntity receiver, int slotIndex, boolean hasControlDown) {
		toServer = true;
		receiverID = (UUID) MTEntityUtil.getIDFromEntity(receiver);
		this.slotIndex = slotIndex;
		this.hasControlDown = hasControlDown;
	}
	/** S->C */
	public MTMessageGive(PlayerEntity receiver, PlayerEntity giver) {
		toServer = false;
		receiverID = (UUID) MTEntityUtil.getIDFromEntity(receiver);
		giverID = (UUID) MTEntityUtil.getIDFromEntity(giver);
	}

	@Override
	public void toBytes(PacketBuffer buf) {
		// The direction flag goes first so that fromBytes can pick the same layout; both methods
		// must read and write the fields in the same order.
		buf.writeBoolean(toServer);
		if (toServer) {
			MTEntityUtil.writeEntityIDtoBuf(buf, receiverID);
			buf.writeInt(slotIndex);
			buf.writeBoolean(hasControlDown);
		} else {
			MTEntityUtil.writeEntityIDtoBuf(buf, receiverID);
			MTEntityUtil.writeEntityIDtoBuf(buf, giverID);
		}
	}

	@Override
	public void fromBytes(PacketBuffer buf) {
		toServer = buf.readBoolean();
		if (toServer) {
			receiverID = (UUID) MTEntityUtil.readEntityIDfromBuf(buf);
			slotIndex = buf.readInt();
			hasControlDown = buf.readBoolean();
		} else {
			receiverID = (UUID) MTEntityUtil.readEntityIDfromBuf(buf);
			giverID = (UUID) MTEntityUtil.readEntityIDfromBuf(buf);
		}
	}

	/**
	 * Looked up once by name and parameter types, then invoked below on the receiver's container.
	 */
	private final static Method mergeItemStack = MTUtil.getMethod(
			Container.class, "mergeItemStack",
			ItemStack.class, int.class, int.class, boolean.class);
	@Override
	public void onMessageToServer(ServerPlayerEntity giver) {
		Entity receiverEntity = MTEntityUtil.getEntityFromID(giver.field_70170_p, receiverID);
		if (!(receiverEntity instanceof PlayerEntity)) return;
		PlayerEntity receiver = (PlayerEntity)receiverEntity;
		// The index comes from the client, so it is checked against the giver's inventory size
		// before it is used.
		if (slotIndex < 0 || slotIndex >= giver.field_71071_by.func_70302_i_()) return;
		ItemStack stack = giver.field_71071_by.func_70301_a(slotIndex);
		if (stack.func_190926_b()) return;

		int giveAmount = hasControlDown ? stack.func_190916_E() : 1;
		// Works on a copy split down to giveAmount, so the giver's stack stays untouched until we
		// know how much was placed; for example, 10 items without Ctrl gives a 1-item copy.
		ItemStack stackTmp = stack.func_77946_l().func_77979_a(giveAmount);
		try {
			{ //to the selected hotbar slot
				// The container places the hotbar at 36 to 44, so selected slot 2 maps to the
				// range 38 to 39; each later merge runs only while part of the copy is still left
				// over.
				int index = 36 + receiver.field_71071_by.field_70461_c;
				mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, index, index + 1, false);
				if (!stackTmp.func_190926_b()) {
					mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 36, 45, false); //to hotbar
					if (!stackTmp.func_190926_b()) {
						mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 9, 36, false); //to backpack
						if (!stackTmp.func_190926_b()) {
							mergeItemStack.invoke(receiver.field_71069_bz, stackTmp, 45, 46, false); //to second hand
						}
					}
				}
			}
		} catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
		}

		// What was placed equals the requested amount minus what is left; giving 16 with 4 left
		// over removes 12 from the giver.
		giveAmount -= stackTmp.func_190916_E();
		// If nothing fit, the giver keeps everything and no client is told.
		if (giveAmount == 0) return;

		stack.func_77979_a(giveAmount);

		//tell clients it's processed
		MTPacketHandler.sendToDimension(new MTMessageGive(receiver, giver), giver.field_70170_p.field_73011_w.func_186058_p()); //all because of particle
	}

	/**
	 * Flattens the look vector to the horizontal plane, turns it 0.6 radians toward the main-hand
	 * side, and scales it by the player's width; the height is 0.7 of the player's height.
	 */
	private static Vec3d getMainHandPos(PlayerEntity player) {
		Vec3d look = player.func_70676_i(1.0f);
		float yaw = player.func_184591_cq() == HandSide.RIGHT ? -0.6f : 0.6f;
		Vec3d side = new Vec3d(look.field_72450_a, 0.0, look.field_72449_c).func_178785_b(yaw).func_72432_b();
		double xz = player.func_213311_cf() * 1.0;
		double y = player.func_213302_cg() * 0.7; //a bit lower than the head
		return new Vec3d(player.field_70165_t + side.field_72450_a * xz, player.field_70163_u + y, player.field_70161_v + side.field_72449_c * xz);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onMessageToClient(ClientPlayerEntity player) {
		PlayerEntity giver = (PlayerEntity)MTEntityUtil.getEntityFromID(player.field_70170_p, giverID);
		PlayerEntity receiver = (PlayerEntity)MTEntityUtil.getEntityFromID(player.field_70170_p, receiverID);
		// Nothing happens if either player is not loaded on this client.
		if (giver == null || receiver == null) return;
		ClientWorld world = Minecraft.func_71410_x().field_71441_e;
		Random rng = receiver.func_70681_au();

		// Only the receiving client swings its own arm.
		if (player == receiver) { //apply once processed
			receiver.func_184609_a(Hand.MAIN_HAND);
		}

		//play give sound
		double x = receiver.field_70165_t;
		double y = receiver.field_70163_u;
		double z = receiver.field_70161_v;
		// Volume is 0.2 and pitch is 2 × (1 + 0.7 × (a − b)) for random a and b in [0, 1), so the
		// pitch lies between 0.6 and 3.4.
		world.func_184134_a(
				x, y, z,
				SoundEvents.field_187638_cR, SoundCategory.PLAYERS,
				0.2f, ((rng.nextFloat() - rng.nextFloat()) * 0.7f + 1.0f) * 2.0f,
				false);
		// The particle appears only when the client config option is enabled, placed at the
		// receiver's hand with zero velocity.
		if (MTConfig.CLIENT.withLove.get()) {
			Vec3d pos = getMainHandPos(receiver);
			x = pos.field_72450_a;
			y = pos.field_72448_b;
			z = pos.field_72449_c;
			world.func_195594_a(ParticleTypes.field_197633_z, x, y, z, 0.0, 0.0, 0.0);
		}
	}
}
