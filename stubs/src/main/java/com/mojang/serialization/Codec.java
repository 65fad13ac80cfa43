// Stand-in for com.mojang.serialization.Codec (DataFixerUpper), not the real interface: nothing is
// serialized; a unit codec only hands back the value its supplier gives.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return of();
	}

	/** Stand-in only: a codec for a type whose values carry their own data. */
	static <A> Codec<A> of() {
		return new Codec<>() {
		};
	}
}
