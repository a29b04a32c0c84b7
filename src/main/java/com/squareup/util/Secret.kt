package com.squareup.util

/**
 * Container for a secret value that will not accidentally leak out, for example in log strings.
 *
 * The secret can be accessed by the `exposed` function in [SecretReader] which makes
 * its usage explicit and easy to find.
 *
 * @see SecretReader
 * @see SecretReader.exposedAndZeroize
 */

data class Secret<T>(internal var value: T) {

  /**
   * The value is hidden from toString, which a data class would otherwise print; equals and
   * hashCode still use it.
   */
  override fun toString(): String {
    return "[REDACTED]"
  }
}
