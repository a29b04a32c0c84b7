/*
 * Dagger factory for NoopSecureTouchWorkflowLauncher, which takes no constructor arguments. create
 * returns this singleton factory object, and get and newInstance each create a new launcher.
 */
package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopSecureTouchWorkflowLauncher_Factory :
    Factory<NoopSecureTouchWorkflowLauncher> {
  override fun `get`(): NoopSecureTouchWorkflowLauncher = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchWorkflowLauncher_Factory =
      NoopSecureTouchWorkflowLauncher_Factory

  @JvmStatic
  public fun newInstance(): NoopSecureTouchWorkflowLauncher =
      NoopSecureTouchWorkflowLauncher()
}
