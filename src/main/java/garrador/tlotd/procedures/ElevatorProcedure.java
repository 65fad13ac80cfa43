/*
 * Handles an entity's use of a two-block elevator whose upper block sits at (x, y, z) and lower
 * block at (x, y - 1, z). Holding one of three upgrade items against a mining pair swaps both
 * blocks for the matching variant, spends one item, shows particles and a sound and grants an
 * advancement. Otherwise an entity whose floored position lies in the lower block's cell is
 * carried to the next pair within 52 blocks, downward when m_6144_ is true and upward when it is
 * false. Below y -62 in Level.f_46428_ the trip goes instead to the tlotd:the_depths level, and
 * above y 120 there it goes back to Level.f_46428_, building a mining pair at the landing spot if
 * none stands there. Those two trips point the local world at the destination level and restore it
 * afterward.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;

import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no fields; each call works only from its arguments and the
 * levels it reads.
 */
public class ElevatorProcedure {
	/**
	 * Branches are tried in order, so an entity holding an upgrade item in a mining elevator is
	 * upgraded rather than moved. x, y and z are later compared with floored entity coordinates,
	 * so callers pass whole block coordinates; fractional values never match that test.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block is read or changed.
		if (entity == null)
			return;
		// found and sy are scratch values for the searches: sy is the vertical offset reached and
		// found records whether a match was hit. dir, dx and dz describe the elevator to rebuild
		// in another level.
		boolean found = false;
		// NORTH is only a starting value; both cross-level paths overwrite it from the source
		// block before using it.
		Direction dir = Direction.NORTH;
		double sy = 0;
		double dx = 0;
		double dz = 0;
		// Upgrade path: the stack from m_21205_ (an empty stack for non-living entities) must be
		// the wooden upgrade, and both cells must still hold the mining variant. An already
		// upgraded pair fails this test and falls through to the travel checks.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.WOODEN_ELEVATOR_UPGRADE.get())
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
						&& (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get())) {
			// Only players pay for the upgrade; any other living entity holding the item upgrades
			// the pair at no cost.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TlotdModItems.WOODEN_ELEVATOR_UPGRADE.get());
				// The predicate compares item types only, so stack data is ignored, and the count
				// argument 1 removes at most one item even when several stacks match.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// Rebuilds the upper cell as the wooden upper block while keeping the old block's
				// settings. Each property of the old state whose name also exists on the new block
				// is copied across, so a facing set on the mining block survives the swap.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name rather than identity because each block
					// defines its own property objects. A name the new block lacks yields null and
					// is skipped.
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The state is written once, after all copies, so no default-valued intermediate
				// state is ever placed.
				world.m_7731_(_bp, _bs, 3);
			}
			{
				// Same copy for the lower cell one block down, so both halves of the pair end up
				// as matching wooden blocks.
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockState _bs = TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			// Particles are sent only from a ServerLevel: ten particles with spread 1 on each axis
			// and speed 0.1, once at each half of the pair.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 1, 1, 1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y - 1, z, 10, 1, 1, 1, 0.1);
			// On the server the sound is played with no source player so nearby clients hear it;
			// on the client it is played locally, so the effect is heard on whichever side runs
			// this code.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			// Grants tlotd:luxurious_lift only to server-side players. An advancement already
			// finished is left alone, so repeat upgrades award nothing new.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:luxurious_lift"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Each criterion still remaining is awarded in turn, which completes the
					// advancement however many criteria it has.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.MODERN_ELEVATOR_UPGRADE.get())
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
						&& (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get())) {
			// Modern upgrade follows the wooden branch step for step, with the modern upgrade
			// item, ELEVATOR_UPPER over ELEVATOR_BOTTOM as the new pair, and tlotd:the_classic as
			// the advancement.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TlotdModItems.MODERN_ELEVATOR_UPGRADE.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.ELEVATOR_UPPER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y - 1, z);
				// ELEVATOR_BOTTOM is the lower half here; every travel check below lists it with
				// the other three lower variants, so this pair works like the rest.
				BlockState _bs = TlotdModBlocks.ELEVATOR_BOTTOM.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 1, 1, 1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y - 1, z, 10, 1, 1, 1, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (entity instanceof ServerPlayer _player) {
				// tlotd:the_classic is granted the same way, only when not yet finished.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:the_classic"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.GLASS_ELEVATOR_UPGRADE.get())
				&& ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
						&& (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get())) {
			// Glass upgrade mirrors the two branches above, using the glass blocks and
			// tlotd:wonderful_view.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(TlotdModItems.GLASS_ELEVATOR_UPGRADE.get());
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = TlotdModBlocks.GLASS_ELEVATOR_UPPER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// As before, a value the glass block rejects is silently left at its
							// default.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos(x, y - 1, z);
				BlockState _bs = TlotdModBlocks.GLASS_ELEVATOR_LOWER.get().m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 10, 1, 1, 1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x, y - 1, z, 10, 1, 1, 1, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
			if (entity instanceof ServerPlayer _player) {
				// tlotd:wonderful_view is granted only to a server-side player and only when not
				// already done.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:wonderful_view"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		} else if (Math.floor(entity.m_20185_()) == x && Math.floor(entity.m_20186_()) == y - 1 && Math.floor(entity.m_20189_()) == z && ((world.m_8055_(new BlockPos(x, y - 1, z)))
				.m_60734_() == TlotdModBlocks.ELEVATOR_BOTTOM.get()
				|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
				|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
				|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_LOWER.get())) {
			// Travel requires the entity's floored position to equal (x, y - 1, z) and that cell
			// to hold one of the four lower variants; the upper cell at y is not checked. m_6144_
			// then picks the direction: true searches down, false searches up.
			if (entity.m_6144_()) {
				// Only below y -62 in Level.f_46428_ does the trip go to the depths; at exactly
				// -62, or in any other level, the local downward search runs instead.
				if (!(entity.m_20186_() < -62 && entity.f_19853_.m_46472_() == Level.f_46428_)) {
					// Search downwards for the next elevator
					sy = -1;
					found = false;
					// Scans y - 1 down to y - 52 and stops at the first of the four upper
					// variants, leaving its offset in sy; an upper block at y - 10 leaves sy =
					// -10. The first probe is the entity's own lower cell, which holds a lower
					// variant, so the scan moves past it.
					for (int index0 = 0; index0 < 52; index0++) {
						if ((world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.ELEVATOR_UPPER.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_UPPER.get()) {
							found = true;
							break;
						}
						sy = sy - 1;
					}
					// The upper block found must sit on a lower variant. If it does not, the call
					// returns without moving, and no deeper pair is tried because the scan already
					// stopped.
					if (found && ((world.m_8055_(new BlockPos(x, y + sy - 1, z))).m_60734_() == TlotdModBlocks.ELEVATOR_BOTTOM.get()
							|| (world.m_8055_(new BlockPos(x, y + sy - 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
							|| (world.m_8055_(new BlockPos(x, y + sy - 1, z))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
							|| (world.m_8055_(new BlockPos(x, y + sy - 1, z))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_LOWER.get())) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The landing sound plays at the destination upper block, not at
								// the departure point.
								_level.m_5594_(null, new BlockPos(x + 0.5, y + sy, z + 0.5),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.fall")), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(x + 0.5, y + sy, z + 0.5, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.fall")),
										SoundSource.BLOCKS, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// The target height y + sy - 0.9375 equals (y + sy - 1) + 0.0625, one
							// sixteenth above the base of the destination lower block; with y = 70
							// and sy = -10 the entity lands at 59.0625. x and z keep the entity's
							// current values, so it is not re-centred.
							_ent.m_6021_((entity.m_20185_()), (y + sy - 0.9375), (entity.m_20189_()));
							// A ServerPlayer is also moved through its connection with its current
							// rotation, so the client's position matches the server's.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (y + sy - 0.9375), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity instanceof ServerPlayer _player) {
							// tlotd:raised_differently is granted after any successful local trip,
							// up or down.
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:raised_differently"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						return;
					}
					// A failed search, or a found upper block with no lower partner, ends here
					// with no move, sound or advancement.
					return;
				}
				// At the bottom of the overworld: descend into the depths
				dx = x;
				dz = z;
				// Reads the source upper block's orientation: a facing property wins, otherwise an
				// axis property whose values are Direction.Axis gives the positive direction on
				// that axis, otherwise NORTH. The result is applied to the blocks built at the
				// destination so the new elevator faces the same way.
				dir = new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty directionProperty)
							return _bs.m_61143_(directionProperty);
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						// The first value of the axis property is inspected to tell an axis enum
						// apart from some other enum property that happens to be named axis.
						if (property instanceof EnumProperty enumProperty && enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis)
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(enumProperty), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(world.m_8055_(new BlockPos(x, y, z)));
				// Only a ServerLevel can reach other levels, so on the client the whole descent is
				// skipped. world is saved in _lvlaccloc and pointed at the destination so the
				// reads and writes below address the depths; it is restored at the end.
				if (world instanceof ServerLevel _level) {
					LevelAccessor _lvlaccloc = world;
					// The level key is built from Registry.f_122819_ and the id tlotd:the_depths;
					// the same key is rebuilt for the player's dimension change below.
					world = _level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")));
					// A null result, when the server has no such level, skips the entire trip,
					// including the advancements.
					if (world != null) {
						// A barrier at 0,150,0 marks that the spawn structure has already been placed
						if ((world.m_8055_(new BlockPos(0, 150, 0))).m_60734_() == Blocks.f_50016_) {
							if (world instanceof ServerLevel server) {
								// The tlotd:depth_spawn template is placed with its corner 11
								// blocks toward negative x and negative z of the column at y 123,
								// without rotation or mirroring. A missing template only skips
								// placement; the marker and elevator below are still written.
								StructureTemplate template = server.m_8875_().m_74341_(new ResourceLocation("tlotd", "depth_spawn"));
								if (template != null) {
									template.m_74536_(server, new BlockPos(dx - 11, 123, dz - 11), new BlockPos(dx - 11, 123, dz - 11),
											new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), server.f_46441_, 3);
								}
							}
							// Writing the marker right after placement makes this block run only
							// on the first descent into that level; later descents, in any column,
							// use whatever stands there.
							world.m_7731_(new BlockPos(0, 150, 0), Blocks.f_50375_.m_49966_(), 3);
							// The first descent also builds a mining pair at 128 over 127 in the
							// current column and then orients both halves with dir.
							world.m_7731_(new BlockPos(dx, 128, dz), TlotdModBlocks.MINING_ELEVATOR_UPPER.get().m_49966_(), 3);
							world.m_7731_(new BlockPos(dx, 127, dz), TlotdModBlocks.MINING_ELEVATOR_LOWER.get().m_49966_(), 3);
							{
								// Sets facing to dir when the block has a facing property that
								// accepts it, otherwise sets an axis property to dir's axis; a
								// block with neither keeps its default state.
								Direction _dir = dir;
								BlockPos _pos = new BlockPos(dx, 128, dz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
							{
								Direction _dir = dir;
								BlockPos _pos = new BlockPos(dx, 127, dz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
						}
						// True when either half at 128 over 127 is missing or not one of the four
						// variants, that is, when no usable pair stands at the spawn height.
						if ((world.m_8055_(new BlockPos(dx, 128, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, 128, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, 128, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, 128, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_UPPER.get()
								|| ((world.m_8055_(new BlockPos(dx, 127, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, 127, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, 127, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, 127, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_BOTTOM.get())) {
							// No elevator at the spawn height: use or build the one at 121/120
							if ((world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
									&& (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_UPPER.get()
									&& (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
									&& (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_UPPER.get()
									|| ((world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
											&& (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_LOWER.get()
											&& (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
											&& (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_BOTTOM.get())) {
								// Neither height has a pair, so a mining pair is written at 121
								// over 120, replacing whatever filled those cells, and oriented
								// with dir.
								world.m_7731_(new BlockPos(dx, 121, dz), TlotdModBlocks.MINING_ELEVATOR_UPPER.get().m_49966_(), 3);
								world.m_7731_(new BlockPos(dx, 120, dz), TlotdModBlocks.MINING_ELEVATOR_LOWER.get().m_49966_(), 3);
								{
									Direction _dir = dir;
									BlockPos _pos = new BlockPos(dx, 121, dz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								{
									Direction _dir = dir;
									BlockPos _pos = new BlockPos(dx, 120, dz);
									BlockState _bs = world.m_8055_(_pos);
									Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
									if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
										world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
									else {
										_property = _bs.m_60734_().m_49965_().m_61081_("axis");
										if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
											world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
									}
								}
								{
									// The dimension change applies only to a ServerPlayer on the
									// server side and returns early if the player is already in
									// the destination. The order is fixed: a game event packet,
									// the move into nextLevel at the current coordinates and
									// rotation, then resending abilities, each active effect and a
									// level event to the client.
									Entity _ent = entity;
									if (_ent instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
										ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths"));
										if (_player.f_19853_.m_46472_() == destinationType)
											return;
										// A null nextLevel skips the dimension change, yet the
										// position call below still runs in the player's current
										// level.
										ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
										if (nextLevel != null) {
											_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
											_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
											_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
											for (MobEffectInstance _effectinstance : _player.m_21220_())
												_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
											_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
										}
									}
								}
								{
									Entity _ent = entity;
									// 120.0625 is one sixteenth above the base of the lower block
									// at 120, and the + 0.5 centres the entity in the column.
									// Non-player entities get only this position call and stay in
									// their current level.
									_ent.m_6021_((dx + 0.5), 120.0625, (dz + 0.5));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((dx + 0.5), 120.0625, (dz + 0.5), _ent.m_146908_(), _ent.m_146909_());
								}
							} else if (((world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
									|| (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_UPPER.get()
									|| (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
									|| (world.m_8055_(new BlockPos(dx, 121, dz))).m_60734_() == TlotdModBlocks.ELEVATOR_UPPER.get())
									&& ((world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
											|| (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_LOWER.get()
											|| (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
											|| (world.m_8055_(new BlockPos(dx, 120, dz))).m_60734_() == TlotdModBlocks.ELEVATOR_BOTTOM.get())) {
								{
									// This condition is the exact negation of the one above, so
									// when 128 over 127 lacks a pair exactly one of the two runs;
									// here the existing pair at 121 over 120 is used unchanged.
									Entity _ent = entity;
									if (_ent instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
										ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths"));
										if (_player.f_19853_.m_46472_() == destinationType)
											return;
										ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
										if (nextLevel != null) {
											_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
											_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
											_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
											for (MobEffectInstance _effectinstance : _player.m_21220_())
												_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
											_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
										}
									}
								}
								{
									Entity _ent = entity;
									// Same landing at 120.0625 as the branch that builds the pair.
									_ent.m_6021_((dx + 0.5), 120.0625, (dz + 0.5));
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((dx + 0.5), 120.0625, (dz + 0.5), _ent.m_146908_(), _ent.m_146909_());
								}
							}
						} else {
							{
								// A complete pair stands at 128 over 127, placed now or on an
								// earlier trip, so the player changes level and lands at 127.0625,
								// one sixteenth above the lower block's base.
								Entity _ent = entity;
								if (_ent instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
									ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths"));
									if (_player.f_19853_.m_46472_() == destinationType)
										return;
									ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
									if (nextLevel != null) {
										_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
										_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
										_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
										for (MobEffectInstance _effectinstance : _player.m_21220_())
											_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
										_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
									}
								}
							}
							{
								Entity _ent = entity;
								_ent.m_6021_((dx + 0.5), 127.0625, (dz + 0.5));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((dx + 0.5), 127.0625, (dz + 0.5), _ent.m_146908_(), _ent.m_146909_());
							}
						}
						// tlotd:the_descent and tlotd:enter_the_depths are both granted after
						// whichever landing path ran, each only if not already finished.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:the_descent"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:enter_the_depths"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
					}
					// Restores the level the method was called with, undoing the swap made above.
					world = _lvlaccloc;
				}
			} else {
				// The ascent happens only above y 120 in tlotd:the_depths; at exactly 120, or in
				// any other level, the local upward search runs.
				if (!(entity.m_20186_() > 120 && entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_depths")))) {
					// Search upwards for the next elevator
					sy = 0;
					found = false;
					// Scans y up to y + 51, starting at the upper block's own cell, and stops at
					// the first of the four lower variants; with y = 70 and the next lower block
					// at 80, sy ends at 10.
					for (int i = 0; i < 52; i++) {
						if ((world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.ELEVATOR_BOTTOM.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
								|| (world.m_8055_(new BlockPos(x, y + sy, z))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_LOWER.get()) {
							found = true;
							break;
						}
						sy = sy + 1;
					}
					// The lower block found must have an upper variant directly above it;
					// otherwise the call returns without moving.
					if (found && ((world.m_8055_(new BlockPos(x, y + sy + 1, z))).m_60734_() == TlotdModBlocks.ELEVATOR_UPPER.get()
							|| (world.m_8055_(new BlockPos(x, y + sy + 1, z))).m_60734_() == TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
							|| (world.m_8055_(new BlockPos(x, y + sy + 1, z))).m_60734_() == TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
							|| (world.m_8055_(new BlockPos(x, y + sy + 1, z))).m_60734_() == TlotdModBlocks.GLASS_ELEVATOR_UPPER.get())) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x + 0.5, y + sy + 1, z + 0.5),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.fall")), SoundSource.BLOCKS, 1, 1);
							} else {
								_level.m_7785_(x + 0.5, y + sy + 1, z + 0.5,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.fall")), SoundSource.BLOCKS, 1, 1, false);
							}
						}
						{
							Entity _ent = entity;
							// y + sy + 0.0625 puts the entity one sixteenth above the base of the
							// destination lower block; in the example above it lands at 80.0625,
							// keeping its own x and z.
							_ent.m_6021_((entity.m_20185_()), (y + sy + 0.0625), (entity.m_20189_()));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_()), (y + sy + 0.0625), (entity.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
						}
						// The same advancement as the downward trip, granted only when not yet
						// finished.
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:raised_differently"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						return;
					}
					// A failed upward search, or a lower block without an upper partner, ends here
					// with no effect.
					return;
				}
				// At the top of the depths: ascend back into the overworld
				dx = x;
				dz = z;
				// Same orientation reading as the descent, taken from the block at (x, y, z).
				dir = new Object() {
					public Direction getDirection(BlockState _bs) {
						Property<?> property = _bs.m_60734_().m_49965_().m_61081_("facing");
						if (property instanceof DirectionProperty directionProperty)
							return _bs.m_61143_(directionProperty);
						property = _bs.m_60734_().m_49965_().m_61081_("axis");
						if (property instanceof EnumProperty enumProperty && enumProperty.m_6908_().toArray()[0] instanceof Direction.Axis)
							return Direction.m_122387_((Direction.Axis) _bs.m_61143_(enumProperty), Direction.AxisDirection.POSITIVE);
						return Direction.NORTH;
					}
				}.getDirection(world.m_8055_(new BlockPos(x, y, z)));
				// Again only a ServerLevel can fetch Level.f_46428_; world is pointed at it so the
				// checks and writes below address that level, and it is restored afterward.
				if (world instanceof ServerLevel _level) {
					LevelAccessor _lvlaccloc1 = world;
					world = _level.m_142572_().m_129880_(Level.f_46428_);
					if (world != null) {
						// If either cell at -62 over -63 lacks a matching half, a fresh mining
						// pair is written there, overwriting whatever stood there, and oriented
						// with dir. This side places no template and no marker.
						if ((world.m_8055_(new BlockPos(dx, -62, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, -62, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, -62, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_UPPER.get()
								&& (world.m_8055_(new BlockPos(dx, -62, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_UPPER.get()
								|| ((world.m_8055_(new BlockPos(dx, -63, dz))).m_60734_() != TlotdModBlocks.MINING_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, -63, dz))).m_60734_() != TlotdModBlocks.GLASS_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, -63, dz))).m_60734_() != TlotdModBlocks.WOODEN_ELEVATOR_LOWER.get()
										&& (world.m_8055_(new BlockPos(dx, -63, dz))).m_60734_() != TlotdModBlocks.ELEVATOR_BOTTOM.get())) {
							world.m_7731_(new BlockPos(dx, -62, dz), TlotdModBlocks.MINING_ELEVATOR_UPPER.get().m_49966_(), 3);
							world.m_7731_(new BlockPos(dx, -63, dz), TlotdModBlocks.MINING_ELEVATOR_LOWER.get().m_49966_(), 3);
							{
								Direction _dir = dir;
								BlockPos _pos = new BlockPos(dx, -62, dz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
							{
								Direction _dir = dir;
								BlockPos _pos = new BlockPos(dx, -63, dz);
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("facing");
								if (_property instanceof DirectionProperty _dp && _dp.m_6908_().contains(_dir))
									world.m_7731_(_pos, _bs.m_61124_(_dp, _dir), 3);
								else {
									_property = _bs.m_60734_().m_49965_().m_61081_("axis");
									if (_property instanceof EnumProperty _ap && _ap.m_6908_().contains(_dir.m_122434_()))
										world.m_7731_(_pos, _bs.m_61124_(_ap, _dir.m_122434_()), 3);
								}
							}
						}
						{
							// Same dimension-change sequence as the descent, with Level.f_46428_
							// as the destination.
							Entity _ent = entity;
							if (_ent instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
								ResourceKey<Level> destinationType = Level.f_46428_;
								if (_player.f_19853_.m_46472_() == destinationType)
									return;
								ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
								if (nextLevel != null) {
									_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
									_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
									_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
									for (MobEffectInstance _effectinstance : _player.m_21220_())
										_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
									_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
								}
							}
						}
						{
							Entity _ent = entity;
							// -62.9375 is -63 + 0.0625, one sixteenth above the base of the lower
							// block at -63. No advancement is granted for the ascent.
							_ent.m_6021_((dx + 0.5), -62.9375, (dz + 0.5));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((dx + 0.5), -62.9375, (dz + 0.5), _ent.m_146908_(), _ent.m_146909_());
						}
					}
					// Restores the original level reference, matching the save made before the
					// swap.
					world = _lvlaccloc1;
				}
			}
		}
	}
}
