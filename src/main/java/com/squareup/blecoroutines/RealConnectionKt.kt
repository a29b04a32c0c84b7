package com.squareup.blecoroutines

// Client characteristic configuration value that enables indications.
internal val ENABLE_INDICATION_VALUE = byteArrayOf(2, 0)
