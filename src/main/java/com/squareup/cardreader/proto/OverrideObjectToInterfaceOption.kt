/*
 * Marks a class with one Boolean flag, and runtime retention keeps it visible to reflection.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OverrideObjectToInterfaceOption(val value: Boolean)
