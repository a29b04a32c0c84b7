/*
 * Adds to ActivityDelegate an install check and a launch call returning a Boolean.
 */
package com.squareup.intents

import com.squareup.ui.ActivityDelegate

interface PlayStoreLauncher : ActivityDelegate {
  fun isPlayStoreInstalled(): Boolean
  fun launchPlayStore(): Boolean
}
