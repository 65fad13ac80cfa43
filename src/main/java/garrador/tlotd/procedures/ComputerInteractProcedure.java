/*
 * Picks one action from a single if/else-if chain, based on the entity, the stack it holds and the
 * block at (x, y, z). The action is one of: opening the ComputerInterfaceMenu, infecting or
 * restoring a computer with a FLASH_DRIVE, stepping a computer through its chain of screen blocks,
 * or repairing a damaged screen block with a part taken from the player's inventory. Every block
 * change uses the same idiom: start from the target block's default state, copy each property
 * value of the current state that the target also resolves, then write the result with m_7731_.
 * Stepping a computer also switches machine and monitor blocks in the four horizontal neighbour
 * cells (x ± 1 and z ± 1 at the same y). No state is kept between calls, and every check reads the
 * world again.
 */
package garrador.tlotd.procedures;

import io.netty.buffer.Unpooled;

import garrador.tlotd.init.TlotdModBlocks;
import garrador.tlotd.init.TlotdModItems;
import garrador.tlotd.world.inventory.ComputerInterfaceMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields and only one static method, so callers never make an instance and nothing carries
 * over from one call to the next.
 */
public class ComputerInteractProcedure {
    /**
     * Runs at most one branch of the chain per call: the first condition that holds wins, and no
     * later condition is tested. x, y and z are block coordinates passed as doubles. A BlockPos is
     * built from them again at each lookup, and world is read again for every test. A write made
     * earlier in the same call is therefore visible to any later read of that same position.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A null entity ends the call before any world access, because the first condition already
        // calls a method on entity and the held-stack tests depend on it.
        if (entity == null)
            return;
        // Branch one opens the menu when entity.m_6144_() is true and the block is not one of four
        // blocks: COMPUTER, COMPUTER_INFECTED, MODERN_COMPUTER and MODERN_COMPUTER_INFECTED. Mind
        // the negation. On those four blocks the call falls through to the flash-drive and
        // stepping branches. On every other block, such as COMPUTER_DESKTOP, a true m_6144_() ends
        // here, so the later branches for those blocks run only when m_6144_() is false.
        if (entity.m_6144_() && !((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER.get())
                || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER_INFECTED.get())
                || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER.get())
                || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_INFECTED.get()))) {
            // Only a ServerPlayer gets the menu. Any other entity that reaches this branch gets
            // nothing, and because the chain is else-if, none of the later branches run for it
            // either.
            if (entity instanceof ServerPlayer _ent) {
                // Built once and captured by the anonymous provider below, so openGui and the menu
                // factory both use the same block position.
                BlockPos _bpos = new BlockPos(x, y, z);
                // Forge's NetworkHooks.openGui takes the player, a MenuProvider and the BlockPos.
                // The provider supplies the title and builds the menu on this side, and the
                // position goes along as extra data when the menu is opened.
                NetworkHooks.openGui(_ent, new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        // A literal TextComponent, not a translation key, so the title reads the
                        // same in every language.
                        return new TextComponent("ComputerInterface");
                    }

                    @Override
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // Builds the ComputerInterfaceMenu from the container id and inventory
                        // passed in by the caller. It also gets a new FriendlyByteBuf over an
                        // unpooled buffer, into which m_130064_ writes _bpos, so the menu receives
                        // the block position through a buffer.
                        return new ComputerInterfaceMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
                    }
                }, _bpos);
            }
        } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.FLASH_DRIVE.get())
                && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("data").equals("Virus.exe"))) {
            // Branch two needs the held stack to be a FLASH_DRIVE whose tag string under "data"
            // equals "Virus.exe". The held stack comes from m_21205_ for a LivingEntity and is the
            // ItemStack.f_41583_ constant otherwise. Blocks in the tlotd:old_computers tag become
            // COMPUTER_INFECTED. If the block is in neither tag, nothing changes, and the stepping
            // branches below are not tried because this branch was already chosen.
            if ((world.m_8055_(new BlockPos(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:old_computers")))) {
                {
                    // Every block swap in this method follows this pattern. _bp is the cell to
                    // change, _bs starts as the target block's default state, and _bso is the
                    // state there now. The loop carries values over from _bso to _bs wherever the
                    // target has a matching property. Shared properties survive the swap,
                    // properties the target lacks are dropped, and properties only the target has
                    // keep their defaults.
                    BlockPos _bp = new BlockPos(x, y, z);
                    // Default state of COMPUTER_INFECTED; any property the loop below does not set
                    // keeps this default value.
                    BlockState _bs = (TlotdModBlocks.COMPUTER_INFECTED.get()).m_49966_();
                    // Read after the tag test, so the copied values come from the very block being
                    // replaced.
                    BlockState _bso = world.m_8055_(_bp);
                    // m_61148_() gives a map from each Property of the current state to its value,
                    // and the loop visits every pair of it.
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        // Looks up the target's own Property object through its state definition
                        // (m_49965_), using the m_61708_ key of the old property. The raw Property
                        // type is used because the value type of each entry is not known at
                        // compile time.
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        // A null lookup means the target has no matching property, so that entry
                        // is skipped. The second test reads the target's value for the property
                        // before anything is set.
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            // m_61124_ returns a new state with the value set rather than changing
                            // _bs in place, hence the reassignment. If setting throws, the empty
                            // catch drops only that entry: _bs keeps its previous value and the
                            // remaining properties are still copied.
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The only line in this block that changes the world, called with flag value
                    // 3. The loop before it only builds up state values, so nothing is written
                    // until the full target state is ready.
                    world.m_7731_(_bp, _bs, 3);
                }
            } else if ((world.m_8055_(new BlockPos(x, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_computers")))) {
                {
                    // Modern side of the infection: a block in tlotd:modern_computers becomes
                    // MODERN_COMPUTER_INFECTED, and after that the neighbouring monitors are
                    // checked.
                    BlockPos _bp = new BlockPos(x, y, z);
                    // Target is the default MODERN_COMPUTER_INFECTED state, filled in from the
                    // current state by the copy loop.
                    BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_INFECTED.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The computer is written before the neighbours are examined. The neighbour
                    // tests read other cells, so this order does not change which monitors are
                    // affected.
                    world.m_7731_(_bp, _bs, 3);
                }
                // Each of the four horizontal neighbours is tested on its own against the
                // tlotd:modern_monitors tag, so every adjacent monitor is infected, not just the
                // first one found. For a computer at (10, 64, -3), the cells checked are (11, 64,
                // -3), (9, 64, -3), (10, 64, -2) and (10, 64, -4). Cells above, below or diagonal
                // are never touched.
                if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitors")))) {
                    {
                        // The x + 1 cell. The position is built again here from the doubles, not
                        // reused from the test above.
                        BlockPos _bp = new BlockPos(x + 1, y, z);
                        // Whatever tagged monitor block stands here, it becomes
                        // MODERN_MONITOR_INFECTED, keeping the properties it shares with that
                        // block.
                        BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_INFECTED.get()).m_49966_();
                        // Current state of the neighbour, the source of the values the loop
                        // carries over.
                        BlockState _bso = world.m_8055_(_bp);
                        for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null) {
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Writes the infected monitor at x + 1; the next three tests repeat these
                        // steps for x - 1, z + 1 and z - 1.
                        world.m_7731_(_bp, _bs, 3);
                    }
                }
                // The x - 1 cell gets the same tag test and the same replacement, whether or not
                // the x + 1 cell matched.
                if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitors")))) {
                    {
                        BlockPos _bp = new BlockPos(x - 1, y, z);
                        // Same target block as on the other sides, so all infected monitors share
                        // one block type.
                        BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_INFECTED.get()).m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null) {
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Writes the infected monitor at x - 1.
                        world.m_7731_(_bp, _bs, 3);
                    }
                }
                // The z + 1 cell, handled like the two cells on the x axis.
                if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitors")))) {
                    {
                        BlockPos _bp = new BlockPos(x, y, z + 1);
                        // Default MODERN_MONITOR_INFECTED state for the z + 1 neighbour.
                        BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_INFECTED.get()).m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null) {
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Writes the infected monitor at z + 1.
                        world.m_7731_(_bp, _bs, 3);
                    }
                }
                // The z - 1 cell, the last of the four; after it the virus branch is finished.
                if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitors")))) {
                    {
                        BlockPos _bp = new BlockPos(x, y, z - 1);
                        // Same target block, built from the default state before copying.
                        BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_INFECTED.get()).m_49966_();
                        BlockState _bso = world.m_8055_(_bp);
                        for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                            Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                            if (_property != null && _bs.m_61143_(_property) != null) {
                                try {
                                    _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Last write of the virus branch. If a block is in neither tag, execution
                        // reaches the end of the method without any write.
                        world.m_7731_(_bp, _bs, 3);
                    }
                }
            }
        } else if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == TlotdModItems.FLASH_DRIVE.get())
                && ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("data").equals("Antivirus.exe"))) {
            // Branch three needs a FLASH_DRIVE whose "data" string is "Antivirus.exe". Unlike the
            // virus branch, it compares exact blocks rather than tags. A computer that is not
            // infected gets no change while holding this drive, and the stepping branches are not
            // reached. The MODERN_COMPUTER branch below turns MODERN_MONITOR_INFECTED into
            // MODERN_MONITOR_DESKTOP.
            if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER_INFECTED.get())) {
                {
                    // Same cell as the tested block; the restore touches no neighbour.
                    BlockPos _bp = new BlockPos(x, y, z);
                    // The restored old computer becomes COMPUTER_DESKTOP, not COMPUTER. The next
                    // interaction without a flash drive therefore goes on from the desktop step,
                    // to COMPUTER_TERMINAL.
                    BlockState _bs = (TlotdModBlocks.COMPUTER_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the restored desktop block with the shared properties of the infected
                    // block.
                    world.m_7731_(_bp, _bs, 3);
                }
            } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_INFECTED.get())) {
                {
                    // Same restore for the modern computer: MODERN_COMPUTER_INFECTED becomes
                    // MODERN_COMPUTER_DESKTOP, from which the next step depends on where the
                    // entity is.
                    BlockPos _bp = new BlockPos(x, y, z);
                    // Target is the default MODERN_COMPUTER_DESKTOP state before copying.
                    BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the restored modern desktop block; only the centre cell changes in
                    // this branch.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER.get())) {
            {
                // Branch four is reached with any held stack other than the two flash-drive cases,
                // including a FLASH_DRIVE with some other "data" string. It is also reached on
                // COMPUTER when m_6144_() is true, since branch one excludes COMPUTER. A COMPUTER
                // becomes COMPUTER_DESKTOP. With the two branches after it, this forms the old
                // computer's loop: COMPUTER, then COMPUTER_DESKTOP, then COMPUTER_TERMINAL, then
                // COMPUTER again, one step per call.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default COMPUTER_DESKTOP state; the copy loop keeps any properties it shares
                // with COMPUTER.
                BlockState _bs = (TlotdModBlocks.COMPUTER_DESKTOP.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The computer is switched first. The twelve neighbour tests below then each run
                // on their own, against neighbour cells this write does not touch.
                world.m_7731_(_bp, _bs, 3);
            }
            // Switching the computer on also switches on machines beside it: an ANALYZER in any of
            // the four horizontal cells becomes ANALYZER_ON. The test compares the exact block, so
            // a machine that is already ON is left alone, and several different machines around
            // one computer are all switched.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    // The x + 1 cell, built again from the doubles.
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default ANALYZER_ON state; properties it shares with ANALYZER are filled in
                    // from the current block.
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at x - 1 is switched the same way, whatever happened at x + 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    // Same ANALYZER_ON target for this side.
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    // Default ANALYZER_ON state for the z + 1 cell.
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at z - 1, the last analyzer test for this computer.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    // Same ANALYZER_ON target for this side.
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER neighbours become KEYCARD_PROGRAMMER_ON, checked in the same four
            // cells and the same order as the analyzer tests. A cell already switched above now
            // holds ANALYZER_ON and cannot match here.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default KEYCARD_PROGRAMMER_ON state, later filled in with the shared
                    // properties.
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    // Same KEYCARD_PROGRAMMER_ON target for this side.
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER neighbours become URANIUM_ENRICHER_ON. This is the last machine
            // kind for the old computer, which, unlike the modern one, has no monitor step.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default URANIUM_ENRICHER_ON state for the x + 1 cell.
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Last write of the COMPUTER branch; no more cells are examined in this call.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER_DESKTOP.get())) {
            {
                // Branch five: COMPUTER_DESKTOP moves on to COMPUTER_TERMINAL, and no neighbour
                // changes, so machines switched on at the previous step stay on. It runs only when
                // m_6144_() is false, because with it true, branch one opens the menu for a
                // desktop block.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default COMPUTER_TERMINAL state; the desktop's shared properties are copied into
                // it.
                BlockState _bs = (TlotdModBlocks.COMPUTER_TERMINAL.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the terminal block, the only change in this branch.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER_TERMINAL.get())) {
            {
                // Branch six: COMPUTER_TERMINAL goes back to COMPUTER, closing the old computer's
                // loop. The neighbour machines switched on in branch four are switched off again
                // below.
                BlockPos _bp = new BlockPos(x, y, z);
                // Target is the default COMPUTER state, so the loop can start over at branch four
                // on the next call.
                BlockState _bs = (TlotdModBlocks.COMPUTER.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The computer is written before the neighbours, as in the switch-on branch. The
                // tests below read only the four neighbour cells.
                world.m_7731_(_bp, _bs, 3);
            }
            // ANALYZER_ON neighbours go back to ANALYZER. This mirrors the switch-on tests, with
            // the ON block as the match and the plain block as the target.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default ANALYZER state, filled in from the ON block's shared properties.
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON neighbours go back to KEYCARD_PROGRAMMER, in the same four
            // cells.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default KEYCARD_PROGRAMMER state for the x + 1 cell.
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON neighbours go back to URANIUM_ENRICHER, the last switch-off for
            // the old computer.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default URANIUM_ENRICHER state for the x + 1 cell.
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Last write of the terminal branch.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER.get())) {
            {
                // Branch seven: MODERN_COMPUTER becomes MODERN_COMPUTER_DESKTOP. Like COMPUTER,
                // MODERN_COMPUTER is one of the four blocks branch one excludes, so it reaches
                // this step whatever m_6144_() returns. The modern loop goes MODERN_COMPUTER,
                // MODERN_COMPUTER_DESKTOP, then MODERN_COMPUTER_MINECRAFT or
                // MODERN_COMPUTER_BETA_MINECRAFT, then MODERN_COMPUTER_TLOTD, then
                // MODERN_COMPUTER_DISCORD, and back to MODERN_COMPUTER.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default MODERN_COMPUTER_DESKTOP state, receiving the shared properties of
                // MODERN_COMPUTER.
                BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_DESKTOP.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The machines around a modern computer are switched on by the same twelve tests
                // the old computer uses, and four monitor tests come after them.
                world.m_7731_(_bp, _bs, 3);
            }
            // ANALYZER at x + 1 becomes ANALYZER_ON, exactly as beside an old computer.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.ANALYZER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on analyzer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER neighbours become KEYCARD_PROGRAMMER_ON in the same four cells.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on programmer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER neighbours become URANIUM_ENRICHER_ON in the same four cells.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER_ON.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-on enricher at z - 1; the monitor tests come next.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // A monitor on any of the four sides becomes MODERN_MONITOR_DESKTOP if it is either
            // MODERN_MONITOR or MODERN_MONITOR_INFECTED, so switching the computer on also
            // replaces an infected monitor. These tests compare exact blocks. The virus branch
            // uses the tlotd:modern_monitors tag instead, and the switch-off branch uses
            // tlotd:modern_monitor_active.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR.get())
                    || (world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR_INFECTED.get())) {
                {
                    // The x + 1 cell, built again from the doubles.
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Both accepted monitor blocks end up as the same default
                    // MODERN_MONITOR_DESKTOP state, plus whatever properties they share with it.
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the monitor at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Monitor at x - 1, same two accepted blocks.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR.get())
                    || (world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR_INFECTED.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the monitor at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Monitor at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR.get())
                    || (world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR_INFECTED.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the monitor at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Monitor at z - 1, the last test of branch seven.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR.get())
                    || (world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR_INFECTED.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR_DESKTOP.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Last write of the MODERN_COMPUTER branch.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_DESKTOP.get())) {
            // Branch eight: MODERN_COMPUTER_DESKTOP picks its next block from where the entity is.
            // The key from entity.f_19853_.m_46472_() is compared with a ResourceKey built from
            // Registry.f_122819_ and tlotd:ancient_lands. On a match the block becomes
            // MODERN_COMPUTER_BETA_MINECRAFT, otherwise MODERN_COMPUTER_MINECRAFT. The entity's
            // f_19853_ is consulted here, not the world argument. This branch also needs m_6144_()
            // to be false.
            if (entity.f_19853_.m_46472_() == ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("tlotd:ancient_lands"))) {
                {
                    BlockPos _bp = new BlockPos(x, y, z);
                    // Target for the tlotd:ancient_lands case.
                    BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_BETA_MINECRAFT.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the BETA_MINECRAFT block; no neighbour changes at this step.
                    world.m_7731_(_bp, _bs, 3);
                }
            } else {
                {
                    // Any other key, including every case where the compare fails, takes this
                    // path.
                    BlockPos _bp = new BlockPos(x, y, z);
                    // Default MODERN_COMPUTER_MINECRAFT state, filled in from the desktop block.
                    BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_MINECRAFT.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the MINECRAFT block; no neighbour changes at this step.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_MINECRAFT.get())
                || (world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_BETA_MINECRAFT.get())) {
            {
                // Branch nine: both MINECRAFT variants step to MODERN_COMPUTER_TLOTD, so the two
                // paths out of the desktop step join here and the loop carries on the same way
                // from either one.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default MODERN_COMPUTER_TLOTD state.
                BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_TLOTD.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the TLOTD block, the only change in this branch.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_TLOTD.get())) {
            {
                // Branch ten: MODERN_COMPUTER_TLOTD steps to MODERN_COMPUTER_DISCORD, again
                // without touching any neighbour.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default MODERN_COMPUTER_DISCORD state.
                BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER_DISCORD.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the DISCORD block, the only change in this branch.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_DISCORD.get())) {
            {
                // Branch eleven: MODERN_COMPUTER_DISCORD goes back to MODERN_COMPUTER, ending the
                // modern loop. Neighbours switched on in branch seven are switched off below.
                // Branches eight to ten leave them alone, so they stay on through the middle
                // steps.
                BlockPos _bp = new BlockPos(x, y, z);
                // Default MODERN_COMPUTER state, so the loop can start over at branch seven.
                BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // The computer is written first; the sixteen neighbour tests below follow.
                world.m_7731_(_bp, _bs, 3);
            }
            // ANALYZER_ON at x + 1 goes back to ANALYZER, as in the old computer's switch-off.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // ANALYZER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.ANALYZER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.ANALYZER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off analyzer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON neighbours go back to KEYCARD_PROGRAMMER.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // KEYCARD_PROGRAMMER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.KEYCARD_PROGRAMMER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.KEYCARD_PROGRAMMER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off programmer at z - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON neighbours go back to URANIUM_ENRICHER.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // URANIUM_ENRICHER_ON at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_60734_() == (TlotdModBlocks.URANIUM_ENRICHER_ON.get())) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.URANIUM_ENRICHER.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the switched-off enricher at z - 1; the monitor reset comes next.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Monitors are reset by tag, not by exact block: any neighbour in
            // tlotd:modern_monitor_active becomes plain MODERN_MONITOR, whichever tagged block it
            // was.
            if ((world.m_8055_(new BlockPos(x + 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitor_active")))) {
                {
                    BlockPos _bp = new BlockPos(x + 1, y, z);
                    // Default MODERN_MONITOR state, keeping the properties it shares with the
                    // tagged block.
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the reset monitor at x + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Tagged monitor at x - 1.
            if ((world.m_8055_(new BlockPos(x - 1, y, z))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitor_active")))) {
                {
                    BlockPos _bp = new BlockPos(x - 1, y, z);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the reset monitor at x - 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Tagged monitor at z + 1.
            if ((world.m_8055_(new BlockPos(x, y, z + 1))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitor_active")))) {
                {
                    BlockPos _bp = new BlockPos(x, y, z + 1);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Writes the reset monitor at z + 1.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
            // Tagged monitor at z - 1.
            if ((world.m_8055_(new BlockPos(x, y, z - 1))).m_204336_(BlockTags.create(new ResourceLocation("tlotd:modern_monitor_active")))) {
                {
                    BlockPos _bp = new BlockPos(x, y, z - 1);
                    BlockState _bs = (TlotdModBlocks.MODERN_MONITOR.get()).m_49966_();
                    BlockState _bso = world.m_8055_(_bp);
                    for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                        Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (_property != null && _bs.m_61143_(_property) != null) {
                            try {
                                _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Last write of the DISCORD branch.
                    world.m_7731_(_bp, _bs, 3);
                }
            }
        } else if (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.COMPUTER_DAMAGED.get()))
                && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TlotdModItems.CATHODE_RAY_TUBE.get()))) : false)) {
            {
                // Branch twelve needs COMPUTER_DAMAGED and a Player whose inventory passes
                // m_36063_ for a CATHODE_RAY_TUBE stack; any other entity makes the test false.
                // COMPUTER_DAMAGED is not among the four blocks branch one excludes, so this
                // branch also needs m_6144_() to be false. It also needs a held stack that does
                // not match either flash-drive branch. The steps are: take one tube, play a sound,
                // then put COMPUTER in place.
                Entity _ent = entity;
                // Repeats the Player test to get a typed Player for the removal; the branch
                // condition has already ensured it.
                if (_ent instanceof Player _player) {
                    // A fresh stack used only to name the item the predicate below compares
                    // against.
                    ItemStack _stktoremove = new ItemStack((TlotdModItems.CATHODE_RAY_TUBE.get()));
                    // Asks m_36022_ to remove at most 1 item matching the predicate, which
                    // compares items only by identity, so a tube stack with any tag data matches.
                    // The container from f_36095_.m_39730_() is passed as the third argument.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
            }
            // The sound needs a Level; for a plain LevelAccessor none is played, but the block is
            // still repaired below.
            if (world instanceof Level _level) {
                // When m_5776_() is false, the sound goes through m_5594_ with a null first
                // argument at the block position; otherwise m_7785_ plays it at the raw double
                // coordinates with a final false argument. Both fetch item.armor.equip_generic
                // from Forge's sound registry and use SoundSource.NEUTRAL.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, new BlockPos(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1,
                            false);
                }
            }
            {
                // The repair puts COMPUTER in place, keeping the properties it shares with the
                // damaged block. It is written after the tube is taken and the sound is played.
                BlockPos _bp = new BlockPos(x, y, z);
                BlockState _bs = (TlotdModBlocks.COMPUTER.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the repaired computer; a loop on the repaired block starts from COMPUTER,
                // at branch four.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_COMPUTER_DAMAGED.get()))
                && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TlotdModItems.LIQUID_CRYSTAL_DISPLAY_PANEL.get()))) : false)) {
            {
                // Branch thirteen: MODERN_COMPUTER_DAMAGED plus a LIQUID_CRYSTAL_DISPLAY_PANEL,
                // handled the same way as the old computer repair but with the panel as the part.
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack((TlotdModItems.LIQUID_CRYSTAL_DISPLAY_PANEL.get()));
                    // Removes at most one panel, matched by item alone, as in the tube removal
                    // above.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
            }
            // Same equip sound, with the same choice between m_5594_ and m_7785_ made by
            // m_5776_().
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, new BlockPos(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1,
                            false);
                }
            }
            {
                // Restores MODERN_COMPUTER, so the next interaction starts the modern loop at
                // branch seven.
                BlockPos _bp = new BlockPos(x, y, z);
                BlockState _bs = (TlotdModBlocks.MODERN_COMPUTER.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the repaired modern computer.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.TELEVISION_DAMAGED.get()))
                && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TlotdModItems.CATHODE_RAY_TUBE.get()))) : false)) {
            {
                // Branch fourteen: TELEVISION_DAMAGED is repaired with a CATHODE_RAY_TUBE, the
                // same part the old computer takes.
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack((TlotdModItems.CATHODE_RAY_TUBE.get()));
                    // Removes at most one tube, matched by item alone.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
            }
            // Same sound step as the other repairs.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, new BlockPos(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1,
                            false);
                }
            }
            {
                // The restored block is TELEVISION. No other branch in this method tests for it,
                // so later interactions with it do nothing here.
                BlockPos _bp = new BlockPos(x, y, z);
                BlockState _bs = (TlotdModBlocks.TELEVISION.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the repaired television.
                world.m_7731_(_bp, _bs, 3);
            }
        } else if (((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == (TlotdModBlocks.MODERN_MONITOR_DAMAGED.get()))
                && (entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack((TlotdModItems.LIQUID_CRYSTAL_DISPLAY_PANEL.get()))) : false)) {
            {
                // Branch fifteen, the last: MODERN_MONITOR_DAMAGED takes a
                // LIQUID_CRYSTAL_DISPLAY_PANEL. If no branch matches, such as a damaged block with
                // no part in the inventory, the method returns without changing anything.
                Entity _ent = entity;
                if (_ent instanceof Player _player) {
                    ItemStack _stktoremove = new ItemStack((TlotdModItems.LIQUID_CRYSTAL_DISPLAY_PANEL.get()));
                    // Removes at most one panel, matched by item alone.
                    _player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                }
            }
            // Same sound step as the other repairs.
            if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, new BlockPos(x, y, z),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic")), SoundSource.NEUTRAL, 1, 1,
                            false);
                }
            }
            {
                // The restored block is MODERN_MONITOR, the block branch seven turns into
                // MODERN_MONITOR_DESKTOP.
                BlockPos _bp = new BlockPos(x, y, z);
                BlockState _bs = (TlotdModBlocks.MODERN_MONITOR.get()).m_49966_();
                BlockState _bso = world.m_8055_(_bp);
                for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                    Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                    if (_property != null && _bs.m_61143_(_property) != null) {
                        try {
                            _bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
                // Writes the repaired monitor; this is the final write the method can make.
                world.m_7731_(_bp, _bs, 3);
            }
        }
    }
}
