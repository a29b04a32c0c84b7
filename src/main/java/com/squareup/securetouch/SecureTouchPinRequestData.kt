package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Content required to display a Secure Touch PIN entry dialog
 */
@Serializable
@Parcelize
data class SecureTouchPinRequestData(
  /** The state of the PIN entry keypad */
  val pinEntryState: SecureTouchPinEntryState,
  /** Whether PIN entry may be bypassed */
  val pinBypassEnabled: Boolean,
  /** Data necessary to display required card information alongside the keypad */
  val cardDisplayData: CardDisplayData
) : Parcelable
