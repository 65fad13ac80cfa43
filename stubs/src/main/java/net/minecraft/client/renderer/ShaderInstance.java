// Stand-in for net.minecraft.client.renderer.ShaderInstance (Minecraft 1.18.2), not the real class.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
