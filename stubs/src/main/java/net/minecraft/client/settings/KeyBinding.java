// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final InputMappings.Input key;

	/**
	 * Description and category are dropped here, unlike Minecraft, which keeps both.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		key = new InputMappings.Input(keyCode);
	}

	public InputMappings.Input getKey() {
		return key;
	}
}
