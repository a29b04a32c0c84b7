/*
 * Dispatcher for builds without client action translation: canHandleInternally always answers
 * false, and handle always throws UnsupportedOperationException. Callers that invoke handle anyway
 * get that exception instead of a false result.
 */
package com.squareup.clientactiontranslation

import com.squareup.protos.client.ClientAction
import javax.inject.Inject

class NoClientActionTranslationDispatcher @Inject constructor() : ClientActionTranslationDispatcher {

  override fun handle(clientAction: ClientAction): Boolean {
    throw UnsupportedOperationException("Client Action translation unsupported")
  }

  override fun canHandleInternally(clientAction: ClientAction) = false
}
