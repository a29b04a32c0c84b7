/*
 * Renders an item tile model as a clickable action card whose content is an optional 16 by 16
 * icon, an 8 spacing and a medium label of up to two lines, centered vertically in a card fixed at
 * 56 high. Each generate pass reads the stylesheet from the context locals and passes it to the
 * color helpers. actionCardStyle picks the card's background colors. titleMarketColors colors the
 * label, and it also tints the icon when the model has no icon color. iconMarketColors applies a
 * custom icon color and fades it when the tile is disabled.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketActionCardStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.market.ui.mosaic.actionCard
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.theme.marketContextKey
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.simple
import com.squareup.ui.mosaic.core.tinted
import com.squareup.ui.mosaic.drawables.intrinsicSize

/**
 * A class that renders an [ItemTileUiModel]
 *
 * The tile has text label and an icon, both of which can be customized to give the tile the
 * emphasis that you wish.
 */
internal class ItemTileViewRef<P : Any>(context: Context) :
  CompositionViewRef<ItemTileUiModel<P>>(context) {

  /**
   * Factor applied to the alpha of a custom icon color when the tile is disabled: an alpha of 255
   * becomes 76, because 76.5 is truncated by toInt.
   */
  private val disabledIconOpacity: Double = 0.3

  /**
   * Share of black mixed into a color for its pressed state by pressed().
   */
  private val pressedStateRatio = 0.15.toFloat()

  override fun UiModelContext<*>.generate(model: ItemTileUiModel<P>) {
    // Resolved again on every generate, so the colors follow the stylesheet found in locals at
    // that time.
    val currentStylesheet =
      locals
        .get(marketContextKey)
        .stylesheet(MarketStylesheet::class)

    blueprint(wrapVertically = false) {
      // Let children draw into the padding
      custom { clipToPadding = false }

      actionCard {
        // The background styles from actionCardStyle already have zero radius, and this copy also
        // zeroes the card's own corner radius.
        style = actionCardStyle(currentStylesheet, model.backgroundColor).copy(
          cornerRadius = FourDimenModel.of(0.mdp)
        )
        // The card's enabled state follows isSelectable, while model.isEnabled only drives the
        // label and icon colors.
        isEnabled = model.isSelectable
        onClick = { model.onPress() }
        blueprint(wrapVertically = false) {
          inset {
            horizontalInset = 12.mdp
            vertical {
              horizontal {
                // The icon block is emitted only when iconRes is set, but the spacing below is
                // added either way.
                model.iconRes?.let { icon ->
                  center(
                    type = CenterBlock.Type.VERTICALLY
                  ) {
                    image {
                      intrinsicSize(width = 16.mdp, height = 16.mdp) {
                        // iconMarketColors returns null when there is no icon color, so the icon
                        // takes the same state colors as the label.
                        tinted(
                          // Without an icon color, the icon uses the title colors
                          tint = (
                            iconMarketColors(model.iconColor, model.isEnabled)
                              ?: titleMarketColors(
                                currentStylesheet,
                                model.isEnabled,
                                model.backgroundColor,
                                model.primaryLabelColor
                              )
                            ).toColorModel()
                        ) {
                          simple(icon)
                        }
                      }
                    }
                  }
                }

                spacing(8.mdp)

                // The label takes the width left after the icon and spacing, and is truncated at
                // the end once it passes two lines.
                extend {
                  marketLabel(
                    text = model.primaryLabel,
                    truncatingMode = MarketLabel.TruncatingMode.END,
                    maxLines = 2,
                    // We pass in a new style model with the proper MarketLabelStyle and proper
                    // text color
                    styleModel = MarketLabelStyle(
                      (currentStylesheet.textStyles.get(MarketLabelType.MEDIUM_20) as MarketLabelStyle).textStyle,
                      titleMarketColors(
                        currentStylesheet,
                        model.isEnabled,
                        model.backgroundColor,
                        model.primaryLabelColor
                      )
                    )
                  )
                }
              }
            }
          }

          // Center the content vertically inside the card
          customOnce {
            // The typed updateLayoutParams casts the existing params to FrameLayout.LayoutParams,
            // so it runs on attach and needs a parent that supplies that type.
            doOnAttach {
              updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER_VERTICAL
                height = ViewGroup.LayoutParams.WRAP_CONTENT
              }
            }
          }
        }

        // Runs once when the view is created and sets a fixed height of 56 mdp, converted to
        // pixels for this context.
        customOnce {
          doOnAttach {
            updateLayoutParams {
              height = 56.mdp.toSize(context)
            }
          }
        }

        // Specify an action to run when the view is long pressed
        custom {
          // Returning true consumes the long press, while false, when there is no onLongPress,
          // leaves the event unhandled.
          setOnLongClickListener {
            val onLongPress = model.onLongPress
            if (onLongPress != null) {
              onLongPress.invoke()
              true
            } else {
              false
            }
          }
        }
      }
    }
  }

  /**
   * Creates the style of the tile: the given [backgroundColor] when there is one, the default
   * fill colors otherwise, always with square corners.
   */
  internal fun actionCardStyle(
    stylesheet: MarketStylesheet,
    backgroundColor: ColorModel?
  ): MarketActionCardStyle {
    // The colored branch sets only the normal and pressed styles, while the default branch also
    // builds the selected style from a copy of the pressed style.
    return if (backgroundColor != null) {
      stylesheet.actionCardStyle.copy(
        normalBackgroundStyle = stylesheet.actionCardStyle.normalBackgroundStyle.copy(
          background = getMarketStateColors(backgroundColor),
          cornerRadius = 0.mdp
        ),
        pressedBackgroundStyle = stylesheet.actionCardStyle.pressedBackgroundStyle.copy(
          background = getMarketStateColors(backgroundColor),
          cornerRadius = 0.mdp
        )
      )
    } else {
      stylesheet.actionCardStyle.copy(
        normalBackgroundStyle = stylesheet.actionCardStyle.normalBackgroundStyle.copy(
          background = getDefaultActionCardBackgroundColor(stylesheet),
          cornerRadius = 0.mdp
        ),
        pressedBackgroundStyle = stylesheet.actionCardStyle.pressedBackgroundStyle.copy(
          background = getDefaultActionCardBackgroundColor(stylesheet),
          cornerRadius = 0.mdp
        ),
        selectedBackgroundStyle = stylesheet.actionCardStyle.pressedBackgroundStyle.copy(
          background = getDefaultActionCardBackgroundColor(stylesheet),
          cornerRadius = 0.mdp
        )
      )
    }
  }

  /**
   * Creates the title colors: white on colored tiles, the primary label color otherwise,
   * and text30 when disabled.
   */
  internal fun titleMarketColors(
    currentStylesheet: MarketStylesheet,
    isEnabled: Boolean,
    backgroundColor: ColorModel?,
    primaryLabelColor: ColorModel
  ): MarketStateColors {
    // Being disabled wins over any background, so a disabled tile always uses text30, even on a
    // colored tile.
    return if (isEnabled) {
      if (backgroundColor == null) {
        getMarketStateColors(primaryLabelColor)
      } else {
        MarketStateColors(MarketColor.WHITE)
      }
    } else {
      MarketStateColors(currentStylesheet.colors.text30)
    }
  }

  /**
   * Returns null when there is no icon color, which tells the caller to fall back to the title
   * colors. When the tile is enabled, the icon color is used as given.
   */
  internal fun iconMarketColors(
    iconColor: ColorModel?,
    isEnabled: Boolean
  ): MarketStateColors? {
    return if (iconColor != null) {
      if (isEnabled) {
        getMarketStateColors(iconColor)
      } else {
        // Resolves the model to an ARGB int so that its alpha can be scaled. For example,
        // 0x80FF0000 has alpha 128, which becomes 38, giving 0x26FF0000.
        val resolvedColor = iconColor.toColor(context)
        val alphaColor = ColorUtils.setAlphaComponent(
          resolvedColor,
          (Color.alpha(resolvedColor) * disabledIconOpacity).toInt()
        )
        // Only the normal state is set for the faded color.
        MarketStateColors(normal = MarketColor(alphaColor))
      }
    } else {
      null
    }
  }

  /**
   * Default background colors: fill50 normally and fill30 when pressed.
   */
  private fun getDefaultActionCardBackgroundColor(currentStylesheet: MarketStylesheet) =
    MarketStateColors(
      normal = currentStylesheet.colors.fill50,
      pressed = currentStylesheet.colors.fill30
    )

  /**
   * Create the background colors from a colorRes, darkened when pressed
   */
  private fun getMarketStateColors(colorRes: Int): MarketStateColors =
    MarketStateColors(
      MarketColor(ContextCompat.getColor(context, colorRes)),
      pressed = MarketColor(pressed(ContextCompat.getColor(context, colorRes)))
    )

  /**
   * Blends each ARGB channel 15% toward opaque black. For example, 0xFFFFFFFF gives 255 × 0.85 =
   * 216.75 per color channel, truncated to 216, so the result is 0xFFD8D8D8, and the alpha stays
   * 255.
   */
  private fun pressed(color: Int) =
    ColorUtils.blendARGB(color, Color.BLACK, pressedStateRatio)

  /**
   * Create the background colors from a colorModel
   */
  private fun getMarketStateColors(colorModel: ColorModel): MarketStateColors =
    MarketStateColors(normal = MarketColor(colorModel.toColor(context)))
}
