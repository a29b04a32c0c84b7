package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoSecureTouchWorkflow_Factory : Factory<NoSecureTouchWorkflow> {
  override fun `get`(): NoSecureTouchWorkflow = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchWorkflow_Factory = NoSecureTouchWorkflow_Factory

  @JvmStatic
  public fun newInstance(): NoSecureTouchWorkflow = NoSecureTouchWorkflow()
}
