/*
 * Runtime-retained class annotation holding a single string value, readable through reflection.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RootInterfaceOption(
  val `value`: String,
)
