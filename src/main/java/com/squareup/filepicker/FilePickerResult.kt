/*
 * Models a file picker outcome as either the selected file's Uri or a cancellation.
 */
package com.squareup.filepicker

import android.net.Uri

sealed class FilePickerResult {
  data class Selected(val uri: Uri) : FilePickerResult()
  data object Cancelled : FilePickerResult()
}
