package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.thread.IO
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Talks to one NFC tag over ISO-DEP: I/O runs on the IO context, and the tag is closed through the
 * app scoped [TagCommunicationTeardownRunner].
 */
class TagCommunication @AssistedInject constructor(
  @Assisted private val tagTechnology: IsoDep,
  private val nfcTagTeardown: TagCommunicationTeardownRunner,
  @IO private val ioContext: CoroutineContext,
) {

  /** Opens the tag for I/O; throws the tag's IOException when it can't be reached. */
  suspend fun connect() {
    withContext(ioContext) { tagTechnology.connect() }
  }

  /** Sends [data] to the tag and returns its answer; throws IOException when the tag is lost. */
  suspend fun transceive(data: ByteArray): ByteArray =
    withContext(ioContext) { tagTechnology.transceive(data) }

  /** Returns once the tag has left the field (the adapter no longer finds it present). */
  suspend fun awaitRemoval() {
    withContext(ioContext) {
      while (tagTechnology.isConnected) {
        delay(REMOVAL_POLL_MILLIS)
      }
    }
  }

  /** Hands the tag to the teardown runner, which closes it in the background. */
  fun close() {
    nfcTagTeardown.queueTagCloseJob(tagTechnology)
  }

  @AssistedFactory
  interface Factory {
    fun create(tagTechnology: IsoDep): TagCommunication
  }

  private companion object {
    const val REMOVAL_POLL_MILLIS = 100L
  }
}
