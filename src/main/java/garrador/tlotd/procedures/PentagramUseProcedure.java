/*
 * Checks for a pentagram ritual at (x, y, z) and, when every condition holds, carries it out. Five
 * things must be true: the block there is the pentagram block, the world is not a Level reporting
 * m_46461_, the item entity nearest the point holds a soul in a bottle, and each of the four side
 * neighbours is in the minecraft:candles tag with a true lit property. On success it grants two
 * advancements, swaps in the used pentagram, removes the bottle entity, plays a sound, strikes
 * lightning and rewrites and unlights the candles. It then turns nearby crosses into burning
 * crosses and spawns a wendigo. The checks are nested, so failing any one returns with no side
 * effects.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.entity.WendigoEntity;
import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModEntities;
import garrador.tlotd.init.TlotdModItems;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PentagramUseProcedure {
	/**
	 * The method returns nothing; every effect goes through world, or through entity when it is a
	 * server player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity stops the call before any world access.
		if (entity == null)
			return;
		// The double coordinates become a whole block position; this same conversion is used for
		// every position read or written below.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == TlotdModBlocks.PENTAGRAM.get()) {
			// The m_46461_ test applies only when world is a Level; any other LevelAccessor passes
			// this gate.
			if (!(world instanceof Level _lvl0 && _lvl0.m_46461_())) {
				// Collects every ItemEntity in a 10, 10, 10 box around the point, sorts them by
				// distance and takes the first. With none found, orElse(null) fails the
				// instanceof, so the item of ItemStack.f_41583_ is compared instead.
				if (((Entity) world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).stream().sorted(new Object() {
					// An anonymous object builds a comparator that orders entities by the m_20275_
					// value for the given point, ascending, so the smallest value comes first.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof ItemEntity _entToEntity ? _entToEntity.m_32055_() : ItemStack.f_41583_)
						.m_41720_() == TlotdModItems.SOUL_IN_A_BOTTLE.get()) {
					// Only the four side neighbours x±1 and z±1 on layer y are tested; diagonals
					// and the blocks above or below play no part.
					if (world.m_8055_(new BlockPos(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
						if (world.m_8055_(new BlockPos(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
							if (world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
								if (world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:candles")))) {
									// The lit property is looked up by name on each candle's
									// block. If that block has no BooleanProperty called lit, the
									// ritual fails; otherwise its value must be true, so a candle
									// at x+1 with lit false stops everything even though the tag
									// check passed.
									if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp1
											&& world.m_8055_(new BlockPos(x + 1, y, z)).m_61143_(_getbp1)) {
										if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp6
												&& world.m_8055_(new BlockPos(x - 1, y, z)).m_61143_(_getbp6)) {
											if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp11
													&& world.m_8055_(new BlockPos(x, y, z + 1)).m_61143_(_getbp11)) {
												if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _getbp16
														&& world.m_8055_(new BlockPos(x, y, z - 1)).m_61143_(_getbp16)) {
													// Only a ServerPlayer is granted advancements; any
													// other entity skips both grants, but the ritual
													// still runs.
													if (entity instanceof ServerPlayer _player) {
														// The advancement is found by id, and each remaining
														// criterion of the player's progress is awarded in
														// turn, unless m_8193_ already reports true.
														Advancement _adv = _player.f_8924_.m_129889_()
																.m_136041_(new ResourceLocation("tlotd:magic_unfolding"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															for (String criteria : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, criteria);
														}
													}
													// Same grant for a second id, independent of the
													// first.
													if (entity instanceof ServerPlayer _player) {
														Advancement _adv = _player.f_8924_.m_129889_()
																.m_136041_(new ResourceLocation("tlotd:ritualistic_magic"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															for (String criteria : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, criteria);
														}
													}
													// Replace the block, carrying over any matching state properties
													{
														BlockPos _bp = new BlockPos(x, y, z);
														BlockState _bs = (TlotdModBlocks.PENTAGRAM_USED.get()).m_49966_();
														BlockState _bso = world.m_8055_(_bp);
														// Properties are matched by the name from m_61708_,
														// not by identity. A value the new block rejects
														// throws, the empty catch swallows it, and the
														// default value stays.
														for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
															Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
															if (_property != null && _bs.m_61143_(_property) != null)
																try {
																	_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
																} catch (Exception e) {
																}
														}
														// Flag 3 is used here and for every other block
														// write in this method.
														world.m_7731_(_bp, _bs, 3);
													}
													// Only when world reports m_5776_ true is the
													// Minecraft client instance handed a fresh bottle
													// stack.
													if (world.m_5776_()) {
														Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TlotdModItems.SOUL_IN_A_BOTTLE.get()));
													}
													// The search above runs again to find the bottle for
													// m_146870_, which is only called when that entity's
													// level reports m_5776_ as false.
													if (!(world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).stream()
															.sorted(new Object() {
																Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																	return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																}
															}.compareDistOf(x, y, z)).findFirst().orElse(null)).f_19853_.m_5776_()) {
														((world.m_6443_(ItemEntity.class, AABB.m_165882_(new Vec3(x, y, z), 10, 10, 10), e -> true).stream()
																.sorted(new Object() {
																	// A third identical lookup is needed because the
																	// result of the previous search is not kept in a
																	// variable.
																	Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
																		return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
																	}
																}.compareDistOf(x, y, z)).findFirst().orElse(null)))
																		.m_146870_();
													}
													// The sound is played at the block centre (x + 0.5,
													// z + 0.5) with both trailing numbers 1. The call is
													// m_5594_ with a null player when m_5776_ is false,
													// or m_7785_ with false otherwise.
													if (world instanceof Level _level) {
														if (!_level.m_5776_()) {
															_level.m_5594_(null, new BlockPos(x + 0.5, y, z + 0.5),
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:wendigo_death")),
																	SoundSource.NEUTRAL, 1, 1);
														} else {
															_level.m_7785_(x + 0.5, y, z + 0.5,
																	ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tlotd:wendigo_death")),
																	SoundSource.NEUTRAL, 1, 1, false);
														}
													}
													// Lightning is created only on a ServerLevel and
													// placed at the block centre with zero rotation and
													// motion. The m_6518_ step runs only if the new
													// entity is a Mob, and m_7967_ then adds it.
													if (world instanceof ServerLevel _level) {
														Entity entityToSpawn = new LightningBolt(EntityType.f_20465_, _level);
														entityToSpawn.m_7678_(x + 0.5, y, z + 0.5, 0, 0);
														entityToSpawn.m_5618_(0);
														entityToSpawn.m_5616_(0);
														entityToSpawn.m_20334_(0, 0, 0);
														if (entityToSpawn instanceof Mob _mobToSpawn)
															_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
														world.m_7967_(entityToSpawn);
													}
													{
														// Each candle position gets the default state of
														// Blocks.f_152524_, with any property whose name
														// also exists on that block copied from the candle
														// there.
														BlockPos _bp = new BlockPos(x + 1, y, z);
														BlockState _bs = (Blocks.f_152524_).m_49966_();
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
														BlockPos _bp = new BlockPos(x - 1, y, z);
														BlockState _bs = (Blocks.f_152524_).m_49966_();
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
														BlockPos _bp = new BlockPos(x, y, z + 1);
														BlockState _bs = (Blocks.f_152524_).m_49966_();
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
														BlockPos _bp = new BlockPos(x, y, z - 1);
														BlockState _bs = (Blocks.f_152524_).m_49966_();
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
													// Put out the four candles
													if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp) {
														BlockPos _bp = new BlockPos(x + 1, y, z);
														BlockState _bs = world.m_8055_(_bp);
														world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
													}
													if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp) {
														BlockPos _bp = new BlockPos(x - 1, y, z);
														BlockState _bs = world.m_8055_(_bp);
														world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
													}
													if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp) {
														BlockPos _bp = new BlockPos(x, y, z + 1);
														BlockState _bs = world.m_8055_(_bp);
														world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
													}
													if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_().m_49965_().m_61081_("lit") instanceof BooleanProperty _booleanProp) {
														BlockPos _bp = new BlockPos(x, y, z - 1);
														BlockState _bs = world.m_8055_(_bp);
														world.m_7731_(_bp, _bs.m_61124_(_booleanProp, false), 3);
													}
													// Set nearby crosses on fire, one command per facing
													if (world instanceof ServerLevel _level)
														_level.m_142572_().m_129892_().m_82117_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
																		new TextComponent(""), _level.m_142572_(), null).m_81324_(),
																"fill ~10 ~20 ~20 ~-20 ~ ~-20 tlotd:burning_cross[facing=north] replace tlotd:cross[facing=north]");
													// Each command runs at permission level 4 from a
													// source at (x, y, z) with no entity. The relative
													// box spans x from +10 to −20, y from 0 to +20 and z
													// from +20 to −20, so it is not centred on the
													// pentagram.
													if (world instanceof ServerLevel _level)
														_level.m_142572_().m_129892_().m_82117_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
																		new TextComponent(""), _level.m_142572_(), null).m_81324_(),
																"fill ~10 ~20 ~20 ~-20 ~ ~-20 tlotd:burning_cross[facing=south] replace tlotd:cross[facing=south]");
													// A separate command per facing is needed because
													// both the new state and the replace filter name a
													// single facing value.
													if (world instanceof ServerLevel _level)
														_level.m_142572_().m_129892_().m_82117_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
																		new TextComponent(""), _level.m_142572_(), null).m_81324_(),
																"fill ~10 ~20 ~20 ~-20 ~ ~-20 tlotd:burning_cross[facing=west] replace tlotd:cross[facing=west]");
													if (world instanceof ServerLevel _level)
														_level.m_142572_().m_129892_().m_82117_(
																new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
																		new TextComponent(""), _level.m_142572_(), null).m_81324_(),
																"fill ~10 ~20 ~20 ~-20 ~ ~-20 tlotd:burning_cross[facing=east] replace tlotd:cross[facing=east]");
													// The wendigo is spawned last, at the block centre
													// with zero rotation and motion. If it is a Mob,
													// m_6518_ runs with MOB_SUMMONED and the value
													// m_6436_ gives for its position before m_7967_ adds
													// it.
													if (world instanceof ServerLevel _level) {
														Entity entityToSpawn = new WendigoEntity(TlotdModEntities.WENDIGO.get(),
																_level);
														entityToSpawn.m_7678_(x + 0.5, y, z + 0.5, 0, 0);
														entityToSpawn.m_5618_(0);
														entityToSpawn.m_5616_(0);
														entityToSpawn.m_20334_(0, 0, 0);
														if (entityToSpawn instanceof Mob _mobToSpawn)
															_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_142538_()), MobSpawnType.MOB_SUMMONED, null, null);
														world.m_7967_(entityToSpawn);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
