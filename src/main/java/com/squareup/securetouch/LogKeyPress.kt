package com.squareup.securetouch

/**
 * Log a key press.
 */
internal data class LogKeyPress(val keyPressEvent: SecureTouchKeyPressEvent) : SecureTouchResult()
