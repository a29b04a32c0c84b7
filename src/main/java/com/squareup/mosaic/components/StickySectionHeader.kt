package com.squareup.mosaic.components

import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.mosaic.BlueprintStyle
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.drawables.rectangle

/**
 * A section header with a horizontal divider beneath it.
 *
 * @param headerText the text shown in the section header.
 * @param topInset optional spacing above the section header text.
 * @param horizontalInset optional spacing on the left _and_ the right of the content.
 * @param insetBeneathDivider optional spacing between the header divider and the content below.
 */
fun <P : Any> UiModelContext<P>.stickySectionHeader(
  headerText: TextModel<CharSequence>,
  topInset: DimenModel = 16.mdp,
  horizontalInset: DimenModel = 16.mdp,
  insetBeneathDivider: DimenModel = 8.mdp
) {
  blueprint(extendVertically = true) {
    inset {
      val stylesheet = marketStylesheet()

      // The bottom inset sits outside the coloured blueprint, so the gap beneath the divider stays
      // transparent instead of taking the header background.
      bottomInset = insetBeneathDivider

      blueprint(
        extendVertically = true,
        style = BlueprintStyle(
          background = DrawableModels.drawable {
            // Filling the inner blueprint with an opaque surface colour keeps scrolled content
            // from showing through while the header is stuck over it.
            rectangle(color = stylesheet.colors.surface5.toFixedColorModel())
          }
        )
      ) {
        inset {
          // Both insets are applied inside the coloured area, so the background spans the full
          // width and reaches above the text.
          this.horizontalInset = horizontalInset
          this.topInset = topInset
          vertical {
            marketLabel {
              text = headerText
              style = stylesheet.textStyles[MarketLabelType.HEADING_10]
            }
            // Fixed 8dp gap between the label and the hairline, independent of the caller's
            // insets.
            spacing(8.mdp)
            horizontalHairline()
          }
        }
      }
    }
  }
}
