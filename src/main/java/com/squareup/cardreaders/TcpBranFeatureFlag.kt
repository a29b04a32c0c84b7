/*
 * Declares two read-only Boolean properties that implementers must supply.
 */
package com.squareup.cardreaders

interface TcpBranFeatureFlag {
  val shouldRunTcpBran: Boolean

  val isFeatureFlagEnabled: Boolean
}
