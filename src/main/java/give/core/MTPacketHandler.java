package give.core;

import give.network.IMTMessage;
import give.network.MTMessageGive;
import give.util.MTEntityUtil;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class MTPacketHandler {
	/**
	 * Both version predicates accept only this exact string, so a client and server whose values
	 * differ refuse each other's channel.
	 */
	private final static String PROTOCOL_VERSION = "give";

	/** The channel used to communicate between client and server.<br>
	 * The path of the resource location is the channel name (the namespace is the mod ID). */
	private final static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("give", "main"),
			() -> PROTOCOL_VERSION,
			version -> PROTOCOL_VERSION.equals(version),
			version -> PROTOCOL_VERSION.equals(version));
	/**
	 * Discriminators are assigned in registration order, so client and server must register the
	 * same messages in the same order or packets decode as the wrong class.
	 */
	private static int MESSAGE_ID = 0;

	/** call this for every packet added */
	public static void registerMessages() {
		//register packet in own class which implements IMTMessage
		registerMessage(MTMessageGive.class);
	}

	private static <MSG extends IMTMessage> void registerMessage(Class<MSG> messageClass) {
		//encoder: calls toBytes() for data encoding
		BiConsumer<MSG, PacketBuffer> encoder = (msg, buf) -> msg.toBytes(buf);
		//decoder: creates the message and calls fromBytes() for data decoding
		Function<PacketBuffer, MSG> decoder = buf -> {
			// If the class has no accessible no-argument constructor, the stack trace is printed
			// and null is returned as the decoded message.
			MSG msg = null;
			try {
				msg = messageClass.newInstance();
				msg.fromBytes(buf);
			} catch (InstantiationException | IllegalAccessException e) {e.printStackTrace();}
			return msg;
		};
		//messageConsumer: called when the packet arrived
		@SuppressWarnings("deprecation")
		BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer = (msg, contextSupplier) -> {
			NetworkEvent.Context context = contextSupplier.get();
			// A message sent by a client is handled as to-server and cast accordingly; a class
			// registered here must implement the interface for every direction it is sent in, or
			// the cast throws.
			context.enqueueWork(() -> {
				if (context.getDirection().getOriginationSide() == LogicalSide.CLIENT) {
					((IMTMessage.IMTMessageToServer) msg).onMessageToServer(context.getSender());
				} else {
					((IMTMessage.IMTMessageToClient) msg).onMessageToClient(Minecraft.func_71410_x().field_71439_g);
				}
			});
			// Marking the packet handled keeps the network layer from treating it as unconsumed.
			context.setPacketHandled(true);
		};
		//register this message class
		INSTANCE.registerMessage(MESSAGE_ID++, messageClass, encoder, decoder, messageConsumer);
	}

	/** Send to server by client only */
	public static void sendToServer(IMTMessage.IMTMessageToServer message) {
		INSTANCE.sendToServer(message);
	}
	/** Send to the certain player */
	public static void sendTo(IMTMessage.IMTMessageToClient message, ServerPlayerEntity player) {
		INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
	}
	/**
	 * Send to near players
	 * @param message
	 * @param x
	 * @param y
	 * @param z
	 * @param radius distance in blocks from the target point; 0 or less means no limit
	 * @param dimension null means any dimension
	 * @param excluded
	 */
	@SuppressWarnings("deprecation")
	public static void sendToNear(IMTMessage.IMTMessageToClient message, double x, double y, double z, double radius, DimensionType dimension, ServerPlayerEntity... excluded) {
		List<ServerPlayerEntity> players = MTEntityUtil.getPlayerList();
		for (ServerPlayerEntity player : players) {
			if (dimension != null && player.field_71093_bK != dimension) continue;
			double dx = player.field_70165_t - x;
			double dy = player.field_70163_u - y;
			double dz = player.field_70161_v - z;
			// Squared distances avoid a square root; with radius 10 a player at dx=6, dy=8, dz=0
			// gives 100, which is not below 100, so the boundary itself is excluded.
			if (radius > 0.0 && dx * dx + dy * dy + dz * dz >= radius * radius) continue;
			boolean isExcluded = false;
			// Exclusion compares references, so only the same player objects held by the server
			// are skipped.
			for (ServerPlayerEntity p : excluded) {
				if (player == p) {
					isExcluded = true;
					break;
				}
			}
			if (isExcluded) continue;
			sendTo(message, player);
		}
	}
	/**
	 * Send to near players
	 * @param message
	 * @param targetPoint
	 * @param radius
	 * @param excluded
	 */
	public static void sendToNear(IMTMessage.IMTMessageToClient message, Entity targetPoint, double radius, ServerPlayerEntity... excluded) {
		sendToNear(message, targetPoint.field_70165_t, targetPoint.field_70163_u, targetPoint.field_70161_v, radius, targetPoint.field_71093_bK, excluded);
	}
	/**
	 * Send to the certain dimension
	 * @param message
	 * @param dimension
	 * @param excluded
	 */
	public static void sendToDimension(IMTMessage.IMTMessageToClient message, DimensionType dimension, ServerPlayerEntity... excluded) {
		// A radius of 0 disables the distance check, so the origin coordinates are ignored and
		// only the dimension filters.
		sendToNear(message, 0.0, 0.0, 0.0, 0.0, dimension, excluded);
	}
	/**
	 * Send to all players
	 * @param message
	 * @param excluded
	 */
	public static void sendToAll(IMTMessage.IMTMessageToClient message, ServerPlayerEntity... excluded) {
	        // Null dimension plus zero radius matches every listed player.
	        sendToNear(message, 0.0, 0.0, 0.0, 0.0, null, excluded);
	}
}
