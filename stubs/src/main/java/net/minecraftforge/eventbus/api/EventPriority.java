// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority, not the real enum.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	NORMAL
}
