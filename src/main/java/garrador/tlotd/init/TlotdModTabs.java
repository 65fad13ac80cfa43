/*
 * Creates the mod's nine creative inventory tabs, each with an item or block icon and the search
 * bar turned off. The static fields stay null until load() runs, so load() must happen before any
 * item or block placed in one of these tabs is constructed.
 */
package garrador.tlotd.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TlotdModTabs {
	public static CreativeModeTab TAB_MATERIALS;
	public static CreativeModeTab TAB_WEAPONS_AND_TOOLS;
	public static CreativeModeTab TAB_ARMOR_AND_EQIPMENT;
	public static CreativeModeTab TAB_MAGIC;
	public static CreativeModeTab TAB_IN_DEVELOPMENT;
	public static CreativeModeTab TAB_TECHNIC;
	public static CreativeModeTab TAB_MISCELLANEOUS;
	public static CreativeModeTab TAB_JURASSIC_TAB;
	public static CreativeModeTab TAB_ANCIENT;

	/**
	 * Call once: every CreativeModeTab construction adds another tab to the game's global tab
	 * list, so a second call would produce duplicate tabs and leave the fields pointing at the
	 * newer ones.
	 */
	public static void load() {
		// The label string is the tab's id, and its display name is looked up under itemGroup.
		// plus the label, e.g. itemGroup.tabmaterials.
		TAB_MATERIALS = new CreativeModeTab("tabmaterials") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.CINNABAR_CRYSTALS.get());
			}

			// Returning false hides the search field for this tab; the annotation limits the
			// method to the client build.
			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_WEAPONS_AND_TOOLS = new CreativeModeTab("tabweapons_and_tools") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.MITHRIL_PICKAXE.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ARMOR_AND_EQIPMENT = new CreativeModeTab("tabarmor_and_eqipment") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.MITHRIL_ARMOR_HELMET.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_MAGIC = new CreativeModeTab("tabmagic") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.SPELLBOOK.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_IN_DEVELOPMENT = new CreativeModeTab("tabin_development") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.COPPER_COGWHEEL.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_TECHNIC = new CreativeModeTab("tabtechnic") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.CIRCUIT_BOARD.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_MISCELLANEOUS = new CreativeModeTab("tabmiscellaneous") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModItems.GUIDEBOOK.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_JURASSIC_TAB = new CreativeModeTab("tabjurassic_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModBlocks.T_REX_HEAD.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ANCIENT = new CreativeModeTab("tabancient") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(TlotdModBlocks.ANCIENT_GRASS_BLOCK.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
