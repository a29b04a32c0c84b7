/*
 * Each get or newInstance call builds a new SecureSessionRevocationState, and create returns this
 * object itself.
 */
package com.squareup.cardreader

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

internal object SecureSessionRevocationState_Factory : Factory<SecureSessionRevocationState> {
  override fun get(): SecureSessionRevocationState = newInstance()

  @JvmStatic
  fun create(): SecureSessionRevocationState_Factory = this

  @JvmStatic
  fun newInstance(): SecureSessionRevocationState {
    return SecureSessionRevocationState()
  }
}
