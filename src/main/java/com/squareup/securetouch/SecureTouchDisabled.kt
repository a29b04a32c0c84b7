package com.squareup.securetouch

/** Secure Touch is disabled. */
data object SecureTouchDisabled : SecureTouchFeatureEvent()
