package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoSecureTouchViewBuilder_Factory : Factory<NoSecureTouchViewBuilder> {
  override fun `get`(): NoSecureTouchViewBuilder = newInstance()

  @JvmStatic
  public fun create(): NoSecureTouchViewBuilder_Factory = NoSecureTouchViewBuilder_Factory

  @JvmStatic
  public fun newInstance(): NoSecureTouchViewBuilder = NoSecureTouchViewBuilder()
}
