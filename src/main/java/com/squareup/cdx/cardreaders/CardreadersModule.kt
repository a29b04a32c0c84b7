/*
 * Supplies the card reader stack with its app-scope Dagger bindings: interface-to-implementation
 * aliases, an optional Cardreaders binding, and companion @Provides methods for threads,
 * preferences and the audio pipeline. The TMN and LCR handlers each run on their own started
 * HandlerThread, while the POS handler posts to the main looper, and all three are created once
 * per app scope. The audio bindings chain together: the input sample rate feeds
 * AudioTrackFinisher, which is then handed with the output sample rate to AndroidAudioPlayer.
 */
package com.squareup.cdx.cardreaders

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.badbus.BadEventSink
import com.squareup.cardreader.RealRemoteCardreaderMessenger
import com.squareup.cardreader.RemoteCardreaderMessenger
import com.squareup.cardreaders.CardreaderConnectionFactory
import com.squareup.cardreaders.CardreaderWorkflowRunner
import com.squareup.cardreaders.CardreaderWorkflowRunnerFactory
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Lcr
import com.squareup.cardreaders.NfcTagDetector
import com.squareup.cardreaders.Pos
import com.squareup.cardreaders.R6AudioThread
import com.squareup.cardreaders.ReaderNicknamePreferences
import com.squareup.cardreaders.ReaderStoredSerialNumbers
import com.squareup.cardreaders.RealCardreaderConnectionFactory
import com.squareup.cardreaders.RealCardreaderWorkflowRunner
import com.squareup.cardreaders.RealCardreaderWorkflowRunnerFactory
import com.squareup.cardreaders.RealNfcTagDetector
import com.squareup.cardreaders.RealStoreAndForwardSecureSessionWorkflow
import com.squareup.cardreaders.RealUsbCardreaderConnectionListener
import com.squareup.cardreaders.SavedCardreaders
import com.squareup.cardreaders.StoreAndForwardSecureSessionWorkflowFactory
import com.squareup.cardreaders.Tmn
import com.squareup.cardreaders.UsbCardreaderConnectionListener
import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import com.squareup.dagger.SingleIn
import com.squareup.gson.SimpleGson
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.squarewave.library.SquarewaveLibraryComponent
import com.squareup.squarewave.library.SquarewaveLibraryFactoryModule
import com.squareup.squarewave.wav.InputSampleRate
import com.squareup.squarewave.wav.OutputSampleRate
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.AndroidAudioPlayer
import com.squareup.wavpool.swipe.AndroidDeviceParamsModule
import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.AudioTrackFinisher
import com.squareup.wavpool.swipe.SwipeBus
import dagger.Binds
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.Executor
import javax.inject.Provider
import mortar.Scoped
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesTo

/** Provides objects required by the [Cardreaders] service. */
@Module(
  includes = [
    AndroidDeviceParamsModule::class,
    SquarewaveLibraryFactoryModule::class
  ]
)
@ContributesTo(AppScope::class)
abstract class CardreadersModule {

  /**
   * Adds the USB connection listener to the app-scope set of Mortar Scoped objects, so whatever
   * drives that set can deliver scope enter and exit callbacks to it.
   */
  @ForScope(AppScope::class)
  @Binds @IntoSet abstract fun provideUsbConnectionListenerScoped(
    connectionListener: RealUsbCardreaderConnectionListener
  ): Scoped

  /**
   * Binds the same implementation class to its listener interface; whether both bindings share one
   * instance depends on how RealUsbCardreaderConnectionListener itself is scoped.
   */
  @Binds
  abstract fun provideUsbConnectionListener(
    connectionListener: RealUsbCardreaderConnectionListener
  ): UsbCardreaderConnectionListener

  @Binds
  abstract fun provideCardreaderWorkflowRunnerFactory(
    factory: RealCardreaderWorkflowRunnerFactory
  ): CardreaderWorkflowRunnerFactory

  @Binds
  abstract fun provideNfcTagDetector(nfcTagDetector: RealNfcTagDetector): NfcTagDetector

  @Binds
  abstract fun provideCardreaderWorkflowRunner(
    cardreaderWorkflowRunner: RealCardreaderWorkflowRunner
  ): CardreaderWorkflowRunner

  @Binds
  abstract fun provideCardreaderConnectionFactory(
    realCardreaderConnectionFactory: RealCardreaderConnectionFactory
  ): CardreaderConnectionFactory

  @Binds
  abstract fun provideRemoteCardreaderMessenger(
    messenger: RealRemoteCardreaderMessenger
  ): RemoteCardreaderMessenger

  @Binds
  abstract fun provideStoreAndForwardWorkflowFactoy(
    factory: RealStoreAndForwardSecureSessionWorkflow.Factory
  ): StoreAndForwardSecureSessionWorkflowFactory

  /**
   * Lets code inject Optional<Cardreaders>, which is present only when some other module binds
   * Cardreaders and empty otherwise.
   */
  @BindsOptionalOf
  abstract fun provideOptionalCardreaders(): Cardreaders

  companion object {
    @Provides @Tmn @SingleIn(AppScope::class)
    fun provideTmnHandler(): Handler {
      // The shared prefix makes this thread's name Sq-TMN.
      val handlerThread = HandlerThread("$SQUARE_THREAD_NAME_PREFIX"+"TMN")
      // The thread must start before its looper is read, since HandlerThread.getLooper returns
      // null for a thread that has not started.
      handlerThread.start()
      return Handler(handlerThread.looper)
    }

    /**
     * POS work runs on the main thread, so unlike TMN and LCR no new thread is created here.
     */
    @SingleIn(AppScope::class)
    @Provides @Pos
    fun providePosHandler(): Handler = Handler(Looper.getMainLooper())

    @Provides @Lcr @SingleIn(AppScope::class)
    fun provideLcrHandler(): Handler {
      // Same pattern as the TMN handler, giving a thread named Sq-LCR; with @SingleIn only one
      // such thread is started per app scope.
      val handlerThread = HandlerThread("$SQUARE_THREAD_NAME_PREFIX"+"LCR")
      handlerThread.start()
      return Handler(handlerThread.looper)
    }

    /**
     * Runs R6 audio work on a dedicated single thread.
     */
    @Provides @R6AudioThread fun provideSerialAudioThreadExecutor(): Executor {
      // With no scope annotation, every injection of this executor creates a new single-thread
      // executor.
      return Executors.newSingleThreadExecutor("R6 Audio Thread")
    }

    @Provides fun provideSavedCardreadersPreference(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      @SimpleGson gson: Gson
    ): Preference<SavedCardreaders> {
      // Keeps the saved readers serialized with the given Gson under this key, with
      // SavedCardreaders.NULL passed as the default value.
      return deviceSettingsPreferences.getGsonScalar(
          "cdx-saved-ble-cardreaders-key",
          gson,
          SavedCardreaders.NULL
      )
    }

    /**
     * Reader nicknames live in their own private shared preferences file obtained through
     * GlobalFileProvider, separate from the stored serial numbers below.
     */
    @Provides @ReaderNicknamePreferences fun provideReaderNicknamePreferences(
      globalFileProvider: GlobalFileProvider
    ): SharedPreferences =
      globalFileProvider.getGlobalSharedPreferences("cardreader-nicknames", MODE_PRIVATE)

    @Provides
    @ReaderStoredSerialNumbers
    fun provideReaderStoredSerialNumbers(
      globalFileProvider: GlobalFileProvider
    ): SharedPreferences =
      globalFileProvider.getGlobalSharedPreferences(
          "cardreader-stored-serial-numbers", MODE_PRIVATE
      )

    /**
     * Adapts the injected objects to the Squarewave library's ParentComponent interface so that
     * library can reach them; each method returns the instance captured here.
     */
    @Provides fun provideSquarewaveDeps(
      swipeBus: SwipeBus,
      badEventSink: BadEventSink,
      application: Application,
      mainThread: MainThread,
      telephonyManager: TelephonyManager
    ): SquarewaveLibraryComponent.ParentComponent {
      return object : SquarewaveLibraryComponent.ParentComponent {
        override fun swipeBus(): SwipeBus {
          return swipeBus
        }

        override fun badEventSink(): BadEventSink {
          return badEventSink
        }

        override fun application(): Application {
          return application
        }

        override fun mainThread(): MainThread {
          return mainThread
        }

        override fun telephonyManager(): TelephonyManager {
          return telephonyManager
        }
      }
    }

    /**
     * The input sample rate is passed as a Provider, so it is not read here; this binding has no
     * scope, so each injection gets a new finisher.
     */
    @Provides fun provideAudioTrackFinisher(
      mainThread: MainThread,
      @InputSampleRate sampleRateProvider: Provider<Int>
    ): AudioTrackFinisher {
      return AudioTrackFinisher(
          mainThread,
          sampleRateProvider
      )
    }

    /**
     * The Boolean provider always yields true, and the logger overrides nothing, so it relies on
     * the interface's default methods.
     */
    @Provides @SingleIn(AppScope::class) fun provideAudioPlayer(
      @OutputSampleRate outputSampleRate: Int,
      audioTrackFinisher: AudioTrackFinisher
    ): AudioPlayer {
      return AndroidAudioPlayer(
          outputSampleRate,
          audioTrackFinisher,
          Provider<Boolean> { true },
          object : AudioPlayer.Logger {}
      )
    }

    /**
     * Prefix for thread names, for example "Sq-" plus "TMN" gives Sq-TMN.
     */
    private const val SQUARE_THREAD_NAME_PREFIX = "Sq-"
  }
}
