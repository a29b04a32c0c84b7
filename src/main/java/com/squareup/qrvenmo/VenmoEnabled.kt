package com.squareup.qrvenmo

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Qualifier for whether Venmo is enabled.
 */
@Qualifier
@Retention(RUNTIME)
annotation class VenmoEnabled()
