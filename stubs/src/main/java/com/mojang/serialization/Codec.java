// Stand-in for com.mojang.serialization.Codec (DataFixerUpper), not the real interface: nothing is
// serialized or decoded, so a codec keeps nothing.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return of();
	}

	/** Stand-in only: the codec of a vanilla configuration. */
	static <A> Codec<A> of() {
		return new Codec<>() {
		};
	}
}
