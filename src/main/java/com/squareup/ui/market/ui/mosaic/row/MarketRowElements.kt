/*
 * Adds standard elements to a MarketRowBlock: tinted icons, untinted avatars, arbitrary images,
 * title and secondary labels, side text, a chevron drill-in and a radio. Each element calls
 * duplicateParentState, so its view takes its drawable state from the row that holds it. Default
 * colors and label styles are read from the block's elementsStyle through withElementsStyle, which
 * throws IllegalArgumentException when that style is null. As a result, any call that relies on a
 * default argument needs elementsStyle to be set first.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.mosaic.model
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.mosaic.MarketRadio
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketRadio
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.simple
import com.squareup.ui.mosaic.core.tinted

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.icon(block: DrawableModelContext.() -> Unit) {
  // Icons are tinted with the style's icon colors and aligned to the title label.
  image(titleTinted = true, titleAligned = true, model = DrawableModels.drawable(block))
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.avatar(block: DrawableModelContext.() -> Unit) {
  // Avatars keep their own colors and are not aligned to the label. The colors default still calls
  // iconColors(), so elementsStyle must be non-null here too.
  image(titleTinted = false, titleAligned = false, model = DrawableModels.drawable(block))
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.image(imageData: MarketRow.Model.ImageData) {
  image(imageData.titleTinted, imageData.titleAligned, imageData.model)
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.image(
  titleTinted: Boolean,
  titleAligned: Boolean,
  model: DrawableModel,
  colors: MarketStateColors = iconColors()
) {
  model {
    // alignToLabel is set on the params of the wrapping model, not on the image itself.
    params.alignToLabel = titleAligned
    image {
      if (titleTinted) {
        // When tinting, the drawable is added inside a tinted wrapper. Otherwise it is added as
        // is.
        tinted(colors.toColorModel()) { add(model) }
      } else {
        add(model)
      }

      duplicateParentState()
    }
  }
}

/** Makes the view take its drawable state from its parent. */
private fun <P, V : View> StandardUiModel<V, P>.duplicateParentState() {
  // Runs on the built view, so the flag is applied to the actual View and not to the model.
  custom { isDuplicateParentStateEnabled = true }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.titleAndSecondaryText(
  label: TextModel<CharSequence>,
  description: TextModel<CharSequence>,
  requiresNaturalSize: Boolean = false,
  titleStyle: MarketLabelStyle = titleLabelStyle(),
  secondaryTextStyle: MarketLabelStyle = secondaryTextStyle()
) {
  fun title(context: UiModelContext<*>) {
    (context as UiModelContext<Any>).marketLabel {
      duplicateParentState()
      this.style = titleStyle
      text = label
    }
  }

  // Passes ::title only when requiresNaturalSize is true, and null otherwise. This must come
  // before topAndBottom, since it concerns the next element added.
  setNextElementAsMainColumn(if (requiresNaturalSize) ::title else null)

  // The title sits in the top slot and the description in the bottom slot, each with its own
  // style.
  topAndBottom {
    top {
      marketLabel {
        duplicateParentState()
        this.style = titleStyle
        text = label
      }
    }
    bottom {
      marketLabel {
        duplicateParentState()
        this.style = secondaryTextStyle
        text = description
      }
    }
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.titleOnly(
  text: TextModel<CharSequence>,
  requiresNaturalSize: Boolean = false,
  titleStyle: MarketLabelStyle = titleLabelStyle()
) {
  fun title(context: UiModelContext<*>) {
    (context as UiModelContext<Any>).marketLabel {
      duplicateParentState()
      this.style = titleStyle
      this.text = text
    }
  }

  setNextElementAsMainColumn(if (requiresNaturalSize) ::title else null)

  // The single title is centered within its model.
  model(centered = true) {
    marketLabel {
      duplicateParentState()
      this.style = titleStyle
      this.text = text
    }
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.sideText(
  text: TextModel<CharSequence>,
  style: MarketLabelStyle = sideTextLabelStyle()
) {
  marketLabel {
    // Side text also follows the row's drawable state, for example pressed.
    duplicateParentState()
    this.style = style
    this.text = text
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.drillIn(color: MarketStateColors = drillInColors()) {
  image {
    // A chevron drawable from resources, tinted with the style's chevron colors.
    tinted(color.toColorModel()) { simple(R.drawable.icon_chevron_right) }
    duplicateParentState()
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.radio(block: MarketRadio.Model<*>.() -> Unit) {
  marketRadio {
    // The radio view itself does not take clicks.
    custom {
      // Posting defers these settings until after this builder, including block(), has returned.
      // The radio then stays non-clickable even if setup during building changed that flag.
      post {
        isClickable = false
        duplicateParentState()
      }
    }
    // Caller configuration runs after custom is registered, so the posted settings still run later
    // than it.
    block()
  }
}

/**
 * Each private style helper reads one field, or builds one label style, from elementsStyle.
 */
private fun MarketRowBlock<*>.iconColors(): MarketStateColors =
    withElementsStyle {
      iconColor
    }

private fun MarketRowBlock<*>.drillInColors(): MarketStateColors =
    withElementsStyle {
      chevronColor
    }

private fun MarketRowBlock<*>.titleLabelStyle(): MarketLabelStyle =
    withElementsStyle {
      MarketLabelStyle(
          textStyle = titleTextStyle,
          textColor = titleTextColor
      )
    }

private fun MarketRowBlock<*>.secondaryTextStyle(): MarketLabelStyle =
    withElementsStyle {
      MarketLabelStyle(
          textStyle = secondaryTextStyle,
          textColor = secondaryTextColor
      )
    }

private fun MarketRowBlock<*>.sideTextLabelStyle(): MarketLabelStyle =
    withElementsStyle {
      MarketLabelStyle(
          textStyle = sideTextStyle,
          textColor = sideTextColor
      )
    }

private fun <T> MarketRowBlock<*>.withElementsStyle(
  block: MarketRowElementsStyle.() -> T
): T {
  // Copying the property into a local val lets requireNotNull smart-cast it for the call below.
  val style = elementsStyle
  requireNotNull(style) {
    "marketCustomRow(elementsStyle) cannot be null " +
        "if you are using standard row elements. " +
        "Pass a valid ${MarketRowElementsStyle::class} " +
        "instance or avoid using ${MarketRowBlock::class} standard elements"
  }
  return style.block()
}
