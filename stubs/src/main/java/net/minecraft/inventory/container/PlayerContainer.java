// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;

public class PlayerContainer {
	private final IInventory craftMatrix = new Inventory(4);

	public IInventory func_234641_j_() {
		return craftMatrix;
	}
}
