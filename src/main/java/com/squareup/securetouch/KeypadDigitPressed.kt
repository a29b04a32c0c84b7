/*
 * Key press event with no data for a keypad digit.
 */
package com.squareup.securetouch

object KeypadDigitPressed : SecureTouchKeyPressEvent()
