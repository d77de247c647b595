// Host stand-in.
package net.minecraftforge.common;

public class ForgeConfigSpec {
	public boolean loaded;
	public static class Builder {
		private ForgeConfigSpec spec = new ForgeConfigSpec();
		/**
		 * The path is ignored; only the default is kept.
		 */
		public BooleanValue define(String path, boolean defaultValue) { return spec.new BooleanValue(defaultValue); }
		public ForgeConfigSpec build() { return spec; }
	}
	public class BooleanValue {
		private boolean value;
		BooleanValue(boolean value) { this.value = value; }
		public Boolean get() { if (!loaded) throw new IllegalStateException("config not loaded"); return value; }
		public void set(Boolean value) { this.value = value; }
	}
}
