package com.squareup.securetouch

import com.squareup.securetouch.SecureTouchApplicationEvent.SecureTouchKeypadActive

/**
 * Transition keypad to new active state.
 */
internal data class MadeKeypadActive(val keypadActive: SecureTouchKeypadActive) : SecureTouchResult()
