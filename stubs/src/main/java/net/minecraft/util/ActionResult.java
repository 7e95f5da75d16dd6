// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

/**
 * Unlike Minecraft's, this gives no getter for its type or result.
 */
public class ActionResult<T> {
	private final ActionResultType type;
	private final T result;

	public ActionResult(ActionResultType type, T result) {
		this.type = type;
		this.result = result;
	}

	public static <T> ActionResult<T> func_226248_a_(T result) {
		return new ActionResult<>(ActionResultType.SUCCESS, result);
	}

	public static <T> ActionResult<T> func_226251_d_(T result) {
		return new ActionResult<>(ActionResultType.FAIL, result);
	}
}
