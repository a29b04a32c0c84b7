/*
 * Runtime-retained class annotation carrying one integer value, readable through reflection at run
 * time.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RequiresReaderStackVersionEnumOption(
  val `value`: Int,
)
