/*
 * Runtime-retained class annotation carrying one string value, readable through reflection at run
 * time.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RequiresBranCapabilityOption(
  val `value`: String,
)
