/*
 * Implements FilePicker as a no-op bound in the logged-in scope. It reports itself unavailable,
 * ignores launch requests, and its results flow completes without emitting.
 */
package com.squareup.filepicker

import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class NoopFilePicker @Inject constructor() : FilePicker {
  override fun isAvailable() = false
  override fun launch(vararg mimeTypes: String) = Unit
  override fun results(): Flow<FilePickerResult> = emptyFlow()
}
