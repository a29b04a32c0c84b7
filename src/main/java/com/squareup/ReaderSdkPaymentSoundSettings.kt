package com.squareup

import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.settings.server.Features
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Read-only sound settings of the Reader SDK, backed by the CAN_PLAY_MASTERCARD_EMV_TONES feature
 * flag, as the Mobile Payments SDK reads them.
 */
class ReaderSdkPaymentSoundSettings @Inject constructor(
  private val features: Features
) : PaymentSoundSettings {
  override val allowCardNetworkSounds: Boolean
    get() = settings.value

  override val allowCardNetworkSoundsObservable: Observable<Boolean>
    get() = settings.asObservable()

  override val settings: StateFlow<Boolean>
    get() = MutableStateFlow(features.isEnabled(Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES))

  // Writes are ignored because the value comes only from the feature flag.
  override fun set(settingsData: Boolean?) {
  }

  override fun setAllowCardNetworkSounds(allowCardNetworkSounds: Boolean) {
  }
}
