/*
 * Runs two anvil recipes, choosing by the item in the entity's main hand and by what its player
 * inventory contains. Both are gated so they run only when the world is not a Level, or when the
 * Level's day check returns false. A handle plus one mithril ingot gives a named Anduril with
 * three lore lines and grants an advancement. A mithril pickaxe plus an axe, a shovel and an ingot
 * gives a multitool. Each recipe removes the ingredients, plays the anvil sound, shows the result
 * through the client renderer when run client-side, and overwrites the main-hand stack with the
 * product, which consumes the held tool.
 */
package garrador.tlotd.procedures;

import garrador.tlotd.init.TlotdModItems;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MithrilAnvilCraftingProcedure
{

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity)
	{
		if (entity == null)
			return;
		ItemStack forged_item = ItemStack.f_41583_;
		// The handle must be in the main hand itself. The ingot only has to be somewhere in the
		// inventory, and a single one is enough.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == TlotdModItems.NARSIL_HANDLE.get() && entity instanceof Player _getInv
				&& (_getInv.m_150109_().m_36063_(new ItemStack(TlotdModItems.MITHRIL_INGOT.get(), 1))) && !((world instanceof Level _lvl ? _lvl.m_46461_() : false)))
		{
			if (entity instanceof Player _player)
			{
				ItemStack _stktoremove = new ItemStack(TlotdModItems.MITHRIL_INGOT.get());
				// At most one item is removed. It is matched by item type alone, and the search
				// also covers the inventory menu's crafting slots.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof ServerPlayer _player)
			{
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("tlotd:reforge_the_sword_that_was_broken"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_())
				{
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			{
				// Server-side, the sound is broadcast to nearby players with no source player.
				// Client-side, it is played locally without distance delay. Volume and pitch are
				// both 1.
				if (world instanceof Level _level)
				{
					if (!_level.m_5776_())
					{
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.PLAYERS, 1,
								1);
					} else
					{
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// A new stack is built here rather than renaming the handle, because the handle leaves
			// the hand only when the main-hand slot is overwritten below.
			forged_item = new ItemStack(TlotdModItems.ANDURIL.get());
			// Each of the three blocks that follow fills one lore index the same way. It stores a
			// display compound and a Lore list of string tags (type 8) when they are missing or
			// empty, because the getters return detached empty tags for a missing key. It then
			// pads the list with empty JSON text until the index exists and sets that entry. On a
			// fresh stack, index 0 is padded from size 0 to size 1.
			if ((forged_item.m_41784_().m_128469_("display")).m_128456_())
				(forged_item.m_41784_()).m_128365_("display", new CompoundTag());
			if ((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).isEmpty())
				(forged_item.m_41784_().m_128469_("display")).m_128365_("Lore", new ListTag());
			while (((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).size() - 1) < 0)
				((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8)).add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8)).set(0, StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("§7"))));
			// Here the list already has size 1, so the loop adds one entry to reach size 2 before
			// index 1 is set.
			if ((forged_item.m_41784_().m_128469_("display")).m_128456_())
				(forged_item.m_41784_()).m_128365_("display", new CompoundTag());
			if ((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).isEmpty())
				(forged_item.m_41784_().m_128469_("display")).m_128365_("Lore", new ListTag());
			while (((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).size() - 1) < 1)
				((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8)).add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8))
					.set(1, StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent("§7" + new TranslatableComponent("mithril_anvil.forged_by").getString()))));
			// Index 2 is padded the same way, from size 2 to size 3. Its text embeds the entity's
			// display name in a different colour code from the grey lines.
			if ((forged_item.m_41784_().m_128469_("display")).m_128456_())
				(forged_item.m_41784_()).m_128365_("display", new CompoundTag());
			if ((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).isEmpty())
				(forged_item.m_41784_().m_128469_("display")).m_128365_("Lore", new ListTag());
			while (((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8).size() - 1) < 2)
				((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8)).add(StringTag.m_129297_(Component.Serializer.m_130703_(new TextComponent(""))));
			((forged_item.m_41784_().m_128469_("display")).m_128437_("Lore", 8)).set(2, StringTag
					.m_129297_(Component.Serializer.m_130703_(new TextComponent("§7" + new TranslatableComponent("mithril_anvil.forged_by2").getString() + " §e" + entity.m_5446_().getString() + "§7."))));
			// The item activation display runs only on the client side of the level.
			if (world.m_5776_())
			{
				Minecraft.m_91087_().f_91063_.m_109113_(forged_item);
			}
			if (entity instanceof LivingEntity _entity)
			{
				// The forged stack itself has its count forced to 1 and is placed in the main
				// hand, replacing the handle. The inventory is then marked changed.
				ItemStack _setstack = forged_item;
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == TlotdModItems.MITHRIL_PICKAXE.get() && entity instanceof Player _getInv
				&& (_getInv.m_150109_().m_36063_(new ItemStack(TlotdModItems.MITHRIL_AXE.get(), 1))) && entity instanceof Player _getInv2
				&& (_getInv2.m_150109_().m_36063_(new ItemStack(TlotdModItems.MITHRIL_SHOVEL.get(), 1))) && entity instanceof Player _getInv3
				&& (_getInv3.m_150109_().m_36063_(new ItemStack(TlotdModItems.MITHRIL_INGOT.get(), 1))) && !((world instanceof Level _lvl ? _lvl.m_46461_() : false)))
		{
			// The axe, shovel and one ingot are removed here; the pickaxe is consumed when the
			// held stack is replaced below.
			if (entity instanceof Player _player)
			{
				// Only one axe is removed, even if the player carries several.
				ItemStack _stktoremove = new ItemStack(TlotdModItems.MITHRIL_AXE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player)
			{
				ItemStack _stktoremove = new ItemStack(TlotdModItems.MITHRIL_SHOVEL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player)
			{
				ItemStack _stktoremove = new ItemStack(TlotdModItems.MITHRIL_INGOT.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			{
				// The sound is handled the same way as in the first recipe.
				if (world instanceof Level _level)
				{
					if (!_level.m_5776_())
					{
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.PLAYERS, 1,
								1);
					} else
					{
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.use")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
			// The stack shown on the client here is separate from the one placed in the hand
			// below.
			if (world.m_5776_())
			{
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(TlotdModItems.MITHRIL_MULTITOOL.get()));
			}
			if (entity instanceof LivingEntity _entity)
			{
				// Writing the multitool into the main hand is what consumes the held pickaxe.
				ItemStack _setstack = new ItemStack(TlotdModItems.MITHRIL_MULTITOOL.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
