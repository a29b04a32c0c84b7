/*
 * Implements NfcSettingLauncher by delegating to the injected ForegroundActivityProvider: opening
 * NFC settings goes through its created activity, and the running check mirrors its resumed-state
 * flow.
 */
package com.squareup.nfcutils

import com.squareup.intents.Intents
import com.squareup.util.ForegroundActivityProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RealNfcSettingLauncher @Inject constructor(
  val activityProvider: ForegroundActivityProvider
) : NfcSettingLauncher {
  override fun launchNfcSettings() = Intents.launchNfcSetting(activityProvider.createdActivity())
  override fun isForegroundActivityRunning(): Flow<Boolean> = activityProvider.isActivityResumed()
}
