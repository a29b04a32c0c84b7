/*
 * Lets Dagger get an InputMethodManager by calling AndroidUtilModule with the Application supplied
 * by the injected Provider, then rejecting a null result through Preconditions.
 */
package com.squareup.android.util

import android.app.Application
import android.view.inputmethod.InputMethodManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class AndroidUtilModule_ProvideInputMethodManagerFactory(
  private val context: Provider<Application>,
) : Factory<InputMethodManager> {
  /**
   * The Application is fetched from the Provider at call time, so the Provider must be able to
   * supply it whenever get runs.
   */
  public override fun `get`(): InputMethodManager = provideInputMethodManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>):
        AndroidUtilModule_ProvideInputMethodManagerFactory =
        AndroidUtilModule_ProvideInputMethodManagerFactory(context)

    @JvmStatic
    public fun provideInputMethodManager(context: Application): InputMethodManager =
        Preconditions.checkNotNull(AndroidUtilModule.provideInputMethodManager(context),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
