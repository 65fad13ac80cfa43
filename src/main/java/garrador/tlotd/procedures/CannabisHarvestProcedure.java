/*
 * Harvests a two-block cannabis plant when the entity holds Items.f_42574_ or one of the mod's two
 * sickles. The held stack is handled first, then the block's "half" value decides which position
 * is the lower half and which the upper. Both halves are reset to CANNABIS_STAGE_5, a sheep-shear
 * sound plays at the upper half, and one seed item and one cannabis item drop there when m_5776_
 * is false. Any other held item leaves the world unchanged.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class CannabisHarvestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Returning here for a null entity means every later instanceof test and stack read has an
		// entity to work on.
		if (entity == null)
			return;
		// The held stack is read afresh for each of the three comparisons; an entity that is not a
		// LivingEntity is treated as holding ItemStack.f_41583_.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42574_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.GOLDEN_SICKLE.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.JADE_SICKLE.get())) {
			ItemStack _ist = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			// When m_41629_ returns true for an amount of 1, the stack is reduced with m_41774_(1)
			// and m_41721_(0) is applied. This runs before the "half" check, so it happens even
			// when nothing is harvested.
			if (_ist.m_41629_(1, new Random(), null)) {
				_ist.m_41774_(1);
				_ist.m_41721_(0);
			}
			// A block with no "half" EnumProperty yields "", which matches neither "upper" nor
			// "lower", so nothing further happens after the tool step.
			if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getip
					? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getip).toString()
					: "")
					.equals("upper")) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// BlockPos rounds coordinates down to whole blocks, so the +0.5 offset
						// only keeps its effect in the m_7785_ call, which takes raw doubles.
						_level.m_5594_(null, new BlockPos(x + 0.5, y, z + 0.5),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x + 0.5, y, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// Both positions are first overwritten with f_50016_'s m_49966_ state, then
				// refilled: the lower half at y - 1 with CANNABIS_STAGE_5's m_49966_ state, and
				// the upper half at y with the same block set to half=upper.
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y - 1), z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y - 1), z), TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), 3);
				world.m_7731_(new BlockPos(x, y, z), new Object() {
					// Returns _bs with the named enum property set to valueName only if the block
					// has that EnumProperty and valueName parses to one of its values. Otherwise
					// _bs comes back unchanged, so the upper position would get the plain m_49966_
					// state.
					public BlockState with(BlockState _bs, String propertyName, String valueName) {
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_(propertyName);
						return property instanceof EnumProperty _enumProp && _enumProp.m_6215_(valueName).isPresent()
								? (BlockState) _bs.m_61124_(_enumProp, (Enum) _enumProp.m_6215_(valueName).get()) : _bs;
					}
				}.with(TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), "half", "upper"), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Drops spawn at the given coordinates, which in this branch are the upper
						// half, and m_32010_(0) is applied before m_7967_ adds the entity.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TlotdModBlocks.CANNABIS_SEEDS.get()));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TlotdModItems.CANNABIS.get()));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if ((world.m_8055_(new BlockPos(x, y, z)).m_60734_().m_49965_().m_61081_("half") instanceof EnumProperty _getip
					? world.m_8055_(new BlockPos(x, y, z)).m_61143_(_getip).toString()
					: "")
					.equals("lower")) {
				// This mirrors the upper branch with every position shifted up by one, so the
				// sound, the reset and the drops still land on the upper half at y + 1, with the
				// lower half at y.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x + 0.5, y + 1, z + 0.5),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x + 0.5, y + 1, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.sheep.shear")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				world.m_7731_(new BlockPos(x, (y + 1), z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				world.m_7731_(new BlockPos(x, y, z), TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), 3);
				world.m_7731_(new BlockPos(x, (y + 1), z), new Object() {
					public BlockState with(BlockState _bs, String propertyName, String valueName) {
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_(propertyName);
						return property instanceof EnumProperty _enumProp && _enumProp.m_6215_(valueName).isPresent()
								? (BlockState) _bs.m_61124_(_enumProp, (Enum) _enumProp.m_6215_(valueName).get()) : _bs;
					}
				}.with(TlotdModBlocks.CANNABIS_STAGE_5.get().m_49966_(), "half", "upper"), 3);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(TlotdModBlocks.CANNABIS_SEEDS.get()));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(TlotdModItems.CANNABIS.get()));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}
