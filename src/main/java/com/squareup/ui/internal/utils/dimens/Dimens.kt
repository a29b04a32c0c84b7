package com.squareup.ui.internal.utils.dimens

import android.view.View
import android.widget.TextView

/**
 * Any side left out keeps its current padding.
 */
internal fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

/**
 * View should not allow to have less width than [minWidthPx]
 */
internal fun TextView.requireMinWidth(minWidthPx: Int) {
    // Sets both View.minimumWidth and TextView.minWidth, since each one enforces its own minimum.
    minimumWidth = minWidthPx
    minWidth = minWidthPx
}
