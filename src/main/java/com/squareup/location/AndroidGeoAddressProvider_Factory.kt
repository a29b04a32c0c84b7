/*
 * Dagger factory for AndroidGeoAddressProvider. create only wraps the two providers, while each
 * get() call reads a current value from both providers and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.squareup.location

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST")
public class AndroidGeoAddressProvider_Factory(
  private val app: Provider<Application>,
  private val computationContext: Provider<CoroutineContext>
) : Factory<AndroidGeoAddressProvider> {
  public override fun `get`(): AndroidGeoAddressProvider = newInstance(
      app.get(),
      computationContext.get())

  public companion object {
    @JvmStatic
    public fun create(app: Provider<Application>, computationContext: Provider<CoroutineContext>):
        AndroidGeoAddressProvider_Factory = AndroidGeoAddressProvider_Factory(app,
        computationContext)

    @JvmStatic
    public fun newInstance(app: Application, computationContext: CoroutineContext):
        AndroidGeoAddressProvider = AndroidGeoAddressProvider(app, computationContext)
  }
}
