/*
 * Deals damage from a command: the Entity argument is resolved, and if it is a LivingEntity,
 * m_6469_ gets a DamageSource named by the Type string (passed through m_19380_) and the Amount
 * argument narrowed to float.
 */
package garrador.tlotd.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageCommandProcedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// The anonymous object lets the checked CommandSyntaxException be caught inside an
		// expression; on failure it prints the trace and returns null, which fails the instanceof
		// test, so no damage is dealt.
		if (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Entity");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.getEntity() instanceof LivingEntity _entity)
			_entity.m_6469_(new DamageSource(StringArgumentType.getString(arguments, "Type")).m_19380_(), (float) DoubleArgumentType.getDouble(arguments, "Amount"));
	}
}
