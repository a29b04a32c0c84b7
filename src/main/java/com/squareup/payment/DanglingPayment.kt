package com.squareup.payment

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget

/**
 * Qualifier for dangling payments.
 */
@Qualifier
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
internal annotation class DanglingPayment
