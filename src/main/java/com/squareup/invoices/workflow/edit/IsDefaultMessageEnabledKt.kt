/*
 * Encodes an IsDefaultMessageEnabled to an okio stream and decodes it back, so reading must follow
 * the write order: class name first, then the message only for Enabled.
 */
@file:JvmName("IsDefaultMessageEnabledKt")

package com.squareup.invoices.workflow.edit

import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

// Writes the subtype's class name, followed by the message for Enabled.
fun BufferedSink.writeDefaultMessageEnabled(data: IsDefaultMessageEnabled) {
  writeUtf8WithLength(data::class.java.name)
  if (data is IsDefaultMessageEnabled.Enabled) {
    writeUtf8WithLength(data.message)
  }
}

fun BufferedSource.readDefaultMessageEnabled(): IsDefaultMessageEnabled {
  // The tag is the JVM class name, so renaming or moving a subtype stops earlier data from
  // reading; an unknown tag throws IllegalArgumentException.
  return when (val type = readUtf8WithLength()) {
    IsDefaultMessageEnabled.Disabled::class.java.name -> IsDefaultMessageEnabled.Disabled
    IsDefaultMessageEnabled.Enabled::class.java.name -> IsDefaultMessageEnabled.Enabled(
        readUtf8WithLength()
    )
    else -> throw IllegalArgumentException("Unknown type $type")
  }
}
