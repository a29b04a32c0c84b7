/*
 * Builds a toast for the mosaic UI framework: a rounded rectangle, colored by the toast type,
 * holding an icon, the message, and optional dismiss and action buttons. Model carries the text,
 * type, callbacks and style. Its createViewRef hands rendering to Ref. Ref reads the Market
 * stylesheet colors once when it is constructed, and generate lays out the blueprint from the
 * current model. doBind also reads the message aloud to accessibility services when the text
 * changes.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.mosaic.components.Toast.Type.CRITICAL
import com.squareup.mosaic.components.Toast.Type.INFO
import com.squareup.mosaic.components.Toast.Type.SUCCESS
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.CenterBlock
import com.squareup.ui.blueprint.center
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.inset
import com.squareup.ui.blueprint.mosaic.BlueprintStyle
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.buttonStyle
import com.squareup.ui.market.ui.mosaic.labelStyle
import com.squareup.ui.market.ui.mosaic.marketButton
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.ResourceString
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.drawables.rectangle

object Toast {
  enum class Type {
    SUCCESS, CRITICAL, INFO
  }

  data class Style(
    val messageTextStyle: MarketLabelStyle? = null,
    val actionButtonStyle: MarketButton.Style? = null,
    var background: DrawableProvider? = null
  )

  data class Action(
    val actionText: TextModel<CharSequence>,
    val actionHandler: () -> Unit
  )

  /**
   * Params are generic so any caller key type fits; a null onDismiss or action leaves out that
   * button.
   */
  data class Model<P : Any>(
    override val params: P,
    var text: TextModel<CharSequence>,
    var type: Type,
    var onDismiss: (() -> Unit)?,
    var action: Action?,
    var style: Style?
  ) : CompositionUiModel<P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    /**
     * Colors are read once from the context stylesheet here and reused by every generate call on
     * this ref.
     */
    private val marketStyleColors = context.stylesheet<MarketStylesheet>().colors

    override fun UiModelContext<*>.generate(
      model: Model<*>
    ) {
      blueprint(
        style = BlueprintStyle(
          drawableModel = DrawableModels.drawable {
            rectangle {
              // This when is an expression over the enum, so it must cover every Type. SUCCESS and
              // INFO share the inverse surface color, and only CRITICAL gets the critical fill.
              color = when (model.type) {
                SUCCESS, INFO -> FixedColorModel(marketStyleColors.surfaceInverse.hex)
                CRITICAL -> FixedColorModel(marketStyleColors.criticalFill.hex)
              }
              cornerRadius = 6.mdp
            }
          }
        )
      ) {
        inset {
          horizontalInset = 24.mdp
          verticalInset = 12.mdp
          horizontal {
            center(type = CenterBlock.Type.VERTICALLY) {
              // The icon and its tint follow the type. For example, CRITICAL draws the alert icon
              // in white, which contrasts with the critical fill chosen above.
              when (model.type) {
                SUCCESS -> toastIcon(
                  R.drawable.circle_filled_check_24,
                  FixedColorModel(marketStyleColors.successFill.hex)
                )

                CRITICAL -> toastIcon(
                  R.drawable.circle_filled_circle_filled_alert_24,
                  FixedColorModel(marketStyleColors.textWhite.hex)
                )

                INFO -> toastIcon(
                  R.drawable.ui_info_filled_16,
                  FixedColorModel(marketStyleColors.emphasisFill.hex)
                )
              }
            }
            spacing(16.mdp)
            center(type = CenterBlock.Type.VERTICALLY) {
              marketLabel(style = labelStyle(MarketLabelType.PARAGRAPH_30)) {
                text = model.text
                style = style.copy(
                  textColor = actionTextStateColor()
                )
              }
            }
            // An empty label inside extend sits between the message and the buttons, so the
            // buttons come after it in the row.
            extend { label {} }
            // The dismiss button is added before the action button, so when both are present it
            // appears first in the row.
            model.onDismiss?.let { onDismiss ->
              marketButton(
                style = buttonStyle(Button.Rank.TERTIARY)
              ) {
                label = ResourceString(R.string.toast_action_dismiss)
                // The model's callback becomes the click handler directly, so the caller is
                // responsible for actually removing the toast.
                onClick = onDismiss

                style = style.copy(
                  textColor = actionTextStateColor()
                )
              }
            }
            // The action button is only added when the model carries an action, and its label and
            // handler both come from that Action.
            model.action?.let { action ->
              marketButton(
                style = buttonStyle(Button.Rank.TERTIARY)
              ) {
                label = action.actionText
                onClick = action.actionHandler

                style = style.copy(
                  textColor = actionTextStateColor()
                )
              }
            }
          }
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      // The superclass bind runs first, and only after that is the text announced.
      super.doBind(oldModel, newModel)
      newModel.also { toastFamily ->
        ifChangedOrNew(oldModel?.text, toastFamily.text) {
          announceForAccessibility(it.evaluate(context))
        }
      }
    }

    /**
     * This ref exposes no child view refs.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = emptySequence()
  }
}
