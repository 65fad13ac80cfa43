/*
 * Registers the mod's enchantments with Forge through a deferred register in the tlotd namespace;
 * it holds one entry, lifesteal, built for the main hand slot.
 */
package garrador.tlotd.init;

import garrador.tlotd.enchantment.LifestealEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TlotdModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "tlotd");
	/**
	 * The supplier delays building the LifestealEnchantment until REGISTRY fires, so REGISTRY has
	 * to be on the mod event bus before LIFESTEAL.get() returns a value.
	 */
	public static final RegistryObject<Enchantment> LIFESTEAL = REGISTRY.register("lifesteal", () -> new LifestealEnchantment(EquipmentSlot.MAINHAND));
}
