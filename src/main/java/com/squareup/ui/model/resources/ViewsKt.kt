/*
 * Applies a FourDimenModel to a view as pixel padding.
 */
@file:JvmName("ViewsKt")

package com.squareup.ui.model.resources

import android.view.View

fun View.setPadding(fourDimenModel: FourDimenModel) {
  val start = fourDimenModel.left(context)?.toOffset(context) ?: 0
  val top = fourDimenModel.top?.toOffset(context) ?: 0
  val end = fourDimenModel.right(context)?.toOffset(context) ?: 0
  val bottom = fourDimenModel.bottom?.toOffset(context) ?: 0
  // Any null side from the model became 0 above, so that edge gets no padding.
  setPadding(start, top, end, bottom)
}
