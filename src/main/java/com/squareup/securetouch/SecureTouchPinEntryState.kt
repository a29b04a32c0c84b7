/*
 * Serializable, parcelable sealed root for the keypad state carried in PIN requests.
 */
package com.squareup.securetouch

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class SecureTouchPinEntryState : Parcelable
