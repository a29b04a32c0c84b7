package com.squareup.crash

/** What the crash reporting solution knows about earlier runs of the process. */
interface CrashInfoProvider {
  /** True when the previous run of the process ended in a crash; false when that is not known. */
  val processRebirthAfterCrash: Boolean
    get() = false
}
