/*
 * Activates a satanic gravestone at (x, y, z) when all of these hold: the entity has exactly one
 * soul in a bottle in the stack from m_21206_ and a spellbook in the stack from m_21205_; a goat
 * head stands beside the block; two grave soil blocks line up one layer down; and lit candles
 * stand on all four diagonal corners. On success it swaps in the active gravestone, keeping shared
 * block properties, and plays a ghast death sound. Lightning and particles follow, and the goat
 * head and one grave soil pair are passed to m_46961_. It then puts out the candles, grants two
 * advancements to a server player and replaces both hand items.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SatanicGravestoneActivationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are tested against ItemStack.f_41583_ instead of a held item. The
		// goat head may sit on any of the four horizontal sides at the same height. The grave soil
		// must be two consecutive blocks in one horizontal direction at y - 1, for example (x+1,
		// y-1, z) and (x+2, y-1, z). Each corner must be in the minecraft:candles tag and have a
		// "lit" boolean property that reads true; a block lacking that property fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.SOUL_IN_A_BOTTLE.get()
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41613_() == 1
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.SPELLBOOK.get()
				&& (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()
						|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()
						|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()
						|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get())
				&& (world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
								&& world.m_8055_(new BlockPos(x + 2, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
						|| world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
								&& world.m_8055_(new BlockPos(x - 2, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
								&& world.m_8055_(new BlockPos(x, y - 1, z + 2)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
						|| world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
								&& world.m_8055_(new BlockPos(x, y - 1, z - 2)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get())
				&& (world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))
						&& (world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp33
								&& world.m_8055_(new BlockPos(x + 1, y, z + 1)).m_61143_(_getbp33)))
				&& (world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))
						&& (world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp37
								&& world.m_8055_(new BlockPos(x - 1, y, z + 1)).m_61143_(_getbp37)))
				&& (world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))
						&& (world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp41
								&& world.m_8055_(new BlockPos(x + 1, y, z - 1)).m_61143_(_getbp41)))
				&& (world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))
						&& (world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp45
								&& world.m_8055_(new BlockPos(x - 1, y, z - 1)).m_61143_(_getbp45)))) {
			{
				// The new state starts as the active gravestone's default and copies in every
				// property of the current block whose name the new block also declares.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.GRAVESTONE_SATANIC_ACTIVE.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by the name from m_61708_, so a property the new
					// block lacks returns null and is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// A value the new state rejects throws, and the exception is swallowed
							// so the loop simply keeps the default for that property.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// When m_5776_ is false the sound goes through m_5594_ with a null player, otherwise
			// through m_7785_; both use volume 0.75 and pitch 0.67.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.death")), SoundSource.BLOCKS, (float) 0.75, (float) 0.67);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ghast.death")), SoundSource.BLOCKS,
							(float) 0.75, (float) 0.67, false);
				}
			}
			// The lightning bolt and every particle burst need a ServerLevel; any other
			// LevelAccessor skips them silently.
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
				entityToSpawn.m_20874_(false);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y + 0.5, z + 0.5, 10, 0, 0, 0, 0.1);
			// The grave soil pairs are checked again in the test's order (+x, -x, +z, -z), and
			// only the first complete pair is removed. With two valid pairs, the later one stays.
			// Each removed block gets 10 particles at its centre, for example (x+1.5, y-0.5,
			// z+0.5) for the block at (x+1, y-1, z).
			if (world.m_8055_(new BlockPos(x + 1, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
					&& world.m_8055_(new BlockPos(x + 2, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()) {
				world.m_46961_(new BlockPos(x + 1, y - 1, z), false);
				world.m_46961_(new BlockPos(x + 2, y - 1, z), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 1.5, y - 0.5, z + 0.5, 10, 0, 0, 0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 2.5, y - 0.5, z + 0.5, 10, 0, 0, 0, 0.1);
			} else if (world.m_8055_(new BlockPos(x - 1, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
					&& world.m_8055_(new BlockPos(x - 2, y - 1, z)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()) {
				world.m_46961_(new BlockPos(x - 1, y - 1, z), false);
				world.m_46961_(new BlockPos(x - 2, y - 1, z), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x - 0.5, y - 0.5, z + 0.5, 10, 0, 0, 0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x - 1.5, y - 0.5, z + 0.5, 10, 0, 0, 0, 0.1);
			} else if (world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
					&& world.m_8055_(new BlockPos(x, y - 1, z + 2)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()) {
				world.m_46961_(new BlockPos(x, y - 1, z + 1), false);
				world.m_46961_(new BlockPos(x, y - 1, z + 2), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y - 0.5, z + 1.5, 10, 0, 0, 0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y - 0.5, z + 2.5, 10, 0, 0, 0, 0.1);
			} else if (world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()
					&& world.m_8055_(new BlockPos(x, y - 1, z - 2)).m_60734_() == TlotdModBlocks.GRAVE_SOIL.get()) {
				world.m_46961_(new BlockPos(x, y - 1, z - 1), false);
				world.m_46961_(new BlockPos(x, y - 1, z - 2), false);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y - 0.5, z - 0.5, 10, 0, 0, 0, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x + 0.5, y - 0.5, z - 1.5, 10, 0, 0, 0, 0.1);
			}
			// Likewise only the first goat head found, in +x, -x, +z, -z order, is removed.
			if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()) {
				world.m_46961_(new BlockPos(x + 1, y, z), false);
			} else if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()) {
				world.m_46961_(new BlockPos(x - 1, y, z), false);
			} else if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()) {
				world.m_46961_(new BlockPos(x, y, z + 1), false);
			} else if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == TlotdModBlocks.GOAT_HEAD.get()) {
				world.m_46961_(new BlockPos(x, y, z - 1), false);
			}
			{
				// Each corner's "lit" property is set to false if the block has one; a corner
				// without it is left as is. The same step repeats for the other three corners.
				BlockPos _pos = new BlockPos(x + 1, y, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
					world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (false)), 3);
			}
			{
				BlockPos _pos = new BlockPos(x + 1, y, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
					world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (false)), 3);
			}
			{
				BlockPos _pos = new BlockPos(x - 1, y, z + 1);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
					world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (false)), 3);
			}
			{
				BlockPos _pos = new BlockPos(x - 1, y, z - 1);
				BlockState _bs = world.m_8055_(_pos);
				if (_bs.m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp)
					world.m_7731_(_pos, _bs.m_61124_(_booleanProp, (false)), 3);
			}
			if (entity instanceof ServerPlayer _player) {
				// Every criterion yielded by m_8219_ is passed to m_135988_; the loop is skipped
				// entirely when m_8193_ returns true.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (entity instanceof ServerPlayer _player) {
				// The same award pattern is used for the second advancement id.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:ritualistic_magic"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// When m_5776_ is true, the forbidden spellbook is shown through f_91063_.m_109113_
			// before the hands are replaced.
			if (world.m_5776_())
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TlotdModItems.FORBIDDEN_SPELLBOOK.get()));
			// MAIN_HAND gets the forbidden spellbook and OFF_HAND the cursed soul bottle, each a
			// fresh stack of count 1 that replaces whatever was held. For players, m_6596_ is
			// called on the inventory after each swap.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TlotdModItems.FORBIDDEN_SPELLBOOK.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(TlotdModItems.CURSED_SOUL_IN_A_BOTTLE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
