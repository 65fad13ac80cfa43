// Stand-in for net.minecraft.world.level.levelgen.structure.templatesystem.RuleTestType (Minecraft 1.18.2), not the real interface.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;

public interface RuleTestType<P extends RuleTest> {
	Codec<P> m_74317_();
}
