/*
 * Reads the screen size once at construction to learn the orientation and the shorter side. It
 * then measures its one child to that side along the long axis and to the parent's size along the
 * other. The child is laid out in a centered band. It also gives its children a back-handler
 * dispatcher and registers that dispatcher as its own back handler. The child must be added before
 * the first measure pass.
 */
package com.squareup.container.inversion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.util.ScreenParameters
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren

/**
 * Lays out its single child within a square band the size of the screen's shorter side,
 * centered horizontally in landscape and vertically in portrait.
 */
internal class CardCenteringLayout @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : ViewGroup(context, attributeSet, defStyle, defStyleRes) {

  private val isLandscape: Boolean
  private val maxDimen: Int

  init {
    val screenDimens = ScreenParameters.getScreenDimens(context)
    isLandscape = screenDimens.x > screenDimens.y
    // Example: a 1920x1080 screen is landscape, so maxDimen is 1080; a 1080x1920 screen gives the
    // same value.
    maxDimen = if (isLandscape) screenDimens.y else screenDimens.x

    val handlerDispatcher = RealPosBackHandlerDispatcher()
    setBackHandlerDispatcherForChildren(handlerDispatcher)
    HandlesBack.Helper.setBackHandler(this, handlerDispatcher)
  }

  private val child: View get() {
    return checkNotNull(getChildAt(0)) {
      "Child must be set immediately upon creation."
    }
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int
  ) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    val height = MeasureSpec.getSize(heightMeasureSpec)

    if (isLandscape) {
      child.measure(
        MeasureSpec.makeMeasureSpec(maxDimen, MeasureSpec.EXACTLY),
        getChildMeasureSpec(heightMeasureSpec, 0, ViewGroup.LayoutParams.MATCH_PARENT)
      )
    } else {
      child.measure(
        getChildMeasureSpec(widthMeasureSpec, 0, ViewGroup.LayoutParams.MATCH_PARENT),
        MeasureSpec.makeMeasureSpec(maxDimen, MeasureSpec.EXACTLY)
      )
    }

    // This layout takes the full size it is given, whatever size the child measured to.
    setMeasuredDimension(width, height)
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    val measuredWidth = measuredWidth
    var leftOffset = 0
    if (isLandscape) {
      // Example: a measured width of 1920 and a maxDimen of 1080 give an offset of 420, so the
      // child spans 420 to 1500.
      leftOffset = (measuredWidth - maxDimen) / 2
    }

    val measuredHeight = measuredHeight
    var topOffset = 0
    if (!isLandscape) {
      topOffset = (measuredHeight - maxDimen) / 2 // top overlap
    }

    // Right and bottom subtract the same offset as left and top, which keeps the band centered;
    // the coordinates are local, so the left and top parameters go unused.
    child.layout(leftOffset, topOffset, measuredWidth - leftOffset, measuredHeight - topOffset)
  }
}
