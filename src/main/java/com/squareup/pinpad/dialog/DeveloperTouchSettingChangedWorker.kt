package com.squareup.pinpad.dialog

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Watches whether the developer settings that show touch locations are enabled. */
internal class DeveloperTouchSettingChangedWorker(
  private val contentResolver: ContentResolver,
) : Worker<Boolean> {

  // TODO: see if we can use ContentResolver.registerContentObserver extension function.

  override fun run(): Flow<Boolean> = callbackFlow {
    // Handler to run on the main thread
    val handler = Handler(Looper.getMainLooper())

    // ContentObserver to handle changes
    val settingsObserver = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        // The observer re-reads both settings instead of using the changed URI, so a change to
        // either key emits the combined state.
        super.onChange(selfChange)
        // Emit the current key value
        trySend(contentResolver.isShowTouchesOrPointerLocationEnabled())
      }
    }

    // Emit the initial state of the setting
    trySend(contentResolver.isShowTouchesOrPointerLocationEnabled())

    // Register the observer
    contentResolver.registerContentObserver(
      Settings.System.getUriFor(SHOW_TOUCHES),
      true,
      settingsObserver
    )

    // Also register pointerLocation observer
    contentResolver.registerContentObserver(
      Settings.System.getUriFor(POINTER_LOCATION),
      true,
      settingsObserver
    )

    // Clean up the observer when the Flow is closed
    awaitClose {
      // One unregister call removes the observer from both URIs, since the same instance was
      // registered for each.
      contentResolver.unregisterContentObserver(settingsObserver)
    }
  }.distinctUntilChanged()

  /**
   * The worker and the isShowTouchesOrPointerLocationEnabled extension both use these keys, so
   * renaming one here changes what both read and watch.
   */
  companion object {
    // Keys of the touch settings in Settings.System.
    const val SHOW_TOUCHES = "show_touches"
    const val POINTER_LOCATION = "pointer_location"
  }
}
