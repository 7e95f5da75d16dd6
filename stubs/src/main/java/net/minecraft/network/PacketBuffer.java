// Stand-in for Minecraft 1.16.5.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Unlike Minecraft's, this does not extend ByteBuf.
 */
public class PacketBuffer {
	private final ByteBuf buffer;

	public PacketBuffer(ByteBuf buffer) {
		this.buffer = buffer;
	}

	public ByteBuf writeDouble(double value) {
		return buffer.writeDouble(value);
	}

	public double readDouble() {
		return buffer.readDouble();
	}
}
