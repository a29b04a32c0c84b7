package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.IO
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Runs app scoped background jobs that close NFC tags queued through [queueTagCloseJob].
 */
@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
class TagCommunicationTeardownRunner @Inject constructor(
  @IO private val ioContext: CoroutineContext
) : Scoped {

  /** Use a SharedFlow channel to hold a queue of tag close jobs. */
  private val sharedFlow =
    MutableSharedFlow<IsoDep>(
      extraBufferCapacity = 3,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

  override fun onEnterScope(scope: MortarScope) {
    // Collection runs in the Mortar scope on the IO context, so it stops when the app scope is
    // destroyed.
    scope.asCoroutineScope(ioContext).launch {
      sharedFlow.collect {
        // Each close gets its own child coroutine so a slow close does not hold up tags queued
        // after it.
        launch {
          closeTag(it)
        }
      }
    }
  }

  /**
   * Never suspends: with three buffer slots and DROP_OLDEST, a fourth pending tag drops the
   * oldest, which is then never closed.
   */
  fun queueTagCloseJob(tag: IsoDep) {
    sharedFlow.tryEmit(tag)
  }

  override fun onExitScope() {
  }

  /**
   * Closes the tag, logging any failure instead of throwing.
   */
  private fun closeTag(tag: IsoDep) {
    // Close failures are logged and swallowed so one bad tag cannot cancel the collector.
    try {
      tag.close()
    } catch (e: IOException) {
      logcat("TagComm", LogPriority.ERROR) { "Failed to close tag $e" }
    } catch (e: SecurityException) {
      logcat("TagComm", LogPriority.ERROR) { "Failed to close tag $e" }
    }
  }
}
