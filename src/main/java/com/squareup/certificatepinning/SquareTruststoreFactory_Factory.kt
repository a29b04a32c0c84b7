/*
 * Dagger factory for SquareTruststoreFactory: get reads the Application from its provider and
 * passes it to newInstance, which calls the constructor; create only wraps the provider.
 */
package com.squareup.certificatepinning

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class SquareTruststoreFactory_Factory(
  private val application: Provider<Application>,
) : Factory<SquareTruststoreFactory> {
  /**
   * The provider is read on every call, so each call builds a new SquareTruststoreFactory.
   */
  public override fun `get`(): SquareTruststoreFactory = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): SquareTruststoreFactory_Factory =
        SquareTruststoreFactory_Factory(application)

    @JvmStatic
    public fun newInstance(application: Application): SquareTruststoreFactory =
        SquareTruststoreFactory(application)
  }
}
