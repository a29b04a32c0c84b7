@file:JvmName("WhenKt")

package com.squareup.util

/**
 * Use this to make usages of `when` or `if` exhaustive. The compiler will require that all possible
 * cases are checked and then force a compile error if new cases were somehow added.
 */
public val Any?.exhaustive: Unit
  get() = Unit
