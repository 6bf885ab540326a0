// Stand-in for DataFixerUpper's MapCodec: a type with nothing in it.
package com.mojang.serialization;

public class MapCodec<A> {
}
