// Stand-in for Forge's net.minecraftforge.common.util.ITeleporter, not the real interface: with no
// methods overridden the entity keeps its position in the new level.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
