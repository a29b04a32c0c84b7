package com.squareup.ui.market.ui.mosaic

import android.app.Application
import android.graphics.drawable.StateListDrawable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.model.resources.mdp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketCheckboxDrawableTest {
  private val context = RuntimeEnvironment.getApplication()
  private val colors = MarketStateColors(MarketColor(0xFF000001))
  private val style = MarketTriStateCheckboxStyle(
    width = 24.mdp,
    height = 24.mdp,
    uncheckedBackground = RectangleStyle(colors),
    checkedBackground = RectangleStyle(colors),
    indeterminateIconColors = colors,
    checkedIconColors = colors,
  )

  @Test fun indeterminateWinsOverCheckedAndUncheckedIsTheFallback() {
    val drawable = createBackgroundDrawable(context, style) as StateListDrawable
    val view = CheckImageView(context)
    fun shownLayer() = drawable.findStateDrawableIndex(view.drawableState)

    assertEquals(2, shownLayer())
    view.isChecked = true
    assertEquals(1, shownLayer())
    view.isIndeterminate = true
    assertEquals(0, shownLayer())
    view.isChecked = false
    assertEquals(0, shownLayer())
  }
}
