package com.squareup.cardreaders

import com.squareup.protos.client.tarkin.Asset

/**
 * Sealed, so a `when` over worker output must handle both asset success and retrieval failure;
 * adding a subclass breaks exhaustive matches.
 */
internal sealed class TcpBranFirmwareUpdateOutput {
  /**
   * The [firmwareUpdateAssetsReceived] were retrieved by the worker.
   */
  data class FirmwareAssetsReceived(val firmwareUpdateAssetsReceived: List<Asset>) :
    TcpBranFirmwareUpdateOutput()

  /**
   * Emitted when the worker fails to retrieve the firmware assets.
   */
  data object FirmwareAssetsRetrievalFailure : TcpBranFirmwareUpdateOutput()
}
