// Host stand-in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public class PacketBuffer {
	private ByteBuf buf;
	public PacketBuffer(ByteBuf buf) { this.buf = buf; }
	public void writeBoolean(boolean value) { buf.writeBoolean(value); }
	public boolean readBoolean() { return buf.readBoolean(); }
	public void writeInt(int value) { buf.writeInt(value); }
	public int readInt() { return buf.readInt(); }
	public void func_179252_a(UUID id) { buf.writeLong(id.getMostSignificantBits()).writeLong(id.getLeastSignificantBits()); }
	public UUID func_179253_g() { return new UUID(buf.readLong(), buf.readLong()); }
}
