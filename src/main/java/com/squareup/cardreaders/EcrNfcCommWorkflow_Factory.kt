/*
 * Builds EcrNfcCommWorkflow instances by combining the caller's messenger and state logger with
 * dependencies drawn from injected providers. get fetches a tag detector and a tag communication
 * factory from their providers on every call. It then passes all four values to newInstance, which
 * calls the constructor in the order messenger, logger, detector, factory.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class EcrNfcCommWorkflow_Factory(
  private val nfcTagDetector: Provider<NfcTagDetector>,
  private val tagCommunicationFactory: Provider<TagCommunication.Factory>
) {
  fun get(
    messenger: SingleCardreaderMessenger,
    stateLogger: StateLogger
  ): EcrNfcCommWorkflow = newInstance(messenger, stateLogger, nfcTagDetector.get(),
      tagCommunicationFactory.get())

  companion object {
    @JvmStatic
    fun create(nfcTagDetector: Provider<NfcTagDetector>,
        tagCommunicationFactory: Provider<TagCommunication.Factory>): EcrNfcCommWorkflow_Factory =
        EcrNfcCommWorkflow_Factory(nfcTagDetector, tagCommunicationFactory)

    @JvmStatic
    fun newInstance(
      messenger: SingleCardreaderMessenger,
      stateLogger: StateLogger,
      nfcTagDetector: NfcTagDetector,
      tagCommunicationFactory: TagCommunication.Factory
    ): EcrNfcCommWorkflow = EcrNfcCommWorkflow(messenger, stateLogger, nfcTagDetector,
        tagCommunicationFactory)
  }
}
