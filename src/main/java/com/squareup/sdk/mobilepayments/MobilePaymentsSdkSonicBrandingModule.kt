/*
 * Sets up sonic branding audio by binding the player implementation and supplying read-only
 * payment sound settings derived from a feature flag. It also provides the threading pieces that
 * audio work runs on. A single started HandlerThread backs both the thread enforcer and the serial
 * executor. The Rx scheduler uses its own single-thread executor.
 */
package com.squareup.sdk.mobilepayments

import android.os.Handler
import android.os.HandlerThread

import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.Features
import com.squareup.sonicbranding.SonicBrandingAudioPlayer
import com.squareup.sonicbranding.SposSonicBrandingAudioPlayer
import com.squareup.thread.AudioThread
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.thread.executor.Executors
import com.squareup.thread.executor.SerialExecutor

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable

@Module
internal abstract class MobilePaymentsSdkSonicBrandingModule {

  @Binds abstract fun provideSonicBrandingAudioPlayer(
    sposSonicBrandingAudioPlayer: SposSonicBrandingAudioPlayer
  ): SonicBrandingAudioPlayer

  companion object {
    /**
     * Read-only sound settings backed by the CAN_PLAY_MASTERCARD_EMV_TONES feature flag.
     */
    @Provides fun providePaymentSoundSettings(
      features: Features
    ): PaymentSoundSettings = object : PaymentSoundSettings {
      // Both of these read through settings, so each access builds a fresh flow from the current
      // flag value.
      override val allowCardNetworkSounds: Boolean
        get() = settings.value

      override val allowCardNetworkSoundsObservable: Observable<Boolean>
        get() = settings.asObservable()

      // A new MutableStateFlow is created on every get and never updated. A reader or subscriber
      // therefore sees the flag as it was at that moment, and a later flag change reaches only
      // later reads.
      override val settings: StateFlow<Boolean>
        get() = MutableStateFlow(features.isEnabled(
          Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES
        ))

      // The setters leave the flag untouched, so allowCardNetworkSounds follows only Features.
      override fun set(settingsData: Boolean?) {
        // Do nothing
      }

      override fun setAllowCardNetworkSounds(allowCardNetworkSounds: Boolean) {
        // Do nothing
      }
    }

    @Provides @SingleIn(AppScope::class) @AudioThread
    fun provideAudioHandlerThread(): HandlerThread {
      // The thread is started before it is returned so its looper exists when the enforcer and
      // executor call audioThread.looper. The app scope makes both of them share this one thread.
      val handlerThread = HandlerThread("Audio Thread")
      handlerThread.start()
      return handlerThread
    }

    @Provides @SingleIn(AppScope::class) @AudioThread
    fun provideAudioThreadEnforcer(@AudioThread audioThread: HandlerThread): ThreadEnforcer {
      // The enforcer checks against the looper's own thread, the same thread that the serial
      // executor below posts to.
      return ThreadEnforcer.invoke(audioThread.looper.thread)
    }

    @Provides @SingleIn(AppScope::class) @AudioThread
    fun provideAudioScheduler(): Scheduler = Schedulers.from(Executors.newSingleThreadExecutor("Audio Scheduler"))

    @Provides @SingleIn(AppScope::class) @AudioThread
    fun provideSerialAudioThreadExecutor(
      @AudioThread audioThread: HandlerThread
    ): SerialExecutor = Executors.stoppableHandlerExecutor(Handler(audioThread.looper), true)
  }
}
