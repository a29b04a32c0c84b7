package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.computeWidthFrom
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

/**
 * A Mosaic [ImageButton] that applies a [MarketIconButtonStyle] to the view.
 *
 * @property params type of params you pass to the model
 * @property icon Drawable icon set for the Button
 * @property onClick Listener for clicking on Button
 * @property isEnabled True if button should be enabled and false otherwise
 * @property style of the button
 * @property tintIcon Boolean to use tint color for drawable.
 *
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/migration")
public object MarketIconButton {

  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/migration")
  public data class Model<P : Any>(
    override val params: P,
    public var icon: DrawableProvider,
    override var isEnabled: Boolean,
    override var onClick: () -> Unit,
    public var style: MarketIconButtonStyle,
    public var tintIcon: Boolean = true
  ) : MarketBaseButtonModel<ImageButton, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> {
      return IconButtonViewRef(context)
    }
  }

  public class IconButtonViewRef(
    context: Context
  ) : StandardViewRef<Model<*>, ImageButton>(context) {

    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

    /**
     * A style change forces a new view, because background and minimum size are applied only in
     * createView and never rebound.
     */
    override fun canUpdateTo(currentModel: Model<*>, newModel: Model<*>): Boolean =
      super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style

    override fun createView(
      context: Context,
      model: Model<*>
    ): ImageButton {
      val imageButton = AppCompatImageButton(context)
      imageButton.scaleType = ImageView.ScaleType.CENTER

      imageButton.background = model.style.background
        ?.toDrawableModel()
        ?.toDrawable(context)

      imageButton.minimumHeight = model.style.minHeight.toSize(context)
      // Minimum width is derived from the minimum height so the button keeps the style's
      // proportions even with no icon.
      imageButton.minimumWidth = model.style.computeWidthFrom(imageButton.minimumHeight)

      return imageButton
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isEnabled = newModel.isEnabled

      // Tinting happens here, so toggling tintIcon alone does not retint an unchanged icon.
      ifChangedOrNew(oldModel?.icon, newModel.icon, { drawableProvider ->
        val icon = drawableProvider.toDrawable(context).also {
          if (newModel.tintIcon) it.setTintList(newModel.style.iconColor.toColorStateList())
        }
        androidView.setImageDrawable(icon)
        // Size depends on the icon's intrinsic height, so it is recomputed only when the icon
        // changes.
        configureSize(androidView, icon, newModel.style, context)
      }) {
        // Clears the image when there is nothing to bind.
        androidView.setImageDrawable(null)
      }

      // The listener captures newModel, so it is replaced whenever the lambda instance changes,
      // otherwise a stale callback would run.
      ifChangedOrNew(oldModel?.onClick, newModel.onClick) {
        androidView.onClickDebounced {
          newModel.onClick.invoke()
        }
      }
    }

    /**
     * Resolves the button's padding and width:
     *   - apply the style's padding on every side
     *   - ensure the resolved size is within the minimum / maximum button size
     */
    @Suppress("KotlinConstantConditions")
    private fun configureSize(
      imageButton: ImageButton,
      iconDrawable: Drawable,
      internalStyle: MarketIconButtonStyle,
      context: Context
    ) {
      val resolvedPadding = internalStyle.padding.toOffset(context)
      imageButton.updatePadding(
        left = resolvedPadding,
        top = resolvedPadding,
        right = resolvedPadding,
        bottom = resolvedPadding
      )

      // Example: a 24px icon with 8px padding gives 40, then clamped between the minimum height
      // and the view's max height.
      val resolvedTotalHeight = (iconDrawable.intrinsicHeightOrZero() + (resolvedPadding * 2))
        .coerceIn(imageButton.minimumHeight, imageButton.maxHeight)

      with(imageButton) {
        val resolvedWidth = internalStyle
          .computeWidthFrom(resolvedTotalHeight)
          .coerceIn(minimumWidth, maxWidth)

        // Setting both bounds to the same value pins the width, so later layout passes cannot
        // stretch or shrink it.
        minimumWidth = resolvedWidth
        maxWidth = resolvedWidth
      }
    }

    // Provide a default of 0 when the drawable does not have a fixed intrinsic size specified
    private fun Drawable.intrinsicHeightOrZero(): Int = when (intrinsicHeight == -1) {
      // A drawable with no fixed size reports -1, which would shrink the total; zero lets the
      // padding and minimum height decide.
      true -> 0
      false -> intrinsicHeight
    }
  }
}
