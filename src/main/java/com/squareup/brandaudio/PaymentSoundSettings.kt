/*
 * Exposes whether card network sounds are allowed as a Boolean setting through
 * ServerSettingsProvider, with the older setter, value and RxJava observable kept as deprecated
 * members that name set and settings as replacements.
 */
package com.squareup.brandaudio

import com.squareup.server.settings.ServerSettingsProvider
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * Functionality for this interface has moved to [ServerSettingsProvider].
 */
interface PaymentSoundSettings : ServerSettingsProvider<Boolean> {
  @Deprecated("Use the set method instead", ReplaceWith("this.set{  }"))
  fun setAllowCardNetworkSounds(allowCardNetworkSounds: Boolean)

  @Deprecated("Use the settings stateflow instead", ReplaceWith("PaymentSoundSettings.settings.value"))
  val allowCardNetworkSounds: Boolean

  @Deprecated("Use the settings stateflow instead", ReplaceWith("PaymentSoundSettings.settings"))
  val allowCardNetworkSoundsObservable: Observable<Boolean>

  /**
   * The parameter is nullable to match the overridden signature; what null does is left to the
   * implementation.
   */
  override fun set(settingsData: Boolean?)

  /**
   * The current value is read through settings.value, as the replacement for
   * allowCardNetworkSounds states.
   */
  override val settings: StateFlow<Boolean>
}
