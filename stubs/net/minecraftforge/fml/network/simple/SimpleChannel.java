// Host stand-in.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private Map<Class<?>, Object[]> messages = new HashMap<>();
	/**
	 * Index is ignored; one handler per message class.
	 */
	public void registerMessage(int index, Class<?> type, BiConsumer encoder, Function decoder, BiConsumer consumer) { messages.put(type, new Object[] {encoder, decoder, consumer}); }
	public void sendToServer(Object message) {
		// Delivers in-process only to the local player's server entity, not over the network as
		// Forge does.
		for (ServerPlayerEntity player : ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v()) if (isLocal(player)) deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, player));
	}
	public void send(ServerPlayerEntity target, Object message) { if (isLocal(target)) deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null)); }
	private static boolean isLocal(PlayerEntity player) { PlayerEntity local = Minecraft.func_71410_x().field_71439_g; return local != null && local.func_110124_au().equals(player.func_110124_au()); }
	private void deliver(Object message, NetworkEvent.Context context) {
		Object[] handler = messages.get(message.getClass());
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		((BiConsumer) handler[0]).accept(message, buf);
		((BiConsumer) handler[2]).accept(((Function) handler[1]).apply(buf), (Supplier) () -> context);
	}
}
