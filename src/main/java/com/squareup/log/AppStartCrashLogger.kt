/*
 * Copies the app's start record into crash metadata, as a CrashMetadata.Client called with the
 * crash and the metadata to fill. The provider is read again on each call, so the data is whatever
 * it yields at crash time. Install and update details go under UPGRADE_INFO and process-start
 * details under STARTUP. When no start data exists, only an UNKNOWN marker and the given reason
 * are written.
 */
package com.squareup.log

import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.util.Times
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import papa.AppStart
import papa.AppUpdateData

/**
 * Adds app install, update and startup details to a crash's metadata.
 */
class AppStartCrashLogger @Inject constructor(
  private val appStartProvider: Provider<AppStart>
) : CrashMetadata.Client {
  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    when (val appStart = appStartProvider.get()) {
      is AppStart.AppStartData -> {
        val appUpdateData = appStart.appUpdateData
        // Only the real variant carries install times and version lists; any other variant is
        // logged as UNKNOWN with a fixed reason string.
        if (appUpdateData is AppUpdateData.RealAppUpdateData) {
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Upgrade Info", appUpdateData.status.name)
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "First Install Time", Times.asIso8601(Date(appUpdateData.firstInstallTimeMillis)))
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Last Update Time", Times.asIso8601(Date(appUpdateData.lastUpdateTimeMillis)))
          // joinToString uses ", " as separator, so codes [41, 42] are written as "41, 42".
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "All version names", appUpdateData.allInstalledVersionNames.joinToString())
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "All version codes", appUpdateData.allInstalledVersionCodes.joinToString())
        } else {
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
          metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Unknown reason", "AppStart.appUpdateData is null")
        }

        metadata.set(CrashMetadata.Tab.STARTUP, "importance", appStart.importance.toString())
        metadata.set(CrashMetadata.Tab.STARTUP, "importanceReasonCode", appStart.importanceReasonCode.toString())
        // The key is left out entirely when no component is known, rather than written empty.
        appStart.startImportanceReasonComponent?.let {
          metadata.set(CrashMetadata.Tab.STARTUP, "startImportanceReasonComponent", it)
        }

        // Both values are on the uptime clock, which does not count deep sleep; e.g. uptime 15000
        // minus start 12000 writes "3000 ms".
        metadata.set(CrashMetadata.Tab.STARTUP, "elapsedUptimeSinceFork", "${SystemClock.uptimeMillis() - appStart.processStartUptimeMillis} ms")
        appStart.firstComponentInstantiated?.let {
          metadata.set(CrashMetadata.Tab.STARTUP, "firstComponentInstantiated", it.name)
        }
      }
      is AppStart.NoAppStartData -> {
        // Without start data nothing is written under STARTUP.
        metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
        metadata.set(CrashMetadata.Tab.UPGRADE_INFO, "Unknown reason", appStart.reason)
      }
    }
  }
}
