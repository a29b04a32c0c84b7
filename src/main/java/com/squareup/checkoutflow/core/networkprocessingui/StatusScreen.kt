package com.squareup.checkoutflow.core.networkprocessingui

import android.os.Parcelable
import com.squareup.ui.resources.TextModel
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Data class used for displaying Network processing screen.
 * @property[state] whether the payment is still processing or has been processed.
 * @property[title] action bar title.
 * @property[subtitle] optional action bar subtitle.
 * @property[glyphTitle] title shown next to the spinner glyph.
 * @property[glyphMessage] optional message shown next to the spinner glyph.
 */
@Parcelize
data class StatusScreen(
  val state: StatusScreenState,
  val title: TextModel<CharSequence>,
  val subtitle: TextModel<CharSequence>?,
  val glyphTitle: TextModel<CharSequence>,
  val glyphMessage: TextModel<CharSequence>?
) : V2Screen, Parcelable {

  /**
   * Both states are parcelable singleton objects so the whole StatusScreen can be parcelled, and
   * the layout runner matches on them exhaustively.
   */
  sealed class StatusScreenState : Parcelable {
    @Parcelize
    object Processing : StatusScreenState()
    @Parcelize
    object Processed : StatusScreenState()
  }
}
