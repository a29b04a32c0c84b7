package com.squareup.money

import javax.inject.Qualifier

/**
 * Formats a Money instance for compact (potentially abbreviated), shorter accounting display.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class CompactShorterAccountingFormat
