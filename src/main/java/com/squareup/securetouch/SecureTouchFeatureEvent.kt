/*
 * Serializable sealed root for SecureTouch events such as key presses.
 */
package com.squareup.securetouch

import kotlinx.serialization.Serializable

@Serializable
sealed class SecureTouchFeatureEvent
