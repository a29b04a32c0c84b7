/*
 * Dagger factory for AndroidPermissionChecker. create() only wraps the two providers and builds
 * nothing. Each get() pulls a fresh Application and AndroidVersionProvider from those providers
 * and hands them to newInstance, which calls the constructor directly, so each get() returns a new
 * checker.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.app.Application
import com.squareup.util.AndroidVersionProvider
import dagger.internal.Factory
import javax.inject.Provider

public class AndroidPermissionChecker_Factory(
  private val application: Provider<Application>,
  private val versionProvider: Provider<AndroidVersionProvider>,
) : Factory<AndroidPermissionChecker> {
  public override fun `get`(): AndroidPermissionChecker =
      newInstance(application.get(), versionProvider.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, versionProvider:
        Provider<AndroidVersionProvider>): AndroidPermissionChecker_Factory =
        AndroidPermissionChecker_Factory(application, versionProvider)

    @JvmStatic
    public fun newInstance(application: Application, versionProvider: AndroidVersionProvider):
        AndroidPermissionChecker = AndroidPermissionChecker(application, versionProvider)
  }
}
