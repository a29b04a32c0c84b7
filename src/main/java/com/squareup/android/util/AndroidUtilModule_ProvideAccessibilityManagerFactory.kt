/*
 * Adapts AndroidUtilModule's accessibility-manager method to Dagger's Factory interface. get takes
 * the Application from the injected Provider and hands it to the static provide method, which
 * calls the module and rejects a null result.
 */
package com.squareup.android.util

import android.app.Application
import android.view.accessibility.AccessibilityManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideAccessibilityManagerFactory(
  private val context: Provider<Application>,
) : Factory<AccessibilityManager> {
  /**
   * Asks the Provider for the Application on every call; this class caches nothing.
   */
  public override fun `get`(): AccessibilityManager = provideAccessibilityManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>): AndroidUtilModule_ProvideAccessibilityManagerFactory =
        AndroidUtilModule_ProvideAccessibilityManagerFactory(context)

    @JvmStatic
    public fun provideAccessibilityManager(context: Application): AccessibilityManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideAccessibilityManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
