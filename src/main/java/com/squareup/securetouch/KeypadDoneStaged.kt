package com.squareup.securetouch

/**
 * Represents the done button being staged.
 */
internal data object KeypadDoneStaged : SecureTouchKeyPressEvent()
