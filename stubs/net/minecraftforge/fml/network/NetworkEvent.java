// Host stand-in.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private NetworkDirection direction;
		private ServerPlayerEntity sender;
		public Context(NetworkDirection direction, ServerPlayerEntity sender) { this.direction = direction; this.sender = sender; }
		public NetworkDirection getDirection() { return direction; }
		public ServerPlayerEntity getSender() { return sender; }
		public void setPacketHandled(boolean handled) {}
		/**
		 * Runs work immediately; Forge queues it onto the main thread.
		 */
		public void enqueueWork(Runnable work) { work.run(); }
	}
}
