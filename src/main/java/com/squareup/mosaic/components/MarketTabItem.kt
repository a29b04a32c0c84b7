/*
 * Declares a tab's identifier, label text and pill, and makes tabs Parcelable.
 */
package com.squareup.mosaic.components

import android.os.Parcelable
import com.squareup.ui.model.resources.TextModel

interface MarketTabItem : Parcelable {
  val identifier: Any
  val text: TextModel<CharSequence>
  val tabPill: TabPill
}
