/*
 * Dagger factory for RealSecureTouchFeatureV2Factory. create only wraps the two providers, so
 * nothing is resolved at that point. get() pulls a TouchReporting and an Executor from those
 * providers at call time and passes them to newInstance, which runs the injected constructor.
 */
package com.squareup.cardreader

import com.squareup.securetouch.TouchReporting

import dagger.internal.Factory

import java.util.concurrent.Executor

import javax.inject.Provider

import kotlin.jvm.JvmStatic

internal class RealSecureTouchFeatureV2Factory_Factory(
  private val touchReporting: Provider<TouchReporting>,
  private val touchReportingExecutor: Provider<Executor>
) : Factory<RealSecureTouchFeatureV2Factory> {
  override fun get(): RealSecureTouchFeatureV2Factory = newInstance(
      touchReporting.get(), touchReportingExecutor.get()
  )

  companion object {
    @JvmStatic
    fun create(
      touchReporting: Provider<TouchReporting>,
      touchReportingExecutor: Provider<Executor>
    ): RealSecureTouchFeatureV2Factory_Factory =
        RealSecureTouchFeatureV2Factory_Factory(touchReporting, touchReportingExecutor)

    @JvmStatic
    fun newInstance(
      touchReporting: TouchReporting,
      touchReportingExecutor: Executor
    ): RealSecureTouchFeatureV2Factory = RealSecureTouchFeatureV2Factory(
        touchReporting, touchReportingExecutor
    )
  }
}
