/*
 * Dagger factory for NoopSecureTouchRequestManager. create gives back this singleton object, while
 * get forwards to newInstance, which builds a new manager on each call.
 */
package com.squareup.securetouch

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object NoopSecureTouchRequestManager_Factory :
    Factory<NoopSecureTouchRequestManager> {
  override fun `get`(): NoopSecureTouchRequestManager = newInstance()

  @JvmStatic
  public fun create(): NoopSecureTouchRequestManager_Factory =
      NoopSecureTouchRequestManager_Factory

  @JvmStatic
  public fun newInstance(): NoopSecureTouchRequestManager = NoopSecureTouchRequestManager()
}
