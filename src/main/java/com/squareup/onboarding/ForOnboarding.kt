/*
 * Runtime-retained Dagger qualifier that tags functions, parameters or fields, so
 * onboarding-specific bindings are kept apart from other bindings of the same type.
 */
package com.squareup.onboarding

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Retention(RUNTIME)
@Target(FUNCTION, VALUE_PARAMETER, FIELD)
@Qualifier
annotation class ForOnboarding
