package com.squareup.ui.model.resources

import android.content.Context
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * Four [DimenModel]s, one per side, as paddings and margins are given. A side left null has no
 * value. A relative model holds start and end sides, which swap with the layout direction; an
 * absolute model holds left and right sides, which never swap.
 */
@Parcelize
data class FourDimenModel(
  private val startOrLeft: DimenModel?,
  val top: DimenModel?,
  private val endOrRight: DimenModel?,
  val bottom: DimenModel?,
  private val isRelative: Boolean
) : Parcelable {

  /** The left side: start (or end in RTL) for a relative model, left otherwise. */
  fun left(isRtl: Boolean): DimenModel? =
    if (isRelative && isRtl) endOrRight else startOrLeft

  /** The right side: end (or start in RTL) for a relative model, right otherwise. */
  fun right(isRtl: Boolean): DimenModel? =
    if (isRelative && isRtl) startOrLeft else endOrRight

  fun left(context: Context): DimenModel? = left(context.isRtl())

  fun right(context: Context): DimenModel? = right(context.isRtl())

  companion object {
    /** The same [all] on every side. */
    fun of(all: DimenModel): FourDimenModel = relative(all, all, all, all)

    /** [horizontal] on start and end, [vertical] on top and bottom. */
    fun of(
      horizontal: DimenModel? = null,
      vertical: DimenModel? = null
    ): FourDimenModel = relative(horizontal, vertical, horizontal, vertical)

    fun relative(
      start: DimenModel? = null,
      top: DimenModel? = null,
      end: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(start, top, end, bottom, isRelative = true)

    /** The same [all] on every side. */
    fun relative(all: DimenModel): FourDimenModel = relative(all, all, all, all)

    fun absolute(
      left: DimenModel? = null,
      top: DimenModel? = null,
      right: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(left, top, right, bottom, isRelative = false)
  }
}

private fun Context.isRtl(): Boolean =
  resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
