package com.squareup.cardreader.loader

import android.app.Application
import com.squareup.crashnado.Crashnado
import com.squareup.crashnado.CrashnadoReporter
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * A Dagger module that swaps out a [RelinkerLibraryLoader] for a [SquidLibraryLoader]
 * if [Features.Feature.DISABLE_RELINKER_LIBRARY_LOADING] is enabled.
 */
@ContributesTo(AppScope::class)
@Module
object RelinkerLibraryLoaderModule {

    @Provides
    @SingleIn(AppScope::class)
    fun bindRelinkerLoader(
        application: Application,
        libraryLogger: LibraryLoader.NativeLibraryLogger,
        features: Features
    ): LibraryLoader {
        // The flag is read once, because the result is a singleton in AppScope; changing the
        // feature later does not swap the loader until the scope is rebuilt.
        return if (features.isEnabled(Features.Feature.DISABLE_RELINKER_LIBRARY_LOADING)) {
            SquidLibraryLoader()
        } else {
            // Only this branch uses the application and logger; the other loader takes neither.
            RelinkerLibraryLoader(application, libraryLogger)
        }
    }

    /** The native crash reporter, which reports through the app's crash reporter. */
    @Provides
    @SingleIn(AppScope::class)
    fun provideCrashnado(application: Application, crashReporter: CrashnadoReporter): Crashnado =
        Crashnado(application, crashReporter)
}
