package com.squareup.ui.market.ui.mosaic.row

import android.app.Application
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.blueprint.Block
import com.squareup.ui.blueprint.ChainInfo
import com.squareup.ui.blueprint.HorizontalAlign
import com.squareup.ui.blueprint.IdsAndMargins
import com.squareup.ui.blueprint.UpdateContext
import com.squareup.ui.blueprint.VerticalAlign
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FixedDimen
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketRowBlockTest {
  private val context = RuntimeEnvironment.getApplication()

  @Test fun aRowWithTwoElementsGetsOneMainColumnSizeView() {
    val layout = ConstraintLayout(context)
    val updateContext = MosaicUpdateContext(layout)
    val row = MarketRowBlock(
      params = Unit,
      elements = mutableListOf<Block<MarketRowBlock.Params>>(Element(), Element()),
      style = style(),
      elementsStyle = null,
      mainColumnSizeProvider = SizeModel()
    )

    row.buildViews(updateContext, 0, 0)
    updateContext.updateViewRefs()

    assertEquals(1, layout.childCount)
  }

  private fun style() = MarketRowBlockStyle(
    background = RectangleStyle(),
    dividerColor = MarketStateColors(MarketColor(0)),
    dividerSize = 0.mdp,
    horizontalSpacing = 0.mdp,
    padding = FourDimenModel.of(0.mdp),
    horizontalOutsetPadding = FixedDimen(0),
    verticalMiddleSpacing = 0.mdp,
    verticalAccessorySpacing = 0.mdp,
    sideTextAccessoryHorizontalSpacing = 0.mdp
  )

  private class SizeModel : StandardUiModel<View, MosaicItemParams>() {
    override val params = MosaicItemParams(1)
    override fun createViewRef(context: Context): ViewRef<*, *> =
      object : StandardViewRef<SizeModel, View>(context) {
        override val children = emptySequence<ViewRef<*, *>>()
        override fun createView(context: Context, model: SizeModel) = View(context)
      }
  }

  /** An element that adds no view of its own. */
  private class Element : Block<MarketRowBlock.Params>() {
    override val params = MarketRowBlock.Params(alignToLabel = false, spacingBefore = 0.mdp)
    override val dependableVertically = true
    override val dependableHorizontally = true
    override fun buildViews(updateContext: MosaicUpdateContext, width: Int, height: Int) = Unit
    override fun connectHorizontally(context: UpdateContext, previousIds: IdsAndMargins, align: HorizontalAlign) = previousIds
    override fun connectVertically(context: UpdateContext, previousIds: IdsAndMargins, align: VerticalAlign) = previousIds
    override fun topIds(context: UpdateContext): IdsAndMargins = throw UnsupportedOperationException()
    override fun startIds(context: UpdateContext): IdsAndMargins = throw UnsupportedOperationException()
    override fun chainVertically(context: UpdateContext, chainInfo: ChainInfo, previousMargin: Int) = previousMargin
    override fun chainHorizontally(context: UpdateContext, chainInfo: ChainInfo, previousMargin: Int) = previousMargin
  }
}
