package com.squareup.securetouch

/**
 * Transition keypad to new active state.
 */
internal data class MadeKeypadActive(val keypadActive: SecureTouchKeypadActive) : SecureTouchResult()
