/*
 * Shape shared by error enums: a name plus usage-error flag.
 */
package com.squareup.sdk.reader2.core

interface ErrorCode {
  val name: String
  val isUsageError: Boolean
}
