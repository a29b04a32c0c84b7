/*
 * Declares whether a snapshot warning should make the app crash.
 */
package com.squareup.workflow.strictmode

interface SnapshotStrictMode {
  val crashOnSnapshotWarning: Boolean
}
