package com.squareup.cardreader

import com.squareup.cardreader.LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets
import com.squareup.cardreader.LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.ReaderMessage.ReaderOutput.Success

/**
 * A [ReaderMessageHandler] for [LocalFirmwareUpdateBuilder].
 *
 * Given an SPE manifest, builds firmware update assets and sends them to the POS.
 */
class LocalFirmwareUpdateBuilderFeature(
  private val posSender: SendsToPos<LocalFirmwareUpdateBuilderOutput>,
  private val localFirmwareUpdateBuilder: LocalFirmwareUpdateBuilder,
) : ReaderMessageHandler<LocalFirmwareUpdateBuilderMessage, Unit, ReaderOutput> {
  override fun handleMessage(
    message: LocalFirmwareUpdateBuilderMessage,
    context: Unit,
  ): ReaderOutput {
    // Only RequestFirmwareUpdateAssets triggers work; other message types fall through unhandled.
    when (message) {
      is RequestFirmwareUpdateAssets -> {
        buildFirmwareUpdate(message.speManifest)
      }
      // Ignore any other messages that are not relevant to this use case.
    }
    // Success is returned for every message, including ignored ones, and any exception from
    // building assets propagates instead of producing an output.
    return Success(message)
  }

  /**
   * Runs synchronously: the assets are built and sent to the POS before the handler returns.
   */
  private fun buildFirmwareUpdate(readerManifest: ByteArray) {
    val assets = localFirmwareUpdateBuilder.buildFirmwareUpdate(readerManifest)
    posSender.sendResponseToPos(FirmwareUpdateAssetsReceived(assets))
  }
}
