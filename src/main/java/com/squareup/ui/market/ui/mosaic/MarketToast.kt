package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.toasts.Toast
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.icons.MarketIcon
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.ui.drawables.layers
import com.squareup.ui.market.ui.drawables.marketIcon
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.mosaic.toast.ToastContainer
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.animated
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.string
import com.squareup.ui.mosaic.core.tinted
import com.squareup.ui.mosaic.drawables.rectangle
import kotlin.math.roundToInt

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketToast {
  /**
   * A button on a toast.
   *
   * @param text Button text
   * @param onClick On click callback
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Action(
    val text: TextModel<String>,
    val onClick: () -> Unit
  )

  /**
   * Model for a [MarketToast].
   *
   * Displays the toast type icon, message, and up to two buttons.
   *
   * One of [onDismiss] or [action] must be specified.
   *
   * @param params params of this model
   * @param text text for the toast message
   * @param progress displays type of progress indicator, null indicates no progress indicator
   * @param showDismissButton whether to show the dismiss button
   * @param onDismiss On dismiss callback for when the toast is dismissed
   * @param action Action to display
   * @param style Style to apply to the toast
   * @param requestAccessibilityFocusWhenReady Whether to request accessibility focus once the
   * view is ready.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var text: TextModel<String>,
    var progress: Toast.Progress?,
    var showDismissButton: Boolean,
    var onDismiss: (() -> Unit)?,
    var action: Action?,
    var style: MarketToastStyle,
    var requestAccessibilityFocusWhenReady: Boolean = false
  ) : StandardUiModel<ConstraintLayout, P>(), LateLocals {
    override lateinit var locals: Locals
    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * Returning a message here rejects a model with neither onDismiss nor action, so binding code
     * below can rely on at least one being set.
     */
    override fun check(): String? {
      if (onDismiss == null && action == null) {
        return "At least one of onDismiss or action expected."
      }
      return super.check()
    }
  }

  private class Ref(
    context: Context
  ) : StandardViewRef<Model<*>, ToastContainer>(context) {
    private val icon = modelBackedView<ImageView>(
        { androidView.setIconView(it) }
    )
    private val text = modelBackedView<TextView>(
        { androidView.setTextView(it) }
    )
    private val progress = nullableModelBackedView<ImageView>(
        { androidView.setProgress(it) }
    )
    private val button1 = modelBackedView<Button>(
        { androidView.setButton1(it) }
    )
    private val button2 = nullableModelBackedView<Button>(
        { androidView.setButton2(it) }
    )

    override fun createView(
      context: Context,
      model: Model<*>
    ): ToastContainer {
      // Clipping to the outline keeps children inside the background shape, such as rounded
      // corners.
      return ToastContainer(context, model.style.layout).apply {
        clipToOutline = true
        // The divider color is read only when the view is created, so a later style change does
        // not recolor it.
        buttonDivider = View(context).apply {
          setBackgroundColor(model.style.dividerColor.hex)
        }
        // This flag is read only at creation, so changing it on a later model has no effect on an
        // existing view.
        if (model.requestAccessibilityFocusWhenReady) {
          requestAccessibilityFocusWhenReady()
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      // The super call runs first so the base class binds its shared state before this toast's own
      // parts.
      super.doBind(oldModel, newModel)

      // Background
      ifChangedOrNew(
          oldModel?.style?.background, newModel.style.background
      ) {
        androidView.setBackground(
            it.toDrawableModel().toDrawable(context)
        )
      }

      updateSubViewRefs(context, newModel)
    }

    fun iconFor(type: ToastType): MarketIcon {
      return when (type) {
        ToastType.INFO -> MarketIcons.iCircle
        ToastType.SUCCESS -> MarketIcons.checkmarkCircle
        ToastType.WARNING -> MarketIcons.exclamationCircle
        // WARNING and ERROR share one icon, so the two types differ only in style colors.
        ToastType.ERROR -> MarketIcons.exclamationCircle
        ToastType.INSIGHT -> MarketIcons.lightningBolt
      }
    }

    private fun updateSubViewRefs(
      context: Context,
      model: Model<*>
    ) {
      icon.update(context, model.locals) {
        image {
          tinted(model.style.iconColor.toFixedColorModel()) {
            marketIcon(iconFor(model.style.type))
          }
        }
      }

      text.update(context, model.locals) {
        marketLabel(
            text = model.text,
            style = model.style.message
        )
      }

      val actionModel = model.action
      if (actionModel != null) {
        val onDismiss = model.onDismiss
        // With an action and no dismiss callback or no dismiss button shown, the action takes the
        // first button slot and the second slot is cleared.
        if (onDismiss == null || !model.showDismissButton) {
          button1.update(context, model.locals) {
            marketButton(buttons = model.style.buttons) {
              label = actionModel.text
              onClick = actionModel.onClick
              configureGravity()
            }
          }
          button2.update(context, model.locals, null)
        } else {
          // With an action, a dismiss callback and a shown dismiss button, [button1] holds the
          // dismiss button and [button2] holds the action.
          if (model.showDismissButton) {
            button1.update(context, model.locals) {
              marketButton(buttons = model.style.buttons) {
                label = string(R.string.market_toast_dismiss)
                onClick = onDismiss
                configureGravity()
              }
            }
          }
          button2.update(context, model.locals) {
            marketButton(buttons = model.style.buttons) {
              label = actionModel.text
              onClick = actionModel.onClick
              configureGravity()
            }
          }
        }
      } else {
        // Without an action, only the dismiss button can be displayed.
        if (model.showDismissButton) {
          button1.update(context, model.locals) {
            marketButton(buttons = model.style.buttons) {
              label = string(R.string.market_toast_dismiss)
              // check() guarantees onDismiss is non-null when action is null, so the empty lambda
              // only satisfies the non-null onClick type.
              onClick = model.onDismiss ?: {}
              configureGravity()
            }
          }
        }
        button2.update(context, model.locals, null)
      }

      // A null progress passes null, which clears the progress view; otherwise the indicator is
      // rebuilt from the current progress value.
      progress.update(context, model.locals,
          model.progress?.let { progressValue ->
            {
              image {
                progressIndicator(
                    progressValue,
                    model.style.layout.progressIndicatorHeight,
                    model.style.progressColor.toFixedColorModel()
                )
                customOnce {
                  // FIT_XY stretches the drawable to fill the view, so the bar fills the full
                  // width and height of the image view.
                  scaleType = ImageView.ScaleType.FIT_XY
                }
              }
            }
          }
      )
    }

    fun DrawableModelContext.progressIndicator(
      progress: Toast.Progress,
      height: DimenModel,
      tintColor: ColorModel
    ) {
      tinted(tintColor) {
        when (progress) {
          is Toast.Progress.Indeterminate -> {
            // The indeterminate drawable starts on its own and loops until the view is replaced,
            // since no fraction drives it.
            animated(
                R.drawable.toast_progress_indeterminate,
                autoStart = true,
                loop = true
            )
          }

          is Toast.Progress.Determinate -> {
            layers(100.mdp, height) {
              // The bar lives in a 100-unit-wide layer, so the fraction maps straight to width; a
              // fraction of 0.374 gives (37.4).roundToInt() = 37 units.
              val fixedWidth = (progress.fraction.value * 100).roundToInt().mdp
              leftTop(0.mdp, 0.mdp) {
                rectangle {
                  width = fixedWidth
                  this.height = height
                  color = tintColor
                  // Using the bar height as the corner radius rounds both ends of the filled bar.
                  cornerRadius = height
                }
              }
            }
          }
        }
      }
    }

    /**
     * Sub-views are kept in model-backed fields and updated directly in doBind, so none are
     * reported as children.
     */
    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()
  }
}
