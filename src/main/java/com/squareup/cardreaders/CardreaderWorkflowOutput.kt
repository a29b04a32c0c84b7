/*
 * Defines the outputs a cardreader workflow can emit, currently forgetting a BLE cardreader.
 */
package com.squareup.cardreaders

sealed class CardreaderWorkflowOutput {
  data class ForgetBleCardreader(
    val identifier: CardreaderIdentifier.BleCardreaderIdentifier
  ) : CardreaderWorkflowOutput()
}
