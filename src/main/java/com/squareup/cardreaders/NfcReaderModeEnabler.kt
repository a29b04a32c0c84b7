/*
 * Keeps NFC reader mode attached to whichever activity is currently resumed. On entering its
 * Mortar scope it collects the resumed-activity flow on the IO context. It enables reader mode for
 * each present activity and disables it when none is present; without NFC support the flow is
 * empty. enableReaderMode calls disableReaderMode first, and the two share the weak reference to
 * the current activity. Detected tags and the enabled state are pushed into RealNfcTagDetector's
 * relays.
 */
package com.squareup.cardreaders

import android.app.Activity
import android.nfc.NfcAdapter.FLAG_READER_NFC_A
import android.nfc.NfcAdapter.FLAG_READER_NFC_B
import android.nfc.NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
import android.nfc.NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult.Success
import com.squareup.thread.IO
import com.squareup.util.ForegroundActivityProvider
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow
import logcat.LogPriority.INFO
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/** Enables and disables reader mode for the NFC reader so it can detect tags. */
@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
internal class NfcReaderModeEnabler @Inject constructor(
  private val nfcAdapter: NfcAdapterShim,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val realNfcTagDetector: RealNfcTagDetector,
  private val nfcReaderModeAnalytics: NfcReaderModeAnalytics,
  @IO private val ioContext: CoroutineContext,
) : Scoped {

  /**
   * Held weakly so the activity is not kept alive here; it is null when no activity has reader
   * mode.
   */
  private var enabledReaderModeActivity: WeakReference<Activity>? = null

  override fun onEnterScope(scope: MortarScope) {
    MortarScopes.asCoroutineScope(scope, ioContext).launch {
      val activities = if (nfcAdapter.supportsNfc()) {
        // CONFLATED keeps only the latest activity if collection falls behind, so stale
        // intermediate activities are skipped.
        foregroundActivityProvider.resumedActivity().buffer(CONFLATED)
      } else {
        emptyFlow()
      }
      activities
          .collect { maybeActivity ->
            when {
              // An empty Optional means no activity is resumed.
              maybeActivity.isPresent -> enableReaderMode(maybeActivity.get())
              else -> disableReaderMode()
            }
          }
    }
  }

  override fun onExitScope() {
    disableReaderMode()
  }

  @VisibleForTesting
  internal fun enableReaderMode(newActivity: Activity) {
    // Only allow one reader mode to be enabled at a time.
    disableReaderMode()
    logcat(INFO) { "Enabling reader mode for activity: $newActivity" }
    enabledReaderModeActivity = WeakReference(newActivity)
    // Polls NFC-A and NFC-B, skips the NDEF check and silences platform sounds. The reference is
    // stored before this call, so a later disable still targets this activity even if enabling
    // failed.
    val readerModeResult = nfcAdapter.enableReaderMode(
        newActivity,
        FLAG_READER_NFC_A or FLAG_READER_NFC_B or FLAG_READER_SKIP_NDEF_CHECK or
            FLAG_READER_NO_PLATFORM_SOUNDS,
        Bundle()
    ) {
      logcat(INFO) { "Tag detected: $it" }
      nfcReaderModeAnalytics.tagDiscovered(it!!)
      realNfcTagDetector._tags.accept(it)
    }
    // Enabled is published as true only when the adapter returned Success.
    realNfcTagDetector._isEnabled.accept(readerModeResult is Success)
    nfcReaderModeAnalytics.enablingReaderMode(newActivity.hashCode(), readerModeResult)
  }

  @VisibleForTesting
  /**
   * Disables reader mode if it's enabled and cleans up the weak reference.
   */
  internal fun disableReaderMode() {
    // If no activity was stored or it has been collected, nothing happens and _isEnabled is left
    // unchanged.
    enabledReaderModeActivity?.get()?.let { activity ->
      logcat(INFO) { "Disabling reader mode for activity: $activity" }
      // A destroyed activity is not passed to the adapter, and the disable is logged as Success.
      if (activity.isDestroyed) {
        realNfcTagDetector._isEnabled.accept(false)
        nfcReaderModeAnalytics.disablingReaderMode(
            activity.hashCode(),
            Success
        )
        enabledReaderModeActivity = null
      } else {
        // The reference is cleared and _isEnabled is set to false whatever result the adapter
        // returns.
        val result = nfcAdapter.disableReaderMode(activity)
        nfcReaderModeAnalytics.disablingReaderMode(activity.hashCode(), result)
        enabledReaderModeActivity = null
        realNfcTagDetector._isEnabled.accept(false)
      }
    }
  }
}
