// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister, not the real class: the
// suppliers run when the registry event of its type is fired on the bus it was attached to.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * A second register call with the same name replaces the earlier supplier, and calls made after
 * the event are accepted but never run, where Forge throws in both cases.
 */
public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation key = new ResourceLocation(modid, name);
		entries.put(key, supplier);
		return new RegistryObject<>(key, registry);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void register(IEventBus bus) {
		bus.addGenericListener((Class) registry.getRegistrySuperType(), RegistryEvent.Register.class, event -> {
			RegistryEvent.Register<?> e = (RegistryEvent.Register<?>) event;
			if (e.getRegistry() != registry)
				return;
			for (Map.Entry<ResourceLocation, Supplier<? extends T>> entry : entries.entrySet()) {
				T value = entry.getValue().get();
				if (value instanceof ForgeRegistryEntry<?> fre && fre.getRegistryName() == null)
					fre.setRegistryName(entry.getKey());
				((ForgeRegistry<T>) registry).register(entry.getKey(), value);
			}
		});
	}
}
