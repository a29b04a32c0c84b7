/*
 * Dagger factory for RealBackgroundWorkRequestScheduler, which needs only a ScopedWorkTagProvider.
 */
package com.squareup.backgroundworker

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class RealBackgroundWorkRequestScheduler_Factory(
  private val tagProvider: Provider<ScopedWorkTagProvider>,
) : Factory<RealBackgroundWorkRequestScheduler> {
  /**
   * Resolves the tag provider and creates a fresh scheduler on each call. Scoping happens outside
   * this factory.
   */
  public override fun `get`(): RealBackgroundWorkRequestScheduler = newInstance(tagProvider.get())

  public companion object {
    @JvmStatic
    public fun create(tagProvider: Provider<ScopedWorkTagProvider>): RealBackgroundWorkRequestScheduler_Factory = RealBackgroundWorkRequestScheduler_Factory(tagProvider)

    // Direct construction path for callers that already hold the dependency.
    @JvmStatic
    public fun newInstance(tagProvider: ScopedWorkTagProvider): RealBackgroundWorkRequestScheduler = RealBackgroundWorkRequestScheduler(tagProvider)
  }
}
