/*
 * Widens a Byte to Int so infix and/shl accept Int operands.
 */
@file:JvmName("RuntimeUtils")
@file:Suppress("NOTHING_TO_INLINE")

package shadow.com.squareup.wire.internal

inline infix fun Byte.and(other: Int): Int = toInt() and other
inline infix fun Byte.shl(other: Int): Int = toInt() shl other
