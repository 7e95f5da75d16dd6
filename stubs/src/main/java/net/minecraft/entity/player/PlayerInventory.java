// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_70460_b = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	private final List<List<ItemStack>> compartments = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (List<ItemStack> compartment : compartments) {
			if (index < compartment.size())
				return compartment.get(index);
			index -= compartment.size();
		}
		return ItemStack.field_190927_a;
	}

	public boolean func_70431_c(ItemStack stack) {
		for (int index = 0; index < func_70302_i_(); index++)
			if (!func_70301_a(index).func_190926_b() && func_70301_a(index).func_77973_b() == stack.func_77973_b())
				return true;
		return false;
	}

	/** Fills stacks of the same item first, then empty main slots; true when all of it went in. */
	public boolean func_70441_a(ItemStack stack) {
		int limit = stack.func_77973_b().getItemStackLimit(stack);
		for (int pass = 0; pass < 2; pass++)
			for (int index = 0; index < field_70462_a.size() && !stack.func_190926_b(); index++) {
				ItemStack slot = field_70462_a.get(index);
				int moved = Math.min(limit - slot.func_190916_E(), stack.func_190916_E());
				// This merges by item alone, ignoring tag and enchantments, unlike Minecraft,
				// which merges only equal stacks and tries the held and offhand slots first.
				if (pass == 0 && slot.func_77973_b() == stack.func_77973_b()) {
					slot.func_190920_e(slot.func_190916_E() + moved);
				} else if (pass == 1 && slot.func_190926_b()) {
					slot = stack.func_77946_l();
					slot.func_190920_e(moved);
					field_70462_a.set(index, slot);
				} else {
					continue;
				}
				stack.func_190920_e(stack.func_190916_E() - moved);
			}
		return stack.func_190926_b();
	}

	/** Takes up to count matching items from this inventory, then from the given one. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory inventory) {
		int taken = take(this, predicate, count);
		return taken + take(inventory, predicate, count - taken);
	}

	private static int take(IInventory inventory, Predicate<ItemStack> predicate, int count) {
		int taken = 0;
		for (int index = 0; index < inventory.func_70302_i_(); index++) {
			ItemStack stack = inventory.func_70301_a(index);
			if (!stack.func_190926_b() && predicate.test(stack)) {
				int amount = Math.min(count - taken, stack.func_190916_E());
				stack.func_190920_e(stack.func_190916_E() - amount);
				taken += amount;
			}
		}
		return taken;
	}
}
