/*
 * Creates RealEcrInitializationStateStream, which has no dependencies, so the factory is a
 * stateless object and create returns that same object.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealEcrInitializationStateStream_Factory :
    Factory<RealEcrInitializationStateStream> {
  public override fun `get`(): RealEcrInitializationStateStream = newInstance()

  @JvmStatic
  public fun create(): RealEcrInitializationStateStream_Factory = this

  @JvmStatic
  public fun newInstance(): RealEcrInitializationStateStream = RealEcrInitializationStateStream()
}
