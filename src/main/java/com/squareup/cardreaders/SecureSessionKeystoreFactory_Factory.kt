/*
 * Dagger factory for SecureSessionKeystoreFactory: each get pulls the Application from its
 * Provider and returns a new instance. The companion's create wraps a Provider, newInstance builds
 * directly from an Application, and JvmStatic exposes both to Java as static methods.
 */
package com.squareup.cardreaders

import android.app.Application

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class SecureSessionKeystoreFactory_Factory(
    private val application: Provider<Application>,
) : Factory<SecureSessionKeystoreFactory> {
  override fun `get`(): SecureSessionKeystoreFactory = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): SecureSessionKeystoreFactory_Factory =
        SecureSessionKeystoreFactory_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): SecureSessionKeystoreFactory =
        SecureSessionKeystoreFactory(application)
  }
}
