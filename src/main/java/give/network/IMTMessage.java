package give.network;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;

/** a message registered in MTPacketHandler, which implements the interface of each direction it is sent in */
public interface IMTMessage {
	/**
	 * Only these bytes cross the network, so each field the handler uses must be written here.
	 */
	void toBytes(PacketBuffer buf);
	/** reads in the order toBytes wrote */
	void fromBytes(PacketBuffer buf);

	interface IMTMessageToServer extends IMTMessage {
		/** handled on the server, for the player who sent it */
		void onMessageToServer(ServerPlayerEntity player);
	}

	interface IMTMessageToClient extends IMTMessage {
		/** handled on the client, for its own player */
		void onMessageToClient(ClientPlayerEntity player);
	}
}
