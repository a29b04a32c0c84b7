/*
 * Holds the upload settings for a log client; usedSize defaults to zero.
 */
package com.squareup.logdriver

data class ClientConfig(
  val useWorkManager: Boolean,
  val resumedUploadInterval: Long,
  val maxQueueSize: Int,
  val usedSize: Long = 0
)
