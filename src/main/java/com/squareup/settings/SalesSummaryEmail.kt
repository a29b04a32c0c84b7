package com.squareup.settings

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import javax.inject.Qualifier

/**
 * An email to send sales summaries to.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SalesSummaryEmail
