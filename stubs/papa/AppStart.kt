// Stand-in for papa's AppStart (papa, a Square performance library, is not served): what is known about
// how this process started. It is read once, the first time it is asked for: the process start times
// from android.os.Process and the process importance (and its reason) that ActivityManager reports.
// This stand-in keeps no install or update history (appUpdateData stays NoAppUpdateDataYet) and does not
// watch which app component was instantiated first (firstComponentInstantiated is null).
package papa

import android.app.ActivityManager
import android.os.Build
import android.os.Process

sealed class AppStart {
  /** No start data could be read; [reason] says why. */
  class NoAppStartData(val reason: String) : AppStart()

  data class AppStartData(
    /** When the process was forked, in [android.os.SystemClock.uptimeMillis] time. */
    val processStartUptimeMillis: Long,
    /** When the process was forked, in [android.os.SystemClock.elapsedRealtime] time. */
    val processStartRealtimeMillis: Long,
    /** [ActivityManager.RunningAppProcessInfo.importance] when the start was read. */
    val importance: Int,
    /** [ActivityManager.RunningAppProcessInfo.importanceReasonCode] when the start was read. */
    val importanceReasonCode: Int,
    /** The component that made the process important, if any. */
    val startImportanceReasonComponent: String?,
    /** Install and update history, when it has been read. */
    val appUpdateData: AppUpdateData = AppUpdateData.NoAppUpdateDataYet,
    /** The first app component (application, activity, service, ...) instantiated, if known. */
    val firstComponentInstantiated: ComponentInstantiatedEvent? = null
  ) : AppStart()

  companion object {
    @JvmStatic
    val latestAppStartData: AppStart by lazy { readAppStart() }

    private fun readAppStart(): AppStart {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        return NoAppStartData("process start times need API 24, this is API ${Build.VERSION.SDK_INT}")
      }
      val processInfo = ActivityManager.RunningAppProcessInfo()
      ActivityManager.getMyMemoryState(processInfo)
      return AppStartData(
        processStartUptimeMillis = Process.getStartUptimeMillis(),
        processStartRealtimeMillis = Process.getStartElapsedRealtime(),
        importance = processInfo.importance,
        importanceReasonCode = processInfo.importanceReasonCode,
        startImportanceReasonComponent = processInfo.importanceReasonComponent?.flattenToString()
      )
    }
  }
}
