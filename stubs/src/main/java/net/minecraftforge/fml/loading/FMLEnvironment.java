// Stand-in for Forge 1.16.5.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** The host plays the client, with the server in the same game. */
	public static final Dist dist = Dist.CLIENT;
}
