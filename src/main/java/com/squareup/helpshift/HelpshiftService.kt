/*
 * Declares Helpshift operations: installing with credentials, checking state, start and stop,
 * login, and a notification count request taking a Handler.
 */
package com.squareup.helpshift

import android.os.Handler

interface HelpshiftService {
  fun install(
    apiKey: String,
    domainName: String,
    appId: String
  ): Boolean

  fun isInstalled(): Boolean
  fun isConversationActive(): Boolean
  fun start()
  fun stop()
  fun getNotificationCount(successHandler: Handler)
  fun login(hmacToken: String, deviceLookupToken: String)
}
