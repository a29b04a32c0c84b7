/*
 * Declares entry points to clock-in/out and timecard screens, and an observable of clock-in/out
 * screen visibility.
 */
package com.squareup.ui.timecards.api

import io.reactivex.Observable

interface TimecardsLauncher {
  fun showClockInOut()
  fun showClockInOutFromPasscode()
  fun showClockInOrContinueScreenFromHome()
  fun showTimecardsLoadingScreenFromHome()
  fun isClockInOutScreenVisible(): Observable<Boolean>
}
