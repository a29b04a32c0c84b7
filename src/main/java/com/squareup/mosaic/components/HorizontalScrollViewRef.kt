/*
 * Creates and updates the Android view for a HorizontalScrollUiModel. createView returns a
 * NestedHorizontalScrollView when nested scrolling is requested and a plain HorizontalScrollView
 * otherwise, filling the parent's width and wrapping its content height. Each doBind runs the base
 * bind, applies the style flags, then updates or swaps the single child, and subView is the only
 * entry children reports.
 */
package com.squareup.mosaic.components

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

internal class HorizontalScrollViewRef(context: Context) :
  StandardViewRef<HorizontalScrollUiModel<*>, HorizontalScrollView>(context) {

  /**
   * [ViewRef] of the [HorizontalScrollUiModel.subModel], or `null` before the first bind.
   */
  private var subView: ViewRef<*, *>? = null

  override val children: Sequence<ViewRef<*, *>>
    get() = subView?.let { sequenceOf(it) } ?: emptySequence()

  override fun createView(
    context: Context,
    model: HorizontalScrollUiModel<*>
  ) =
    if (model.supportNestedScrolling) {
      NestedHorizontalScrollView(context)
    } else {
      HorizontalScrollView(context)
    }.apply {
      layoutParams = FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.WRAP_CONTENT
      )

      // LayoutTransition animates views being added to or removed from the scroll view, which
      // includes the child swap in doBind.
      layoutTransition = LayoutTransition()
    }

  override fun doBind(
    oldModel: HorizontalScrollUiModel<*>?,
    newModel: HorizontalScrollUiModel<*>
  ) {
    super.doBind(oldModel, newModel)

    androidView.apply {
      isFillViewport = newModel.style.fillViewport
      clipToPadding = newModel.style.clipToPadding
      clipChildren = newModel.style.clipChildren
      isHorizontalScrollBarEnabled = newModel.style.isHorizontalScrollBarEnabled
      // While the scroll bar is enabled, it is 3 mdp thick and stays visible because fading is
      // turned off.
      if (isHorizontalScrollBarEnabled) {
        setScrollBarSize(3.mdp.toSize(context))
        isScrollbarFadingEnabled = false

        // A custom scroll bar thumb drawable can only be set on newer API levels.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
          setHorizontalScrollbarThumbDrawable(
              context.getDrawable(R.drawable.rounded_scrollview_scrollbar)
          )
        }
      }
    }
    // Any old child view is removed before the new one is added, because HorizontalScrollView
    // accepts only one direct child.
    subView = subView.updateOrReplace(androidView.context, newModel.subModel!!) { oldView, newView ->
      if (oldView != null) {
        androidView.removeView(oldView)
      }
      androidView.addView(newView)
    }
  }
}
