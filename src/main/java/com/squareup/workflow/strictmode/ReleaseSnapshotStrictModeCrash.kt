/*
 * Supplies the release binding for SnapshotStrictMode, which reports that snapshot warnings should
 * not cause a crash.
 */
package com.squareup.workflow.strictmode

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class ReleaseSnapshotStrictModeCrash @Inject constructor() : SnapshotStrictMode {
  override val crashOnSnapshotWarning: Boolean = false
}
