/*
 * Acts as a drawer that stays closed and never reports a change, while toggling and locking are
 * ignored.
 */
package com.squareup.appletsdrawer

import io.reactivex.Observable
import javax.inject.Inject

/**
 * Works as an [AppletsDrawerRunner], but does nothing.
 */
class NoAppletsDrawerRunner @Inject constructor(): AppletsDrawerRunner {
  override fun isDrawerOpen(): Boolean = false

  override fun drawerStatePublisher(): Observable<AppletsDrawerRunner.DrawerState> {
    // never() neither emits nor completes, so subscribers simply wait.
    return Observable.never()
  }

  override fun toggleDrawer() {
    // No-op
  }

  override fun setLocked(shouldLock: Boolean) {
    // No-op.
  }
}
