// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (Blaze3D, Minecraft 1.18.2), not the real interface.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
