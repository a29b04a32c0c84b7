/*
 * Result of translating a ClientAction: Handled carries a URL, while Unhandled is a singleton.
 */
package com.squareup.clientactiontranslation

sealed class ClientActionTranslatorResponse {

  data class Handled(val url: String) : ClientActionTranslatorResponse()

  object Unhandled : ClientActionTranslatorResponse()
}
