/*
 * Builds RealScopedWorkTagProvider instances for Dagger: create only stores the AppEngineSelection
 * Provider, and each get call pulls an AppEngineSelection from it and passes it through
 * newInstance to the constructor.
 */
package com.squareup.backgroundworker

import com.squareup.appengine.selection.AppEngineSelection
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealScopedWorkTagProvider_Factory(
  private val appEngineSelection: Provider<AppEngineSelection>
) : Factory<RealScopedWorkTagProvider> {
  /**
   * Nothing is cached here, so every call returns a new provider object.
   */
  public override fun `get`(): RealScopedWorkTagProvider = newInstance(appEngineSelection.get())

  public companion object {
    @JvmStatic
    public fun create(appEngineSelection: Provider<AppEngineSelection>):
        RealScopedWorkTagProvider_Factory = RealScopedWorkTagProvider_Factory(appEngineSelection)

    @JvmStatic
    public fun newInstance(appEngineSelection: AppEngineSelection): RealScopedWorkTagProvider =
        RealScopedWorkTagProvider(appEngineSelection)
  }
}
