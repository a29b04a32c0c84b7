package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.drawables.getCustomDrawable

/**
 * A plugin that places a right-positioned "clear text" button into the field.
 *
 * WARNING: [TextField.onTextChanged] _will_ get called when the user clears the text
 */
@Deprecated(message = "Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
class ClearPlugin(
  context: Context,
  drawable: Drawable,
  tintColors: ColorStateList? = null
) : IconPlugin(
    side = SidePlugin.Side.END,
    drawable,
    marginBefore = 16.mdp.toOffset(context),
    tintColors = tintColors
), SidePlugin.Interaction {

  constructor(
    context: Context,
    @DrawableRes
    drawableId: Int,
    tintColors: ColorStateList? = null
  ) : this(
      context,
      context.getCustomDrawable(drawableId),
      tintColors
  )

  /**
   * The plugin handles its own clicks and supplies its own description.
   */
  override val interaction = this

  /**
   * Assumes the plugin is attached; calling it while detached throws.
   */
  override fun onClick(): Boolean {
    // Clearing edits the existing text, so text watchers and formatters run as they would for a
    // typed change.
    textField!!.text?.clear()
    // This allows the text to signal the onTextChanged event.
    return false
  }

  /**
   * Builds the accessibility label for the clear button from the field's own description.
   */
  override fun description(textfieldDescription: String): String {
    return PhraseModel(R.string.textfield_sideplugin_clear)
        .with("textfield", textfieldDescription)
        .evaluate(textField!!.context)
        .toString()
  }
}
