package com.squareup.securetouch

/** Secure Touch has failed. */
data object SecureTouchFailure : SecureTouchFeatureEvent()
