package com.squareup.mosaic.components

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.ui.mosaic.theme.withEntry
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.Root
import kotlin.math.abs
import kotlin.math.sign

/**
 * Hosts a mosaic [Root] and fixes nested scrolling of scrollable children inside a [ViewPager2].
 */
internal class NestedScrollableHost(
  context: Context,
  private val enableNestedScrollBehavior: Boolean,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  /**
   * Content is set to this root container.
   */
  val root: Root = Root(context, locals = Locals.EMPTY.withEntry(MarketContext.forContext(context)))

  private var touchSlop = 0
  private var initialX = 0f
  private var initialY = 0f

  init {
    root.id = generateViewId()
    // Distance in pixels a finger must travel before a move counts as a scroll; used below to
    // ignore small downward jitter.
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    addView(root, 0, LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT))
  }

  override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
    if (enableNestedScrollBehavior) {
      return passScrollEventsToScrollableChildren(e)
    }

    return super.onInterceptTouchEvent(e)
  }

  private fun passScrollEventsToScrollableChildren(event: MotionEvent): Boolean {
    val point = Point(event.x.toInt(), event.y.toInt())
    // Picks the first scrollable descendant, in childrenDeep order, whose hit rect contains the
    // touch point; views without a View parent are skipped because their rect can't be mapped.
    val targetView = descendants.filter { it.canScrollVertically() || it.canScrollHorizontally() }.firstOrNull {
      val parent = it.parent
      val parentView: View? = if (parent is View) parent else null
      if (parentView == null) {
        false
      } else {
        // Hit rect of the child, mapped into this host's coordinates.
        val rect = Rect()
        it.getHitRect(rect)
        // getHitRect is in the parent's coordinates, so it is shifted into this host's coordinates
        // to compare with the event point.
        offsetDescendantRectToMyCoords(parentView, rect)
        rect.contains(point.x, point.y)
      }
    }

    // Outside a ViewPager2 there is nothing to coordinate with, so every event goes to the
    // children.
    val pager = findViewPagerRecycler(this) ?: return false

    if (targetView == null) {
      // With no scrollable child under the finger, the pager's RecyclerView stops taking part in
      // nested scrolling.
      pager.updateNestedScrollingEnabled(false)
      return false
    }

    return when (event.action) {
      ACTION_DOWN -> {
        // The down position is the origin for the dx and dy of every later move in this gesture.
        initialX = event.x
        initialY = event.y
        if (targetView.canScrollHorizontally()) {
          // Disallow parent to intercept
          parent.requestDisallowInterceptTouchEvent(true)
        }
        false // Let the child dispatch handle down. DO NOT consume.
      }
      ACTION_MOVE -> {
        val dx = event.x - initialX
        val dy = event.y - initialY
        val canPagerScrollUp = targetView.canScrollVertically(-1)

        // Ties count as lateral, so a move with dx == dy goes to the horizontal checks first.
        val isLateralScroll = abs(dy) <= abs(dx)
        // The child keeps the gesture when it can scroll the way the finger moves; dx == 0 also
        // keeps it so a pure vertical tie is not handed to the pager.
        if (isLateralScroll && (targetView.canScrollHorizontally(dx) || dx == 0f)) {
          // disallow parent to intercept
          parent.requestDisallowInterceptTouchEvent(true)
          false // Let the child dispatch handle it. DO NOT consume.
        } else if (isLateralScroll && targetView.canScrollHorizontally()) {
          // Allow the parent to intercept and consume this one.
          parent.requestDisallowInterceptTouchEvent(false)
          true // consume. since you can't handle lateral scrolling yourself.
        } else if (targetView.canScrollVertically()) {
          parent.requestDisallowInterceptTouchEvent(false)

          val scrollingDown = dy > 0
          // A downward drag past the slop enables pager nested scrolling only if the child can
          // still scroll up; at its top, nested scrolling is turned off.
          if (abs(dy) > touchSlop && scrollingDown) {
            pager.updateNestedScrollingEnabled(canPagerScrollUp)
          } else {
            // Otherwise keep nested scrolling enabled on the pager.
            pager.updateNestedScrollingEnabled(true)
          }

          false // Let the child dispatch handle it. DO NOT consume.
        } else {
          false // Let the child dispatch handle it. DO NOT consume.
        }
      }
      else -> false // Let the child dispatch handle it. DO NOT consume.
    }
  }

  private fun RecyclerView.updateNestedScrollingEnabled(enabled: Boolean) {
    // Writes, invalidates and relayouts only on a real change, since this runs on every move
    // event.
    if (enabled != isNestedScrollingEnabled) {
      isNestedScrollingEnabled = enabled
      invalidate()
      requestLayout()
    }
  }

  private fun findViewPagerRecycler(view: View): RecyclerView? {
    var v: ViewParent? = view.parent
    while (v != null) {
      // Starts from the grandparent, so a ViewPager2 that is the direct parent is never matched;
      // its first child is taken to be its internal RecyclerView.
      v = v.parent
      if (v is ViewPager2) return v.getChildAt(0) as RecyclerView
    }

    return null
  }

  private fun View.canScrollHorizontally(): Boolean {
    return canScrollHorizontally(-1) || canScrollHorizontally(1)
  }

  private fun View.canScrollVertically(): Boolean {
    return canScrollVertically(-1) || canScrollVertically(1)
  }

  private fun View.canScrollHorizontally(dx: Float): Boolean {
    // A positive dx (finger moving right) content scrolls toward the start, hence the negated
    // sign; dx == 0 checks direction 0.
    return canScrollHorizontally(-sign(dx).toInt())
  }
}
