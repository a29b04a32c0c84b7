package com.squareup.nfcutils

import kotlinx.coroutines.flow.Flow

/** Opens the system's NFC settings and tells whether an activity of the app is in the foreground. */
interface NfcSettingLauncher {
  fun launchNfcSettings()

  fun isForegroundActivityRunning(): Flow<Boolean>
}
