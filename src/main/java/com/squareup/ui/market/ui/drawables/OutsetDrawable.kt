package com.squareup.ui.market.ui.drawables

import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.drawables.DrawableWrapper

/**
 * Pin the child drawable [delegate] to the bounds outset by the given outsets on each side.
 */
public class OutsetDrawable(
  delegate: Drawable,
  public val leftOutset: Int,
  public val topOutset: Int,
  public val rightOutset: Int,
  public val bottomOutset: Int
) : DrawableWrapper(delegate) {
  /**
   * Grows the bounds outward, so the child may draw past the given rect; e.g. bounds 10,10,50,50
   * with outsets 2,3,4,5 give 8,7,54,55.
   */
  override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
    // Negative outsets shrink the child instead.
    super.setBounds(
        left - leftOutset,
        top - topOutset,
        right + rightOutset,
        bottom + bottomOutset
    )
  }
}
