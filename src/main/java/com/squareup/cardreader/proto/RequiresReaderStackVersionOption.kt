/*
 * Runtime-retained class annotation holding a single integer value, which reflection can read at
 * run time.
 */
package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
public annotation class RequiresReaderStackVersionOption(
  val `value`: Int,
)
