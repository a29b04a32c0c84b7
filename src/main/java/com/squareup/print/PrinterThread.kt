/*
 * Declares a javax.inject qualifier, kept at runtime, that sets the printer-thread binding apart
 * from other bindings of the same type on functions, property accessors, fields and parameters.
 */
package com.squareup.print

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/** Use to schedule printer processing work on the printer thread.  */
@Qualifier
@Retention(RUNTIME)
@Target(
    FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER, FIELD, VALUE_PARAMETER
)
annotation class PrinterThread
