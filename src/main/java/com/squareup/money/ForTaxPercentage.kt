package com.squareup.money

import javax.inject.Qualifier

/** Formats a tax percentage when editing */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ForTaxPercentage
