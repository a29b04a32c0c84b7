/*
 * Dagger factory object for EncryptionOperatorFactory. The class has no dependencies, so get() and
 * newInstance() build a new, unscoped instance each time, and create() returns this object itself.
 */
package com.squareup.posencryption

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object EncryptionOperatorFactory_Factory : Factory<EncryptionOperatorFactory> {
  public override fun `get`(): EncryptionOperatorFactory = newInstance()

  @JvmStatic
  public fun create(): EncryptionOperatorFactory_Factory = this

  @JvmStatic
  public fun newInstance(): EncryptionOperatorFactory = EncryptionOperatorFactory()
}
