/*
 * Maps a server client action to the activity deep link when it asks to view transactions, and
 * reports any other action as unhandled.
 */
package com.squareup.ui.activity

import com.squareup.clientactiontranslation.ClientActionTranslator
import com.squareup.clientactiontranslation.ClientActionTranslatorResponse
import com.squareup.clientactiontranslation.ClientActionTranslatorResponse.Handled
import com.squareup.clientactiontranslation.ClientActionTranslatorResponse.Unhandled
import com.squareup.protos.client.ClientAction
import javax.inject.Inject

class ActivityAppletClientActionTranslator @Inject constructor() : ClientActionTranslator {
  override fun translate(clientAction: ClientAction): ClientActionTranslatorResponse {
    // Only the presence of view_transactions_applet is checked; its contents are never read.
    return if (clientAction.view_transactions_applet != null) {
      Handled("square-register://activity")
    } else {
      Unhandled
    }
  }
}
