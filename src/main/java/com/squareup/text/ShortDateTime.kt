package com.squareup.text

import javax.inject.Qualifier

/**
 * Binding key for a formatter that produces a short date plus a short
 * time (e.g., "1/2/16 5:00 PM").
 */
@Qualifier
annotation class ShortDateTime
