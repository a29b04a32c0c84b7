package com.squareup.securetouch

/**
 * Represents the touch action occurring outside a key area.
 */
internal data object KeypadNoKeyAreaTouched : SecureTouchKeyPressEvent()
