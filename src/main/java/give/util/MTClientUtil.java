package give.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.InputEvent;

public final class MTClientUtil {
	/** with the GLFW action code */
	public enum EMTInputAction {
		/**
		 * The only action, so releases and repeats never match.
		 */
		PRESSED(1);

		private final int action;

		EMTInputAction(int action) {
			this.action = action;
		}
	}

	/** whether the event is a key event with the action on the binding's key */
	public static boolean keyInput(InputEvent event, KeyBinding keyBinding, EMTInputAction action) {
		if (!(event instanceof InputEvent.KeyInputEvent)) return false;
		InputEvent.KeyInputEvent keyEvent = (InputEvent.KeyInputEvent) event;
		// Only the key code is compared, so Ctrl+G matches too.
		return keyEvent.getAction() == action.action && keyEvent.getKey() == keyBinding.getKey().func_197937_c();
	}
}
