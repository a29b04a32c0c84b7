/*
 * Dagger factory for ReleaseSnapshotStrictModeCrash: get and newInstance each build a new
 * instance, while create returns this single factory object.
 */
package com.squareup.workflow.strictmode

import dagger.internal.Factory

object ReleaseSnapshotStrictModeCrash_Factory : Factory<ReleaseSnapshotStrictModeCrash> {
  override fun get(): ReleaseSnapshotStrictModeCrash = newInstance()

  @JvmStatic
  public fun create(): ReleaseSnapshotStrictModeCrash_Factory = this

  @JvmStatic
  public fun newInstance(): ReleaseSnapshotStrictModeCrash = ReleaseSnapshotStrictModeCrash()
}
