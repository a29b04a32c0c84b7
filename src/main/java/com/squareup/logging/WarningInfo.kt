/*
 * Carries one warning's throwable and its optional message, which may be null.
 */
package com.squareup.logging

data class WarningInfo(
  val throwable: Throwable,
  val msg: String? = null
)
