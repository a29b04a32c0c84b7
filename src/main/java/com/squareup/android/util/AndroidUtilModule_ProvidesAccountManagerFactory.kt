/*
 * Supplies an AccountManager to Dagger. Each get() call reads the current Application from the
 * injected provider and passes it to AndroidUtilModule.providesAccountManager through the static
 * providesAccountManager. That static method turns a null result into an exception instead of
 * returning it.
 */
package com.squareup.android.util

import android.accounts.AccountManager
import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AndroidUtilModule_ProvidesAccountManagerFactory(
  private val context: Provider<Application>
) : Factory<AccountManager> {
  public override fun `get`(): AccountManager = providesAccountManager(context.get())

  public companion object {
    @JvmStatic
    public fun create(context: Provider<Application>):
        AndroidUtilModule_ProvidesAccountManagerFactory =
        AndroidUtilModule_ProvidesAccountManagerFactory(context)

    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    @JvmStatic
    public fun providesAccountManager(context: Application): AccountManager =
        Preconditions.checkNotNull(AndroidUtilModule.providesAccountManager(context),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
