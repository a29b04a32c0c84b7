package com.squareup.money

import javax.inject.Qualifier

/** Formats a Money instance for display in a compact space.
 *
 * Two decimal places of precision are displayed for larger numbers. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class CompactMoney
