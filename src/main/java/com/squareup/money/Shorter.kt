package com.squareup.money

import javax.inject.Qualifier

/**
 * Formats a Money instance for shorter display.
 *
 * Whole amounts are shown without fraction digits, thus a hundred dollars is `$100` and not
 * `$100.00`, but if the amounts are fractional e.g `$1.99`, then the fraction digits are displayed.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class Shorter
