/*
 * Holds one client-side option, withLove, which is on by default. CLIENT must be created before
 * CLIENT_SPEC, because the spec is built from the options the builder has been given up to that
 * point.
 */
package give.core;

import net.minecraftforge.common.ForgeConfigSpec;

public final class MTConfig {
	private final static ForgeConfigSpec.Builder CLIENT_BUILDER = new ForgeConfigSpec.Builder();
	public final static Client CLIENT = new Client(CLIENT_BUILDER);
	public final static ForgeConfigSpec CLIENT_SPEC = CLIENT_BUILDER.build();

	public static class Client {
		/** a heart at the receiver's hand on giving */
		public final ForgeConfigSpec.BooleanValue withLove;

		private Client(ForgeConfigSpec.Builder builder) {
			withLove = builder.define("withLove", true);
		}
	}
}
