/*
 * Handles a player using an ATM block. The player must carry a credit card somewhere in the
 * inventory, and the item in the main hand then decides the action. A stack of coins is turned
 * into the money value stored in the player's capability and removed from the hand, while a credit
 * card tied to the player's account opens the ATM menu. With a card, the balance is then shown;
 * without one, a no-card message is shown.
 */
package garrador.tlotd.procedures;

import io.netty.buffer.Unpooled;

import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.network.TlotdModVariables;
import garrador.tlotd.world.inventory.AtmGUIMenu;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class AtmInteractedProcedure {
	/**
	 * A null entity returns at once; x, y and z are used only to place the opened menu at the
	 * block.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// For deposits the card may sit in any slot; only the credit card branch below looks at a
		// held card.
		if (entity instanceof Player _playerHasItem
				? _playerHasItem.m_150109_().m_36063_(new ItemStack(TlotdModItems.CREDIT_CARD.get()))
				: false) {
			// Each coin type adds its count times its value: 1, 10, 100, 1,000, 10,000 or 100,000
			// per coin. For example, holding 5 silver coins adds 5 × 100 = 500.
			if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.COPPER_COIN
					.get()) {
				{
					// The new total is computed from the stack count before the stack is shrunk;
					// reading the count after the shrink would add nothing.
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((1) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					// The value is stored and synced only if the player has the capability; the
					// fallback object read above is never written back.
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					// Shrinking by the full count empties the held stack, so the whole stack is
					// deposited at once.
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.BIG_COPPER_COIN.get()) {
				{
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((10) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.SILVER_COIN.get()) {
				{
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((100) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.BIG_SILVER_COIN.get()) {
				{
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((1000) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.GOLD_COIN.get()) {
				{
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((10000) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.BIG_GOLD_COIN.get()) {
				{
					// This is the highest value coin: 3 big gold coins add 300,000.
					double _setval = ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TlotdModVariables.PlayerVariables())).money
							+ ((100000) * (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
									: ItemStack.f_41583_).m_41613_()));
					entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.money = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_);
					_ist.m_41774_((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_()
							: ItemStack.f_41583_).m_41613_());
				}
			} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41720_() == TlotdModItems.CREDIT_CARD.get()) {
				// only the card's own account with a positive balance opens the ATM screen
				if (((entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
						.m_41784_().m_128461_("account").contains(entity.m_142081_().toString()))
						&& ((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TlotdModVariables.PlayerVariables())).money > 0)) {
					// The menu opens only for a server-side player. On the client this branch does
					// nothing, and the balance line below still runs.
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = new BlockPos(x, y, z);
						// NetworkHooks opens the menu on the server and sends the block position
						// to the client, which builds its own copy of the menu from it.
						NetworkHooks.openGui(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								// The title is the literal text AtmGUI, not a translation key.
								return new TextComponent("AtmGUI");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// The server-side menu gets a fresh buffer holding the same block
								// position, so both sides build AtmGUIMenu from the same data.
								return new AtmGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			}
			// This runs after every held-item case, including no match, so using the ATM with a
			// card reports the balance even when nothing was deposited. It is sent only from the
			// server, and the true flag shows it above the hotbar. The pattern groups digits by
			// thousands and drops the fraction, so a balance of 1234567 reads 1,234,567 between
			// the currency prefix and suffix texts.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(
						new TextComponent(new TranslatableComponent("atm.balance").getString() + ": "
								+ new TranslatableComponent("atm.currency.front").getString()
								+ new DecimalFormat("###,###,###,###,###").format(
										((entity.getCapability(TlotdModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TlotdModVariables.PlayerVariables())).money))
								+ new TranslatableComponent("atm.currency.end").getString()),
						(true));
		} else {
			// Without a card in the inventory nothing is deposited, and only the atm.no_card text
			// is shown.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(new TextComponent(new TranslatableComponent("atm.no_card").getString()), (true));
		}
	}
}
