// Stand-in for com.mojang.serialization.Codec (DataFixerUpper), not the real interface: nothing is
// serialized; a unit codec only hands back the value its supplier gives.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	/** Stand-in only: the value this codec decodes to, or null when it has none. */
	A decode();

	static <A> Codec<A> unit(Supplier<A> value) {
		return value::get;
	}

	/** Stand-in only: a codec for a type whose values carry their own data. */
	static <A> Codec<A> of() {
		return () -> null;
	}
}
