package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.protos.client.tarkin.Asset

internal sealed class FirmwareUpdateState : DebugMessage {
  /**
   * A final state is the end of the FWUP FSM, meaning there is nothing more to do.
   */
  sealed class FinalState : FirmwareUpdateState() {
    /**
     * Null when the version is not known; every state carries it forward unchanged toward the
     * final state.
     */
    abstract val ptsFirmwareVersion: String?
    abstract val cachedManifest: ReceivedManifest

    /**
     * serverBlockingUpdate records whether the failed update was one the server marked as
     * blocking.
     */
    data class FirmwareUpdateFailed(
      val serverBlockingUpdate: Boolean,
      val reason: String,
      override val ptsFirmwareVersion: String?,
      override val cachedManifest: ReceivedManifest,
    ) : FinalState()

    /**
     * isBlocking stays null unless a caller sets it; recheckFwup defaults to false, so a new
     * update check is only asked for when set.
     */
    data class Complete(
      val didUpdate: Boolean,
      val isBlocking: Boolean? = null,
      override val ptsFirmwareVersion: String?,
      override val cachedManifest: ReceivedManifest,
      val recheckFwup: Boolean = false,
    ) : FinalState()
  }

  /**
   * Asks for the latest manifest of firmware assets.
   */
  data class RequestingManifest(
    val ptsFirmwareVersion: String? = null,
  ) : FirmwareUpdateState()

  /**
   * Sends the received manifest to the server.
   */
  data class SendingManifestToServer(
    val manifestInfo: ReceivedManifest,
    val ptsFirmwareVersion: String?,
  ) : FirmwareUpdateState()

  // Assets are being applied by the worker; percentage tracks the progress.
  data class UpdatingFirmware(
    val worker: AssetUpdateWorker,
    val isBlocking: Boolean,
    val percentage: Int,
    val retryCount: Int,
    val ptsFirmwareVersion: String?,
    val cachedManifest: ReceivedManifest,
  ) : FirmwareUpdateState()

  /**
   * Keeps remainingAssets and percentage so the update can resume with only the assets not yet
   * applied once the reader is back.
   */
  data class WaitingForReaderReboot(
    val remainingAssets: List<Asset>,
    val isBlocking: Boolean,
    val percentage: Int,
    val ptsFirmwareVersion: String?,
    val cachedManifest: ReceivedManifest,
  ) : FirmwareUpdateState()

  /**
   * Holds no cachedManifest, unlike the states that can lead to a FinalState, so the manifest is
   * not carried through this step.
   */
  data class RetryOrFail(
    val remainingAssets: List<Asset>,
    val isBlocking: Boolean,
    val percentage: Int,
    val retryCount: Int,
    val failReason: String,
    val ptsFirmwareVersion: String?,
  ) : FirmwareUpdateState()

  data class Completing(
    val isBlocking: Boolean,
    val ptsFirmwareVersion: String?,
    val cachedManifest: ReceivedManifest,
    val recheckFwup: Boolean,
  ) : FirmwareUpdateState()

  /**
   * The start of each firmware update attempt.
   */
  object WaitingForInit : FirmwareUpdateState()
}
