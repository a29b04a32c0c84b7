package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.ui.drawables.border
import com.squareup.ui.market.ui.drawables.outset
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.drawables.BorderDrawable

/**
 * Creates a completely custom Row from scratch, passing [elementsStyle] to the elements of the row.
 *
 * Recommended to only be used when none of the other [marketRow] APIs cover the specific UI needs.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle[RowStyleInputs(RowDefaults.size)],
  elementsStyle: MarketRowElementsStyle = marketStylesheet().rowElementsStyle.get(RowStyleInputs(RowDefaults.size)),
  block: MarketRowBlock<*>.() -> Unit
) = marketCustomRowInternal(style, elementsStyle, block)

/**
 * Creates a completely custom row from scratch using only a [MarketRowBlockStyle]; no
 * [MarketRowElementsStyle] is passed to the elements of the row.
 *
 * Recommended to only be used when none of the other [marketRow] apis cover your specific UI needs.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> UiModelContext<P>.marketCustomRow(
  style: MarketRowBlockStyle = marketStylesheet().rowBlockStyle[RowStyleInputs(RowDefaults.size)],
  block: MarketRowBlock<*>.() -> Unit
) = marketCustomRowInternal(style, null, block)

/**
 * Shared by both marketCustomRow overloads; a null elementsStyle means no elements style is passed
 * to the row's elements.
 */
fun <P : Any> UiModelContext<P>.marketCustomRowInternal(
  style: MarketRowBlockStyle,
  elementsStyle: MarketRowElementsStyle?, block: MarketRowBlock<*>.() -> Unit
) {
  blueprint {
    val model = MarketRowBlock(
      createBlockParams(),
      style = style,
      elementsStyle = elementsStyle
    ).locals(locals).apply { defaultSpacing = style.horizontalSpacing }

    block(model)

    custom {
      background = createBackground(context, style)

      // A null onClick clears any earlier listener, so a reused view does not keep a stale click
      // handler.
      model.onClick
        ?.let { onClickDebounced { it() } }
        ?: setOnClickListener(null)

      // Clickability follows onClick, so a row without a handler does not respond to touch.
      isClickable = model.onClick != null

      // The model's custom lambda runs last, so it can override the background and click settings
      // made above.
      model.customLambda(this)
    }

    add(model)
  }
}

/**
 * Builds the row background: a bottom divider of the style's divider color and size around the
 * style's background rectangle.
 */
fun createBackground(
  context: Context,
  style: MarketRowBlockStyle
): Drawable {
  return DrawableModels.drawable {
    border {
      color = style.dividerColor.toColorModel()
      edges = setOf(BorderDrawable.Edge.BOTTOM)
      thickness = style.dividerSize

      val background: RectangleStyle = style.background

      // The background is drawn outset horizontally by the style's outset padding
      outset(
        FourDimenModel.of(
          style.horizontalOutsetPadding,
          0.mdp
        )
      ) {
        add(background.toDrawableModel())
      }
    }
  }.toDrawable(context)
}

/**
 * Convenience builder for creating rows with top and bottom blocks.
 *
 * ```
 * MarketRow {
 *   topAndBottom {
 *     top { ... }
 *     bottom{ ... }
 *   }
 * }
 * ```
 *
 * @param block The topAndBottom scope to configuration.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/ui-migration")
fun <P : Any> MarketRowBlock<P>.topAndBottom(block: MarketRowTopAndBottomBlock<*>.() -> Unit) {
  // The top and bottom blocks are separated by the row style's vertical middle spacing.
  val model = MarketRowTopAndBottomBlock(
    createBlockParams(),
    style.verticalMiddleSpacing
  ).locals(locals)

  block(model)

  add(model)
}
