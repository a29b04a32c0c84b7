/*
 * Dagger factory that builds RealBackgroundWorkManager from providers of its two dependencies.
 */
package com.squareup.backgroundworker

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class RealBackgroundWorkManager_Factory(
  private val workManagerProvider: Provider<WorkManagerProvider>,
  private val tagProvider: Provider<ScopedWorkTagProvider>,
) : Factory<RealBackgroundWorkManager> {
  /**
   * Resolves both providers and builds a new instance on every call. This class does no caching
   * itself.
   */
  public override fun `get`(): RealBackgroundWorkManager =
      newInstance(workManagerProvider.get(), tagProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      workManagerProvider: Provider<WorkManagerProvider>,
      tagProvider: Provider<ScopedWorkTagProvider>,
    ): RealBackgroundWorkManager_Factory =
        RealBackgroundWorkManager_Factory(workManagerProvider, tagProvider)

    // Lets callers that already hold resolved dependencies skip the providers.
    @JvmStatic
    public fun newInstance(workManagerProvider: WorkManagerProvider, tagProvider: ScopedWorkTagProvider): RealBackgroundWorkManager = RealBackgroundWorkManager(workManagerProvider, tagProvider)
  }
}
