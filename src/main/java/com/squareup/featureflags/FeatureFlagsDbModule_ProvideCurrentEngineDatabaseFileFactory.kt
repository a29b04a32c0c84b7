/*
 * Dagger Factory for the database File: get() reads the Application from its provider and hands it
 * to FeatureFlagsDbModule.provideCurrentEngineDatabaseFile.
 */
package com.squareup.featureflags

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Preconditions
import java.io.File
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory(
  private val context: Provider<Application>
) : Factory<File> {
  override fun get(): File {
    return provideCurrentEngineDatabaseFile(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory {
      return FeatureFlagsDbModule_ProvideCurrentEngineDatabaseFileFactory(context)
    }

    @JvmStatic
    fun provideCurrentEngineDatabaseFile(context: Application): File {
      // Because the binding is declared non-nullable, a null from the module makes checkNotNull
      // throw with this message; any other value is returned unchanged.
      return Preconditions.checkNotNull(FeatureFlagsDbModule.provideCurrentEngineDatabaseFile(context), "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
