package com.squareup.money

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Used to bind some of the more specific money formatters.
 */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PositiveNegativeFormat
