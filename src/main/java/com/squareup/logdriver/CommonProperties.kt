/*
 * Lets callers set or clear a shared string property by its name.
 */
package com.squareup.logdriver

interface CommonProperties {
  fun setCommonProperty(
    name: String,
    value: String
  )

  fun clearCommonProperty(name: String)
}
