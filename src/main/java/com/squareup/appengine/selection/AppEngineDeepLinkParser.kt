package com.squareup.appengine.selection

import android.net.Uri
import com.squareup.mortar.AppContextWrapper

/**
 * Responsible for extracting App Engine deeplink information from deeplink
 * Uri. It provides following utilities:
 *   1. appEngineFromUrl function to read the AppEngine from the given Url
 */
interface AppEngineDeepLinkParser {
  /**
   * Always returns a result, never null; an unrecognised url is reported through the result type.
   */
  fun appEngineFromUrl(url: Uri): AppEngineDeepLinkParserResult

  companion object {
    const val SERVICE_NAME = "app-engine-deeplink-parser"

    /**
     * Convenience method to get the parser from where the service has been installed.
     */
    fun fromSystemService(): AppEngineDeepLinkParser {
      // The cast throws if no service is registered under this name, so call only after the parser
      // has been installed on the app context.
      return AppContextWrapper.appContext().getSystemService(SERVICE_NAME) as AppEngineDeepLinkParser
    }
  }
}
