/*
 * Supplies the SquarewaveLibraryComponent.ParentComponent that CardreadersModule.Companion
 * assembles from a SwipeBus, BadEventSink, Application, MainThread and TelephonyManager. The
 * factory holds a Provider for each of the five and resolves all of them on every get(), left to
 * right in parameter order. It then passes them to the static provideSquarewaveDeps, which
 * forwards to the module and turns a null result into a NullPointerException.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.telephony.TelephonyManager
import com.squareup.badbus.BadEventSink
import com.squareup.squarewave.library.SquarewaveLibraryComponent
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.SwipeBus
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class CardreadersModule_Companion_ProvideSquarewaveDepsFactory(
    private val swipeBus: Provider<SwipeBus>,
    private val badEventSink: Provider<BadEventSink>,
    private val application: Provider<Application>,
    private val mainThread: Provider<MainThread>,
    private val telephonyManager: Provider<TelephonyManager>
) : Factory<SquarewaveLibraryComponent.ParentComponent> {
    public override fun get(): SquarewaveLibraryComponent.ParentComponent = provideSquarewaveDeps(swipeBus.get(),
        badEventSink.get(), application.get(), mainThread.get(), telephonyManager.get())

    public companion object {
        // Only stores the five Providers; nothing is resolved until get() is called.
        @JvmStatic
        public fun create(
            swipeBus: Provider<SwipeBus>,
            badEventSink: Provider<BadEventSink>,
            application: Provider<Application>,
            mainThread: Provider<MainThread>,
            telephonyManager: Provider<TelephonyManager>
        ): CardreadersModule_Companion_ProvideSquarewaveDepsFactory =
            CardreadersModule_Companion_ProvideSquarewaveDepsFactory(swipeBus, badEventSink,
                application, mainThread, telephonyManager)

        // Usable without a factory instance when the five values are already at hand. It applies
        // the same null check as get(), so injection sites only ever receive a non-null
        // ParentComponent.
        @JvmStatic
        public fun provideSquarewaveDeps(
            swipeBus: SwipeBus,
            badEventSink: BadEventSink,
            application: Application,
            mainThread: MainThread,
            telephonyManager: TelephonyManager
        ): SquarewaveLibraryComponent.ParentComponent =
                Preconditions.checkNotNull(CardreadersModule.Companion.provideSquarewaveDeps(swipeBus,
            badEventSink, application, mainThread, telephonyManager),
            "Cannot return null from a non-@Nullable @Provides method")
    }
}
