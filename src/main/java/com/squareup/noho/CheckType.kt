/*
 * Each CheckType builds the view for a checkable item and returns it with a setter that pushes a
 * checked state into it. canDeselect tells callers whether a checked item may be unchecked again.
 * SWITCH reports user toggles through the callback. The image types show state through a selector
 * drawable that follows the parent's state. Custom delegates both parts to a supplied block.
 */
package com.squareup.noho

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.androidstyles.getStyleResAsTheme

/**
 * Used to specify the type of checkable view to create.
 */
sealed class CheckType(val canDeselect: Boolean) {
  /**
   * The second element of the returned pair is how callers set the checked state; callback
   * receives changes that the view itself reports.
   */
  abstract fun createView(
    context: Context,
    callback: (Boolean) -> Unit
  ): Pair<View, (Boolean) -> Unit>

  object SWITCH : CheckType(canDeselect = true) {
    override fun createView(
      context: Context,
      callback: (Boolean) -> Unit
    ): Pair<View, (Boolean) -> Unit> {
      val switch = NohoSwitch(context)
      switch.setOnCheckedChangeListener { _, isChecked -> callback(isChecked) }
      return Pair(switch, { c -> switch.isChecked = c })
    }
  }

  abstract class ImageCheckType(
    canDeselect: Boolean,
    @DrawableRes val drawableId: Int,
    @AttrRes val attrColorsId: Int
  ) : CheckType(canDeselect) {
    override fun createView(
      context: Context,
      callback: (Boolean) -> Unit
    ): Pair<View, (Boolean) -> Unit> {
      val checkView = AppCompatImageView(context)
      // Resolves the style found under attrColorsId as a theme and passes it to the drawable
      // loader.
      val colors = context.getStyleResAsTheme(attrColorsId)

      checkView.setImageDrawable(
          checkView.resources.getCustomDrawable(
              context.classLoader, drawableId, colors
          )
      )

      // The image takes no clicks and copies its parent's drawable state, so the parent's state
      // picks the drawable. That is why the returned setter does nothing and callback is never
      // called.
      checkView.isClickable = false
      checkView.isDuplicateParentStateEnabled = true
      checkView.background = null

      return Pair(checkView, { _ -> })
    }
  }

  object CHECK : ImageCheckType(
      canDeselect = true,
      drawableId = R.drawable.noho_check_vector_selector,
      attrColorsId = R.attr.nohoCheckColors
  )

  /**
   * RADIO cannot be deselected, unlike CHECK and SWITCH.
   */
  object RADIO : ImageCheckType(
      canDeselect = false,
      drawableId = R.drawable.noho_radio_vector_selector,
      attrColorsId = R.attr.nohoRadioColors
  )

  class Custom(
    canDeselect: Boolean,
    val createViewBlock: (Context, (Boolean) -> Unit) -> Pair<View, (Boolean) -> Unit>
  ) : CheckType(canDeselect) {

    override fun createView(
      context: Context,
      callback: (Boolean) -> Unit
    ): Pair<View, (Boolean) -> Unit> = createViewBlock(context, callback)
  }
}
