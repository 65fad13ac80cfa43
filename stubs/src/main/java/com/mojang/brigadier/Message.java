// Stand-in for Brigadier's com.mojang.brigadier.Message, not the real interface.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
