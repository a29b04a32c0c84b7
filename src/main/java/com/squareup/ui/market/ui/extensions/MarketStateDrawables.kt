/*
 * Converts state drawables into a StateListDrawable by adding one entry per state, in a fixed
 * order, each built with the given context.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.squareup.ui.market.core.graphics.drawable.MarketStateDrawables
import com.squareup.ui.market.core.graphics.drawable.STATES_CHECKED
import com.squareup.ui.market.core.graphics.drawable.STATE_DISABLED
import com.squareup.ui.market.core.graphics.drawable.STATE_ERROR_FOCUSED
import com.squareup.ui.market.core.graphics.drawable.STATE_ERROR_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_FOCUSED
import com.squareup.ui.market.core.graphics.drawable.STATE_NORMAL
import com.squareup.ui.market.core.graphics.drawable.STATE_PRESSED
import com.squareup.ui.model.resources.DrawableProvider

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketStateDrawables.toStateListDrawable(context: Context): StateListDrawable {
  val drawable = StateListDrawable()
  // StateListDrawable uses the first added state set that the view matches, so this order is the
  // priority. Checked wins over disabled, pressed over focused, and error-focused over plain
  // focused.
  val stateToDrawables: List<Pair<IntArray, DrawableProvider>> = listOf(
      STATES_CHECKED to checked,
      STATE_DISABLED to disabled,
      STATE_PRESSED to pressed,
      STATE_ERROR_FOCUSED to errorFocused,
      STATE_FOCUSED to focused,
      STATE_ERROR_NORMAL to errorNormal,
      STATE_NORMAL to normal
  )

  // Each provider's toDrawable runs once here, so the result holds drawables built at call time.
  stateToDrawables.forEach { (state, drawableModel) ->
    drawable.addState(state, drawableModel.toDrawable(context))
  }

  return drawable
}
