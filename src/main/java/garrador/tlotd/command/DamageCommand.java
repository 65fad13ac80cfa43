/*
 * Registers the damage command when the dispatcher is built, nesting three required arguments so
 * only the full Entity Type Amount form can execute, then hands the whole command context to
 * DamageCommandProcedureProcedure.
 */
package garrador.tlotd.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import garrador.tlotd.procedures.DamageCommandProcedureProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /damage Entity Type Amount: hurts one entity by Amount with a damage source named Type that
 * bypasses armour.
 */
@Mod.EventBusSubscriber
public class DamageCommand {
	/**
	 * Picked up through the class's EventBusSubscriber annotation, so it must stay static.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Type takes a single word without spaces; Amount accepts any double, zero and negatives
		// included, since no bounds are set.
		event.getDispatcher().register(Commands.m_82127_("damage").then(Commands.m_82129_("Entity", EntityArgument.m_91449_())
				.then(Commands.m_82129_("Type", StringArgumentType.word()).then(Commands.m_82129_("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					DamageCommandProcedureProcedure.execute(arguments);
					// Brigadier's result value is 0 whatever the procedure did.
					return 0;
				})))));
	}
}
