/*
 * Turns each NFC authorization request into an Authorized reader result for the refund handler,
 * carrying the reader type and the authorization data.
 */
package com.squareup.refund

import com.squareup.ui.NfcAuthData
import com.squareup.ui.NfcProcessor

/**
 * Forwards NFC auth events to the CardPresentRefundWorkflow.
 */
internal class NfcAuthForwarder(private val handler: CardPresentRefundEvents) : NfcProcessor.NfcAuthDelegate {
  override fun onNfcAuthorizationRequestReceived(data: NfcAuthData) {
    handler.onReaderResult(
        CardPresentRefundEvent.Authorized(data.cardReaderInfo.readerType, data.authorizationData)
    )
  }
}
