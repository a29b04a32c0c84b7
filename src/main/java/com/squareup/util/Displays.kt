@file:JvmName("Displays")

package com.squareup.util

import android.os.DeadObjectException
import android.util.DisplayMetrics
import android.view.Display

fun Display.getMetricsWithWorkaround(displayMetrics: DisplayMetrics) {
  // Known platform failures of getMetrics are ignored; any other ClassCastException is rethrown.
  try {
    getMetrics(displayMetrics)
  } catch (e: ClassCastException) {
    // Only this exact message is tolerated, so any other cast failure still surfaces to the
    // caller.
    if (e.message != "int[] cannot be cast to android.app.ActivityThread\$ActivityClientRecord") {
      // After a swallowed failure displayMetrics keeps whatever values it held before the call.
      throw e
    }
  } catch (e: ArrayIndexOutOfBoundsException) {
  } catch (e: DeadObjectException) {
  }
}
