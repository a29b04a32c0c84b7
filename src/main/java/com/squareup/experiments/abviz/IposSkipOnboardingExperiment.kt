package com.squareup.experiments.abviz

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/**
 * Whether or not IPOS users should skip portions of onboarding during signup.
 */
@Retention(RUNTIME)
@Target(FUNCTION, VALUE_PARAMETER, FIELD)
@Qualifier annotation class IposSkipOnboardingExperiment
