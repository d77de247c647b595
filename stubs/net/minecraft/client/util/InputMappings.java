// Host stand-in.
package net.minecraft.client.util;

public class InputMappings {
	public static class Input {
		private int keyCode;
		public Input(int keyCode) { this.keyCode = keyCode; }
		public int func_197937_c() { return keyCode; }
	}
}
