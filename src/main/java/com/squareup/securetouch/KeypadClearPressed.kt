/*
 * Key press event with no data for the keypad's clear key.
 */
package com.squareup.securetouch

object KeypadClearPressed : SecureTouchKeyPressEvent()
