package com.squareup.util

import java.util.Random

/**
 * The functions of HexStrings.kt, called as `HexStrings.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object HexStrings {
  @JvmStatic fun toHexString(
    receiver: ByteArray,
    delimiter: CharSequence,
    startChar: CharSequence,
    endChar: CharSequence,
    format: String
  ): String = receiver.toHexString(delimiter, startChar, endChar, format)
}
