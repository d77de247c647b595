package give.util;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public final class MTEntityUtil {
	/** the running server's players */
	public static List<ServerPlayerEntity> getPlayerList() {
		// Reads the running server's list, so call this only on the server side.
		return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_181057_v();
	}

	/** The ID is the UUID, the same on the server and every client. */
	public static Object getIDFromEntity(Entity entity) {
		return entity.func_110124_au();
	}
	public static void writeEntityIDtoBuf(PacketBuffer buf, Object id) {
		// Takes only a UUID such as getIDFromEntity gives; any other object fails the cast.
		buf.func_179252_a((UUID) id);
	}
	public static Object readEntityIDfromBuf(PacketBuffer buf) {
		return buf.func_179253_g();
	}

	/** the player with the ID in the world, or null */
	public static Entity getEntityFromID(World world, Object id) {
		// Only players are searched, so the ID of any other entity gives null.
		for (PlayerEntity player : world.func_217369_A()) {
			if (player.func_110124_au().equals(id)) return player;
		}
		return null;
	}
}
