package com.squareup.text

import javax.inject.Qualifier

/**
 * Injection qualifier for formatter for SHORT_FORM_YEAR_MONTH_DAY_PATTERN
 */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ForShortFormYearMonthDay
