/*
 * Boolean helpers that count how many conditions hold, run a block only for one truth value, and
 * convert Booleans to and from 0/1 numbers.
 */
@file:JvmName("BooleansKt")

package com.squareup.util

/**
 * check throws IllegalStateException if n is not positive or no conditions are given; for example,
 * n=2 with true, false, true counts 2 and returns true.
 */
public fun atLeastNConditionsTrue(n: Int, vararg conditions: Boolean): Boolean {
  check(n > 0)
  check(conditions.isNotEmpty())
  return conditions.count { it } >= n
}

public inline fun <T> Boolean.letIfTrue(block: () -> T): T? = if (this) block() else null
public inline fun <T> Boolean.letIfFalse(block: () -> T): T? = if (this) null else block()

public fun any(vararg conditions: Boolean): Boolean = conditions.any { it }
public fun all(vararg conditions: Boolean): Boolean = conditions.all { it }

private const val FALSE = 0.toByte()
private const val TRUE = 1.toByte()

/**
 * Any nonzero byte reads as true, so 5 gives true, while toByte only ever gives 0 or 1.
 */
public fun Byte.toBoolean(): Boolean = this != FALSE
public fun Boolean.toByte(): Byte = if (this) TRUE else FALSE

public fun Boolean.toInteger(): Int {
    return if (this) {
        1
    } else {
        0
    }
}
