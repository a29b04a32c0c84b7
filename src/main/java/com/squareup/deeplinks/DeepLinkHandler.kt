/*
 * Maps an external Uri to a DeepLinkResult and defines the appointments host.
 */
package com.squareup.deeplinks

import android.net.Uri

interface DeepLinkHandler {

  fun handleExternal(uri: Uri): DeepLinkResult

  companion object {
    const val APPOINTMENTS_DEEPLINK_HOST = "appointments"
  }
}
