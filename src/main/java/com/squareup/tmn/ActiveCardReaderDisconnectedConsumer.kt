/*
 * Stops any audio playing through the workflow's TMN audio player when the active card reader
 * disconnects, reached through the worker's workflow; the event's contents are ignored.
 */
package com.squareup.tmn

import com.squareup.dipper.events.TmnEvent
import io.reactivex.functions.Consumer

internal class ActiveCardReaderDisconnectedConsumer<T> constructor(
  private val worker: RealTmnTransactionWorkflow.ActiveCardReaderDisconnectedWorker
) : Consumer<TmnEvent.TmnCardReaderConnectionEvent.OnActiveCardReaderDisconnected> {

  override fun accept(disconnected: TmnEvent.TmnCardReaderConnectionEvent.OnActiveCardReaderDisconnected) {
    worker.workflow.tmnAudioPlayer.stopAudio()
  }
}
