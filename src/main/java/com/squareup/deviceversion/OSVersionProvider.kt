/*
 * Declares a read-only operating system version string.
 */
package com.squareup.deviceversion

interface OSVersionProvider {
  val version: String
}
