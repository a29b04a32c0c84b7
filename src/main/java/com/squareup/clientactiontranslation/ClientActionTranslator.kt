/*
 * Turns a ClientAction into a ClientActionTranslatorResponse, either a Handled URL or Unhandled.
 */
package com.squareup.clientactiontranslation

import com.squareup.protos.client.ClientAction

interface ClientActionTranslator {

  fun translate(clientAction: ClientAction): ClientActionTranslatorResponse
}
