// Stand-in for net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft 1.18.2), not the real class:
// keeps no parts.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
