/*
 * Plays the entity.creeper.primed sound at the centre of the block at x, y, z. On the m_5776_
 * result it uses either m_5594_ with a null player and a BlockPos, or m_7785_ with raw doubles; a
 * LevelAccessor that is not a Level gets no sound.
 */
package garrador.tlotd.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CreeperPlushieInteractProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level level) {
			if (!level.m_5776_()) {
				// Adding 0.5 to each coordinate moves the source from the block corner to its
				// middle; volume and pitch are both 1.
				level.m_5594_(null, new BlockPos(x + 0.5, y + 0.5, z + 0.5), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.PLAYERS, 1, 1);
			} else {
				level.m_7785_(x + 0.5, y + 0.5, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.PLAYERS, 1, 1, false);
			}
		}
	}
}
