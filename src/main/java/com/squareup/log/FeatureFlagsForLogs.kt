/*
 * Describes a source of named boolean flags, given as a map from each name to whether it is on.
 */
package com.squareup.log

interface FeatureFlagsForLogs {
  val flags: Map<String, Boolean>
}
