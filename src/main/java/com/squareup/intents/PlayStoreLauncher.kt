package com.squareup.intents

/**
 * launchPlayStore returns whether the launch happened.
 */
interface PlayStoreLauncher {
  fun isPlayStoreInstalled(): Boolean
  fun launchPlayStore(): Boolean
}
