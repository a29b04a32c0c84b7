package com.squareup.cardreader.proto

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Custom string-valued proto option attached to generated message and enum classes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class DebugMessageStringOption(
  val value: String
)
