package com.squareup.util

/**
 * The functions of Booleans.kt, called as `Booleans.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object Booleans {
  @JvmStatic fun toBoolean(receiver: Byte): Boolean =
    receiver.toBoolean()

  @JvmStatic fun toByte(receiver: Boolean): Byte =
    receiver.toByte()

  @JvmStatic fun toInteger(receiver: Boolean): Int =
    receiver.toInteger()
}
