package com.squareup.securetouch

/** User tapped confirm to accept the PIN entered. */
data object SecureTouchUserDone : SecureTouchKeyPressEvent()
