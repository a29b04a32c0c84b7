/*
 * Dagger factory for RealDelegatingBackgroundWorkerFactory, which has no dependencies.
 */
package com.squareup.backgroundworker

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

public object RealDelegatingBackgroundWorkerFactory_Factory :
    Factory<RealDelegatingBackgroundWorkerFactory> {
  public override fun `get`(): RealDelegatingBackgroundWorkerFactory = newInstance()

  /**
   * Because nothing needs to be captured, create returns this same object.
   */
  @JvmStatic
  public fun create(): RealDelegatingBackgroundWorkerFactory_Factory = this

  @JvmStatic
  public fun newInstance(): RealDelegatingBackgroundWorkerFactory = RealDelegatingBackgroundWorkerFactory()
}
