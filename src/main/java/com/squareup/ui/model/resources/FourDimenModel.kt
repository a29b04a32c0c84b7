package com.squareup.ui.model.resources

/**
 * Four dimensions around a box, such as padding. A relative model holds start and end sides, which
 * follow the layout direction; an absolute one holds left and right, which don't. A side left unset
 * is null.
 */
data class FourDimenModel private constructor(
  private val startOrLeft: DimenModel?,
  val top: DimenModel?,
  private val endOrRight: DimenModel?,
  val bottom: DimenModel?,
  private val relative: Boolean
) {
  /** The dimension on the start side: the left one in a left-to-right layout. */
  fun left(isRtl: Boolean): DimenModel? = if (relative || !isRtl) startOrLeft else endOrRight

  /** The dimension on the end side: the right one in a left-to-right layout. */
  fun right(isRtl: Boolean): DimenModel? = if (relative || !isRtl) endOrRight else startOrLeft

  companion object {
    /** The same dimension on all four sides. */
    @JvmStatic fun of(all: DimenModel): FourDimenModel = FourDimenModel(all, all, all, all, true)

    @JvmStatic fun of(horizontal: DimenModel, vertical: DimenModel): FourDimenModel =
      FourDimenModel(horizontal, vertical, horizontal, vertical, true)

    @JvmStatic @JvmOverloads fun relative(
      start: DimenModel? = null,
      top: DimenModel? = null,
      end: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(start, top, end, bottom, true)

    @JvmStatic @JvmOverloads fun absolute(
      left: DimenModel? = null,
      top: DimenModel? = null,
      right: DimenModel? = null,
      bottom: DimenModel? = null
    ): FourDimenModel = FourDimenModel(left, top, right, bottom, false)
  }
}
