/*
 * Supplies a BluetoothManager for dependency injection. get() pulls the Application from its
 * Provider on every call and passes it to providesBluetoothManager. That method delegates to
 * BluetoothModule and rejects a null result. create() only wraps the provider, and nothing is
 * resolved until get() runs.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "RedundantVisibilityModifier"],
)
public class BluetoothModule_Companion_ProvidesBluetoothManagerFactory(
  private val application: Provider<Application>,
) : Factory<BluetoothManager> {
  override fun get(): BluetoothManager =
      providesBluetoothManager(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        BluetoothModule_Companion_ProvidesBluetoothManagerFactory =
        BluetoothModule_Companion_ProvidesBluetoothManagerFactory(application)

    @JvmStatic
    public fun providesBluetoothManager(application: Application): BluetoothManager =
        Preconditions.checkNotNull(
            BluetoothModule.providesBluetoothManager(application),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
