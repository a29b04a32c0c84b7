/*
 * Implementers read Secret values explicitly.
 */
package com.squareup.util

interface SecretReader {

  fun <T> Secret<T>.exposed() : T {
    return this.value
  }

  /**
   * Returns the old value, then stores 0.
   */
  fun Secret<Int>.exposedAndZeroize() : Int = this.value.also {
    this.value = 0
  }
}
