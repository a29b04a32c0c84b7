/*
 * Resolves external deep links to the activity applet when the URI host is exactly "activity" and
 * there is no path beyond an optional single slash.
 */
package com.squareup.ui.activity

import android.net.Uri
import com.squareup.deeplinks.DeepLinkHandler
import com.squareup.deeplinks.DeepLinkResult
import com.squareup.deeplinks.DeepLinkStatus
import javax.inject.Inject

/** [DeepLinkHandler] capable of navigating to the activity applet. */
class ActivityDeepLinkHandler @Inject constructor(
  private val activityApplet: ActivityApplet
) : DeepLinkHandler {

  override fun handleExternal(uri: Uri): DeepLinkResult {
    val path = uri.path
    if (uri.host?.equals(ACTIVITY) == true && (path.isNullOrEmpty() || path == "/")) {
      return DeepLinkResult(activityApplet)
    }
    return DeepLinkResult(DeepLinkStatus.UNRECOGNIZED)
  }

  companion object {
    private const val ACTIVITY = "activity"
  }
}
