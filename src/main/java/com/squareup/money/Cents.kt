package com.squareup.money

import javax.inject.Qualifier

/** Formats a Money instance with cents for Money values under 1 unit but subunits above 0. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class Cents
