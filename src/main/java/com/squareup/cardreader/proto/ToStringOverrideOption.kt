/*
 * Declares an annotation for classes that holds one string value and is kept at runtime so
 * reflection can read it.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(
  AnnotationTarget.CLASS
)
public annotation class ToStringOverrideOption(
  public val `value`: kotlin.String,
)
