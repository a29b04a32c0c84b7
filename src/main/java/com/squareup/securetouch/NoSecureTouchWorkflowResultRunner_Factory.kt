package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

/**
 * Stateless singleton factory; each get returns a new instance, so callers must not rely on
 * identity.
 */
public object NoSecureTouchWorkflowResultRunner_Factory :
    Factory<NoSecureTouchWorkflowResultRunner> {
  override fun `get`(): NoSecureTouchWorkflowResultRunner = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchWorkflowResultRunner_Factory =
      NoSecureTouchWorkflowResultRunner_Factory

  @JvmStatic
  public fun newInstance(): NoSecureTouchWorkflowResultRunner = NoSecureTouchWorkflowResultRunner()
}
