package com.squareup.cardreader.squid

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Used for thread that reports pin pad touch/release.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TouchReportingThread
