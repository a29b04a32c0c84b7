package com.squareup.money

import javax.inject.Qualifier

/** Qualifier for a compact (potentially abbreviated) accounting money format. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class CompactAccountingFormat
