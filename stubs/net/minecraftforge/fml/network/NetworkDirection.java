// Host stand-in.
package net.minecraftforge.fml.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	/**
	 * Forge also has login directions.
	 */
	PLAY_TO_SERVER, PLAY_TO_CLIENT;
	public LogicalSide getOriginationSide() { return this == PLAY_TO_SERVER ? LogicalSide.CLIENT : LogicalSide.SERVER; }
}
