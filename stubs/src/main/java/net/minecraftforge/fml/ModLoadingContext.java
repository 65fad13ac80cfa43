// Stand-in for Forge's net.minecraftforge.fml.ModLoadingContext, not the real class.
package net.minecraftforge.fml;

/**
 * One context is shared by every thread here, unlike Forge, which keeps one per thread.
 */
public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String namespace = "minecraft";

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return namespace;
	}

	public void setActiveNamespace(String namespace) {
		this.namespace = namespace;
	}
}
