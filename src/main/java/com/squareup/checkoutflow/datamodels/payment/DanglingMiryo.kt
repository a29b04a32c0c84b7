package com.squareup.checkoutflow.datamodels.payment

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Miryo-backed [DanglingAuth].
 */
@Retention(RUNTIME)
@Target(FIELD, FUNCTION, VALUE_PARAMETER)
@Qualifier
annotation class DanglingMiryo
