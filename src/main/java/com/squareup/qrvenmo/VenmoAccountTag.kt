package com.squareup.qrvenmo

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/** Qualifier for the seller's Venmo account tag. */
@Qualifier
@Retention(RUNTIME)
annotation class VenmoAccountTag()
