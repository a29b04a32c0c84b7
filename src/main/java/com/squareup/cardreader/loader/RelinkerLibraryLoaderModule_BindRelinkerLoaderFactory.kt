/*
 * Supplies the app's LibraryLoader through Dagger by passing values from three providers to
 * RelinkerLibraryLoaderModule.bindRelinkerLoader, which picks the loader from the feature flag.
 * The static create wraps the providers, and the static bindRelinkerLoader adds a null check
 * around the module call.
 */
package com.squareup.cardreader.loader

import android.app.Application
import com.squareup.settings.server.Features
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory(
    private val application: Provider<Application>,
    private val libraryLogger: Provider<LibraryLoader.NativeLibraryLogger>,
    private val features: Provider<Features>
) : Factory<LibraryLoader> {
    override fun `get`(): LibraryLoader {
        // This factory holds no instance, so each call reads all three providers and runs the
        // module's choice again.
        return bindRelinkerLoader(application.get(), libraryLogger.get(), features.get())
    }

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>,
            libraryLogger: Provider<LibraryLoader.NativeLibraryLogger>,
            features: Provider<Features>
        ): RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory {
            return RelinkerLibraryLoaderModule_BindRelinkerLoaderFactory(
                application, libraryLogger, features)
        }

        @JvmStatic
        fun bindRelinkerLoader(
            application: Application,
            libraryLogger: LibraryLoader.NativeLibraryLogger,
            features: Features
        ): LibraryLoader {
            // Throws with this message if the module returns null, so no caller ever receives a
            // null LibraryLoader.
            return Preconditions.checkNotNull(RelinkerLibraryLoaderModule.bindRelinkerLoader(application,
                libraryLogger, features), "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
