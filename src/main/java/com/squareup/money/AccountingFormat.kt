package com.squareup.money

import javax.inject.Qualifier

/** Qualifier for a money formatter that uses the accounting format. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class AccountingFormat
