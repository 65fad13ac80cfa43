/*
 * Moves an entity into the tlotd:the_backrooms level and sets it at a fixed spot above a spawn
 * room. The spawn room is placed from a structure template the first time it is needed. Players
 * are switched through their own teleport call and then resynced by packets, while other entities
 * go through changeDimension. Both then get the same position and a zeroed rotation. Nothing
 * happens when the entity is null or already in that level.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.common.util.ITeleporter;

public class EnterBackroomsProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This check wraps the whole body, so calling the method from inside the backrooms leaves
		// the entity where it is.
		if (entity.f_19853_.m_46472_() != ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms"))) {
			if (entity instanceof ServerPlayer _player && !_player.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms"));
				if (_player.f_19853_.m_46472_() == destinationType)
					return;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				if (nextLevel != null) {
					// One packet goes out before the teleport; abilities, each active effect and a
					// level event are sent after it, bringing the client back in step with the
					// player's state in the new level.
					_player.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_player.m_142049_(), _effectinstance));
					_player.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// Placement runs only for a server-side level; world is pointed at the backrooms level
			// for this block and restored at the end.
			if (world instanceof ServerLevel _level) {
				LevelAccessor _worldorig = world;
				world = _level.m_142572_().m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:the_backrooms")));
				if (world != null) {
					// Place the spawn room unless its ceiling block is already there
					if (world.m_8055_(new BlockPos(0, 48, 0)).m_60734_() != TlotdModBlocks.INDESTRUCTABLE_CEILING.get()) {
						if (world instanceof ServerLevel) {
							ServerLevel serverLevel = (ServerLevel) world;
							StructureTemplate template = serverLevel.m_8875_().m_74341_(new ResourceLocation("tlotd", "backrooms_spawn"));
							// A missing template skips only the room; the entity is still moved
							// and placed below.
							if (template != null)
								template.m_74536_(serverLevel, new BlockPos(-14, 25, -16), new BlockPos(-14, 25, -16), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
										serverLevel.f_46441_, 3);
						}
					}
					// Other entities change level here; players were moved above.
					if (!(entity instanceof ServerPlayer))
						entity = entity.changeDimension((ServerLevel) world, new ITeleporter() {
						});
					// changeDimension can return null, and then nothing is positioned.
					if (entity == null)
						return;
					// x and z of 0.5 centre the entity on block (0, 50, 0), and y sits 1/16 above
					// 50.
					entity.m_6021_(0.5, 50.0625, 0.5);
					// A server player also needs the position sent over its connection, or its
					// client keeps the old coordinates.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(0.5, 50.0625, 0.5, entity.m_146908_(), entity.m_146909_());
					// Yaw and pitch are zeroed, then the body, head and previous-tick values are
					// copied from them so the client does not turn from the old facing.
					entity.m_146922_(0);
					entity.m_146926_(0);
					entity.m_5618_(entity.m_146908_());
					entity.m_5616_(entity.m_146908_());
					entity.f_19859_ = entity.m_146908_();
					entity.f_19860_ = entity.m_146909_();
					if (entity instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// The caller's world is restored after the backrooms level has been used.
				world = _worldorig;
			}
		}
	}
}
