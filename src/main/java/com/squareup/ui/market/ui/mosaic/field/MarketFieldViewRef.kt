package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.graphics.drawable.StateListDrawable
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.graphics.drawable.STATE_FOCUSED
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.market.ui.views.textfield.TitlePlugin
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance

/**
 * [ViewRef] implementation common for all Market field models.
 *
 * All fields use a single [TextField] implementation with common background,
 * text and title configuration.
 *
 * ## Styling:
 * The field style (style.fieldStyle) provides:
 * - `textStyle` [MarketTextStyle] and `textStateColors` for the text;
 * - `titleStyle` with floating and expanded [MarketTextStyle]s and their colors;
 * - `background` with `focused` and `normal` styles;
 * - `layout` with `paddingHorizontal`, `titleMarginTop` and `titleMarginBottom`.
 */
public abstract class MarketFieldViewRef<FieldModelType : MarketFieldBaseModel<*, *>>(
  context: Context
) : StandardViewRef<FieldModelType, TextField>(context) {

  /**
   * Indicates if the created [TextField] should be focusable or not.
   */
  protected abstract fun isPublicFocusable(): Boolean

  override fun createView(
    context: Context,
    model: FieldModelType
  ): TextField = TextField(context, isPublicFocusable = isPublicFocusable()).apply {
    // The view is created single-line; subclasses needing multiple lines must override this after
    // creation.
    setSingleLine()

    // Initialize all visual properties for the view.
    val fieldStyle = model.style.fieldStyle
    val fieldTitleStyle = fieldStyle.titleStyle

    // Background, text appearance, title style and padding are set only here, at creation. This is
    // why canUpdateTo refuses a model with a different style.
    background = createFieldBackground(context, fieldStyle.background)
    setTextAppearance(fieldStyle.textStyle.toSquareTextAppearance(
        context = context,
        marketStateColors = fieldStyle.textStateColors
    ))

    titleStyle = (TitlePlugin.Style(
        floatingTextAppearance = fieldTitleStyle.floatingTextStyle.toSquareTextAppearance(
            context = context,
            marketStateColors = fieldTitleStyle.floatingTextColors
        ),
        expandedTextAppearance = fieldTitleStyle.expandedTextStyle.toSquareTextAppearance(
            context = context,
            marketStateColors = fieldTitleStyle.expandedTextColors
        ),
        marginTopExpanded = 0,
        marginTop = fieldStyle.layout.titleMarginTop.toOffset(context),
        marginBottom = fieldStyle.layout.titleMarginBottom.toOffset(context)
    ))

    fieldStyle.layout.paddingHorizontal.toOffset(context).let {
      // Only horizontal padding comes from the style; vertical padding is zeroed so the title
      // margins control the height.
      updatePadding(it, 0, it, 0)
    }
  }

  override fun canUpdateTo(
    currentModel: FieldModelType,
    newModel: FieldModelType
  ): Boolean {
    // A style change needs a new view because doBind never reapplies style properties.
    return super.canUpdateTo(currentModel, newModel) &&
      currentModel.style == newModel.style
  }

  override fun doBind(
    oldModel: FieldModelType?,
    newModel: FieldModelType
  ) {
    super.doBind(oldModel, newModel)

    // The title is evaluated against the view's context only when it changed or the view is new.
    ifChangedOrNew(oldModel?.title, newModel.title) { title ->
      androidView.title = title.evaluate(androidView.context)
    }

    // The error flag is set on every bind, even when unchanged.
    androidView.isError = newModel.isError
  }

  /**
   * Creates a background for text field that switches between the focused and normal drawables.
   */
  private fun createFieldBackground(
    context: Context,
    style: MarketFieldStyle.BackgroundStyle
  ): StateListDrawable {
    val background = StateListDrawable()

    background.addState(
        STATE_FOCUSED,
        style.focused.toDrawableModel().toDrawable(context)
    )

    // The empty state set matches any state, so it must be added after STATE_FOCUSED;
    // StateListDrawable picks the first matching entry, and with this order reversed the focused
    // drawable would never show.
    background.addState(
        intArrayOf(),
        style.normal.toDrawableModel().toDrawable(context)
    )

    return background
  }
}
