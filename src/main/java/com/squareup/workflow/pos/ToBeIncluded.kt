/*
 * Declares an injection qualifier kept at runtime, letting bindings of the same type be told apart
 * from unqualified ones.
 */
package com.squareup.workflow.pos

import javax.inject.Qualifier
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(FUNCTION, VALUE_PARAMETER, FIELD, PROPERTY_GETTER, PROPERTY_SETTER)
annotation class ToBeIncluded
