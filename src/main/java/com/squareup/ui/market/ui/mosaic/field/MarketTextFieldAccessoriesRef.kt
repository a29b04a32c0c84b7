/*
 * Builds the accessory area under a market text field from a MarketFieldAccessories model: an
 * error row with an icon, then either helper text or an info/action block, stacked vertically with
 * the style's spacing. generate lays this out from the model, and doBind runs the base binding
 * before announcing the error text for accessibility.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.simple

class MarketTextFieldAccessoriesRef(
  context: Context
) : CompositionViewRef<MarketFieldAccessories.Model<*>>(context) {
  override fun UiModelContext<*>.generate(
    model: MarketFieldAccessories.Model<*>
  ) {
    // Only show helper text if action and info are also null
    val actionOrInfoIsPresent = (model.info != null || model.action != null)
    // Helper text is dropped whenever info or action is set; for example, a model with helper and
    // action renders only the action.
    val helperText = if (actionOrInfoIsPresent) null else model.helper

    blueprint(dependableHeight = false) {
      vertical {
        if (model.error != null) {
          spacing(model.style.layout.verticalSpacing)
          horizontal {
            inset(vertical = model.style.layout.iconVerticalSpacing) {
              image {
                simple(R.drawable.textfield_notification_error)
              }
            }
            spacing(model.style.layout.horizontalSpacing)
            extend {
              // The non-null assertion holds because this row is built only when error is
              // non-null.
              marketLabel(model.error!!, style = model.style.errorStyle)
            }
          }
        }

        if (helperText != null) {
          spacing(model.style.layout.verticalSpacing)
          marketLabel(helperText, style = model.style.helperStyle)
        }

        if (actionOrInfoIsPresent) {
          spacing(model.style.layout.verticalSpacing)
          if (model.info != null) {
            infoAndAction(model.info!!, model.action, model.actionHandler, model.style)
          } else {
            // Action is non-null here because this branch is reached only when info is null and
            // info-or-action is present.
            horizontal { action(model.action!!, model.actionHandler, model.style.actionButtonStyle) }
          }
        }
      }
    }
  }

  override fun doBind(
    oldModel: MarketFieldAccessories.Model<*>?,
    newModel: MarketFieldAccessories.Model<*>
  ) {
    super.doBind(oldModel, newModel)

    // The old and new errors are passed to ifChangedOrNew; a null error passes the check but
    // announces nothing.
    ifChangedOrNew(oldModel?.error, newModel.error) { error ->
      if (error != null) {
        androidView.announceForAccessibility(error.evaluate(context))
      }
    }
  }
}
