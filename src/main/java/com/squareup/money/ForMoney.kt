package com.squareup.money

import javax.inject.Qualifier

/**
 * Used to acquire a Formatter capable of converting [Money] instances
 * into [CharSequence].
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class ForMoney
