/*
 * A fake messenger answers each firmware Update message at once with the next queued result code,
 * and the tests collect every AssetUpdateWorker output from its flow until the flow completes.
 * Other tests apply single workflow actions to an UpdatingFirmware state and check which state
 * follows. A failure output from the worker carries the asset that failed and every asset after
 * it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateComplete
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.cardreaders.FirmwareUpdateState.Completing
import com.squareup.cardreaders.FirmwareUpdateState.FinalState.FirmwareUpdateFailed
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable
import com.squareup.workflow1.action
import com.squareup.workflow1.applyTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.okio.ByteString

/**
 * How a reader's firmware is applied: the assets go to the reader one by one with their block
 * index table, the first failure stops the update, and a failed blocking update ends as a
 * server-blocking failure (the reader then stays not ready for payments).
 */
class FirmwareUpdateRulesTest {

  /** Answers each firmware Update message with the next result code, as a reader does. */
  private class ReaderAnswering(vararg results: CrsFirmwareUpdateResult) : SingleCardreaderMessenger {
    /**
     * Update messages in the order the worker sent them.
     */
    val updates = mutableListOf<FirmwareUpdateFeatureMessage.Update>()
    /**
     * Consumed front first; a worker sending more updates than there are queued results would make
     * removeAt throw.
     */
    private val results = results.toMutableList()
    /**
     * A PublishSubject keeps no replay, and the answer is emitted inside send, so the worker has
     * to be subscribed before it sends or the answer is lost.
     */
    private val subject = PublishSubject.create<ReaderOutput>()
    override fun send(message: ReaderInput) {
      if (message is FirmwareUpdateFeatureMessage.Update) {
        updates += message
        subject.onNext(UpdateComplete(results.removeAt(0).swigValue()))
      }
    }
    /**
     * error() throws IllegalStateException, so the worker must not call this method.
     */
    override fun submit(message: ReaderInput): Single<ReaderOutput> = error("not used")
    override val responses: Observable<ReaderOutput> get() = subject
    override fun connectionId(): CardreaderConnectionId = error("not used")
  }

  /**
   * Every asset is blocking, with a one-byte header and one byte of encrypted data; only the
   * reboot requirement and the index table vary.
   */
  private fun asset(header: Int, reboot: Asset.Reboot, table: AssetEncodedBlockIndexTable? = null) =
    Asset.Builder()
      .header(ByteString.of(header.toByte()))
      .encrypted_data(ByteString.of(9))
      .is_blocking(true)
      .requires_reboot(reboot)
      .block_index_table(table)
      .build()

  /**
   * The timeout makes a worker that waits for an answer that never comes fail the test instead of
   * hanging it.
   */
  @Test(timeout = 5_000) fun assetsAreAppliedInOrderWithTheirBlockIndexTable() {
    // Field 1 = 7, as the server encodes it: the reader must get these bytes back unchanged.
    val table = AssetEncodedBlockIndexTable.ADAPTER.decode(byteArrayOf(8, 7))
    val first = asset(1, Asset.Reboot.NO, table)
    val second = asset(2, Asset.Reboot.YES)
    val reader = ReaderAnswering(
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS, CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS
    )

    // toList only returns once the worker's flow completes.
    val outputs = runBlocking { AssetUpdateWorker(listOf(first, second), reader).run().toList() }

    // Each success lists the assets still to go, and the finish reports a reboot because the
    // second asset required one.
    assertEquals(
      listOf(
        AssetUpdateSuccess(first, requiresReboot = false, remainingAssets = listOf(second)),
        AssetUpdateSuccess(second, requiresReboot = true, remainingAssets = emptyList()),
        AssetUpdateFinished(assetsRequiredReboot = true)
      ),
      outputs
    )
    // The one-byte header arrives at the reader as a list of bytes.
    assertEquals(listOf<Byte>(1), reader.updates[0].headerData)
    assertEquals(listOf<Byte>(8, 7), reader.updates[0].blockIndexTableBytes)
    // An asset without a table sends an empty list rather than null.
    assertEquals(emptyList<Byte>(), reader.updates[1].blockIndexTableBytes)
  }

  @Test(timeout = 5_000) fun theFirstFailedAssetStopsTheUpdateAndKeepsItWithTheRest() {
    val assets = listOf(asset(1, Asset.Reboot.NO), asset(2, Asset.Reboot.NO), asset(3, Asset.Reboot.NO))
    val reader = ReaderAnswering(
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS, CrsFirmwareUpdateResult.CRS_FWUP_RESULT_ERROR_UNKNOWN
    )

    // The reader answers success for the first asset and an unknown error for the second.
    val outputs = runBlocking { AssetUpdateWorker(assets, reader).run().toList() }

    // The third asset is never sent after the second one fails.
    assertEquals(2, reader.updates.size)
    // The error carries the result's enum name and the failed asset together with the rest, that
    // is assets 2 and 3.
    assertEquals(
      AssetUpdateError("CRS_FWUP_RESULT_ERROR_UNKNOWN", assets.subList(1, 3)),
      outputs.last()
    )
  }

  @Test fun aFailedBlockingUpdateEndsAsServerBlockingAndCompletionRechecksOnlyWithoutReboot() {
    val manifest = ReceivedManifest(manifest = listOf(1, 2), requiredUpdate = true, result = 0)
    // A blocking update whose fields must carry over into the state that follows.
    val updating = UpdatingFirmware(
      worker = AssetUpdateWorker(emptyList(), ReaderAnswering()),
      isBlocking = true,
      percentage = 40,
      retryCount = 0,
      ptsFirmwareVersion = "1.2",
      cachedManifest = manifest
    )
    // Runs one action that hands its updater and the current state, cast to UpdatingFirmware, to
    // the given update, applies it to the updating state, and returns only the new state.
    fun apply(update: (com.squareup.workflow1.WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, UpdatingFirmware) -> Unit) =
      action<FirmwareUpdateInput, FirmwareUpdateState, Unit>("test") { update(this, state as UpdatingFirmware) }
        .applyTo(FirmwareUpdateInput(CardreaderType.R12), updating).first

    // A blocking update that fails becomes a server-blocking failure and keeps its version and
    // manifest.
    assertEquals(
      FirmwareUpdateFailed(
        serverBlockingUpdate = true, reason = "bad asset", ptsFirmwareVersion = "1.2", cachedManifest = manifest
      ),
      apply(UpdatingFirmwareFailure(AssetUpdateError("bad asset", emptyList())))
    )
    // Finishing without a reboot asks for the firmware to be checked again.
    assertEquals(
      Completing(isBlocking = true, ptsFirmwareVersion = "1.2", cachedManifest = manifest, recheckFwup = true),
      apply(UpdatingFirmwareCompletion(AssetUpdateFinished(assetsRequiredReboot = false)))
    )
    // When an asset required a reboot, completion skips the recheck.
    assertEquals(
      false,
      (apply(UpdatingFirmwareCompletion(AssetUpdateFinished(assetsRequiredReboot = true))) as Completing).recheckFwup
    )
  }
}
