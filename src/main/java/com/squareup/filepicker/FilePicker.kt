package com.squareup.filepicker

import android.content.Intent
import kotlinx.coroutines.flow.Flow

/**
 * Launches an Activity to prompt the user to select a file to process.
 */
interface FilePicker {
  /** Returns true if we have a reliable way to pick files. */
  fun isAvailable(): Boolean

  /**
   * Launches a file picker for the given mime types.
   */
  fun launch(vararg mimeTypes: String)

  /** Emits the user's file selection, or cancellation. */
  fun results(): Flow<FilePickerResult>

  companion object {
    fun createIntent(vararg mimeTypes: String): Intent {
      return Intent(Intent.ACTION_GET_CONTENT).apply {
        setType(if (mimeTypes.size == 1) mimeTypes.first() else "*/*")
        flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        addCategory(Intent.CATEGORY_OPENABLE)
        if (mimeTypes.size > 1) {
          putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }
      }
    }
  }
}
