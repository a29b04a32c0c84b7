/*
 * Contract for acting on a ClientAction: canHandleInternally reports ability, handle reports the
 * outcome.
 */
package com.squareup.clientactiontranslation

import com.squareup.protos.client.ClientAction

interface ClientActionTranslationDispatcher {

  fun handle(clientAction: ClientAction): Boolean

  fun canHandleInternally(clientAction: ClientAction): Boolean
}
