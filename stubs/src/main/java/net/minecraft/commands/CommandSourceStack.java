// Stand-in for net.minecraft.commands.CommandSourceStack (Minecraft 1.18.2), not the real class.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final CommandSource source;
	private final Vec3 worldPosition;
	private final ServerLevel level;
	private final int permissionLevel;
	private final MinecraftServer server;
	private final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 pos, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
		this(source, pos, level, permission, server, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 pos, ServerLevel level, int permission, MinecraftServer server, boolean silent) {
		this.source = source;
		this.worldPosition = pos;
		this.level = level;
		this.permissionLevel = permission;
		this.server = server;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, worldPosition, level, permissionLevel, server, true);
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return worldPosition;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The broadcast flag is ignored; the game's stack also tells operators when it is set.
	 */
	public void m_81354_(Component message, boolean broadcast) {
		if (!silent)
			source.m_6352_(message, null);
	}

	public void m_81352_(Component message) {
		// Sent without the red style the game's stack adds.
		if (!silent)
			source.m_6352_(message, null);
	}
}
