/*
 * Throws IllegalStateException, through error, for legacy calls the V2 shim rejects.
 */
@file:JvmName("V2CardReaderKt")

package com.squareup.cardreaders.reverse

fun throwDontUseInV2(): Nothing = error("Shouldn't be called in Legacy/V2 shim!")
