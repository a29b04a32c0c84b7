/*
 * Sealed group of feature events that stand for keypad presses.
 */
package com.squareup.securetouch

sealed class SecureTouchKeyPressEvent : SecureTouchFeatureEvent()
