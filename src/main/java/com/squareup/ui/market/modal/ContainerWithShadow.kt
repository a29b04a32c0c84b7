/*
 * Holds one child: the content view itself, or the content wrapped in an AnchorViewWithShadow when
 * an anchor style is given. When measureLambda is set, the caller chooses the final size. The
 * lambda receives a probe that measures the child AT_MOST the given bounds and returns its size,
 * and the size the lambda returns is forced on the child with EXACTLY and becomes this view's own
 * size. Otherwise normal FrameLayout measuring applies.
 */
package com.squareup.ui.market.modal

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.squareup.ui.market.core.theme.styles.MarketDialogAnchorStyle
import com.squareup.ui.market.modal.AnchorDialog.AnchorPosition
import logcat.logcat

/**
 * Hosts the dialog's [contentView], wrapping it in an [AnchorViewWithShadow] when an anchor style
 * is given, and sizes it through [measureLambda].
 */
internal class ContainerWithShadow(
  context: Context,
  private val anchorStyle: MarketDialogAnchorStyle?
) : FrameLayout(context),
  AnchorViewWithShadow.HasAnchorPosition {
  override var anchorPosition: AnchorPosition = AnchorPosition.Builder().build()
  var measureLambda: ((((Int, Int) -> MeasuredSize)) -> MeasuredSize)? = null

  init {
    if (anchorStyle != null) {
      clipChildren = false
    }
  }

  /**
   * Returns the actual child, which is the AnchorViewWithShadow wrapper when anchored rather than
   * the view that was set.
   */
  internal var contentView: View
    get() = getChildAt(0)!!
    set(value) {
      removeAllViews()
      addView(createChildView(value), LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    measureLambda?.let {
      // For example, the lambda calls the probe with 500 by 800. The child measures 320 by 200,
      // and if the lambda returns that size, both the child and this view end up exactly 320 by
      // 200.
      val (width, height) = it.invoke { maxWidth, maxHeight ->
        contentView.measure(
          View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        )
        MeasuredSize(
          width = contentView.measuredWidth,
          height = contentView.measuredHeight
        )
      }
      contentView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
      )
      setMeasuredDimension(width, height)
    } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    logcat { "contentView: measuredWidth=${contentView.measuredWidth}, measuredHeight=${contentView.measuredHeight}" }
  }

  private fun createChildView(contentView: View) = if (anchorStyle != null) {
    // This container is passed as the wrapper's HasAnchorPosition.
    AnchorViewWithShadow(context, contentView, anchorStyle, this)
  } else {
    contentView
  }
}
