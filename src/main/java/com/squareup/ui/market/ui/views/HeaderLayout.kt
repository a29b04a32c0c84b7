/*
 * Places exactly two children with constraints, the header pinned at the top and the scrollable
 * view filling the rest, and resizes the header from the scrollable view's touches and scrolls.
 * ScrollableTouchListener shrinks or grows the header as the finger drags, and on release flings
 * it to full or collapsed height depending on which side of the midpoint it stopped.
 * ExtendFlingListener re-expands a collapsed header when content is flung back to its start. Both
 * share headerHeight, isDragging and currentAnimation, which each new fling cancels and replaces.
 * Nothing resizes while headerCollapsedHeight is null.
 */
package com.squareup.ui.market.ui.views

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.ui.internal.utils.animations.startFlingAnimationWith
import kotlin.math.roundToInt

/**
 * Lays out a header above a scrollable view; the header collapses and expands
 * with drags and flings of the scrollable content.
 */
class HeaderLayout(context: Context) : ConstraintLayout(context) {

    private var currentAnimation: DynamicAnimation<*>? = null
    private var isDragging: Boolean = false
    /**
     * Assigned in onViewAdded before the touch and scroll listeners are installed, so those
     * listeners never read it uninitialized.
     */
    private lateinit var scrollableIsAtStartPosition: () -> Boolean

    /**
     * Height the header collapses to; while null, both listeners leave the header untouched.
     */
    internal var headerCollapsedHeight: Int? = null

    private var headerHeight: Int = 0
        /**
         * Write-once: only the first positive value is kept, so later layouts at collapsed or
         * mid-animation heights never replace the full expanded height.
         */
        private set(value) {
            if (value > 0 && field == 0) {
                field = value
            }
        }

    private val headerSubView
        get() = getChildAt(0)

    private val scrollableSubView
        get() = getChildAt(1)

    private val isAnimationRunning
        get() = currentAnimation?.isRunning ?: false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Child 0 is the header; its height after the first nonzero layout becomes the expansion
        // target.
        if (childCount > 0) {
            headerHeight = getChildAt(0).height
        }
    }

    /**
     * We expect exactly two children to be available for this component, other sizes are
     * currently not supported.
     */
    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        // Wiring happens when the second child is added; the header is child 0 and the scrollable
        // view child 1.
        if (childCount == 2) {
            applyConstrainsTo(this)
            // For a RecyclerView with a LinearLayoutManager, start means the first item is fully
            // visible; for any other view it means scrollY is 0.
            scrollableIsAtStartPosition = when (val layoutManager = (scrollableSubView as? RecyclerView)?.layoutManager) {
                is LinearLayoutManager -> {
                    { layoutManager.findFirstCompletelyVisibleItemPosition() == 0 }
                }
                else -> {
                    { scrollableSubView.scrollY == 0 }
                }
            }
            scrollableSubView.setOnTouchListener(ScrollableTouchListener())
            addExtendFlingListener(ExtendFlingListener())
        }
    }

    /**
     * The elvis branch runs only when the view is not a RecyclerView, because addOnScrollListener
     * returns Unit; that branch derives the delta from successive scrollY values.
     */
    private fun addExtendFlingListener(onScrollChangeListener: ExtendFlingListener) {
        (scrollableSubView as? RecyclerView)?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrollChangeListener.onScrollChange(dy)
                }
            }) ?: scrollableSubView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChangeListener.onScrollChange(scrollY - oldScrollY)
        }
    }

    /**
     * Animation values arrive as floats and are rounded to whole pixels.
     */
    private fun updateHeaderHeight(newHeight: Float) = updateHeaderHeight(newHeight.roundToInt())

    private fun updateHeaderHeight(newHeight: Int) {
        // Because the scrollable view's top is chained to the header's bottom, resizing the header
        // also moves and resizes the content.
        headerSubView.layoutParams.height = newHeight
        headerSubView.requestLayout()
    }

    /**
     * Defaults start at 0 with velocity 1000; a caller that animates an offset rather than a
     * height passes its own onValueUpdate.
     */
    private fun startFlingHeaderHeight(
      startVelocity: Float = 1000f,
      startValue: Int = 0,
      endValue: Int,
      onValueUpdate: (Float) -> Unit = ::updateHeaderHeight
    ) {
        // Cancelling first keeps at most one fling driving the header.
        currentAnimation?.cancel()
        currentAnimation = startFlingAnimationWith(startVelocity, startValue, endValue) { animation, value, velocity ->
            onValueUpdate(value)
        }
    }


    private fun applyConstrainsTo(constraintLayout: ConstraintLayout) {
        val constraints = ConstraintSet()
        constraints.run {
            constrainWidth(headerSubView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(headerSubView.id, ConstraintSet.WRAP_CONTENT)
            constrainWidth(scrollableSubView.id, ConstraintSet.MATCH_CONSTRAINT)
            constrainHeight(scrollableSubView.id, ConstraintSet.MATCH_CONSTRAINT)
            connect(headerSubView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(headerSubView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(headerSubView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(scrollableSubView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            connect(scrollableSubView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            connect(scrollableSubView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(scrollableSubView.id, ConstraintSet.TOP, headerSubView.id, ConstraintSet.BOTTOM)
        }

        constraints.applyTo(constraintLayout)
    }

    inner class ExtendFlingListener {
        private var lastOnScrollChangedTimestamp = 0L

        @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
        fun onScrollChange(dy: Int) {
            val currentTime = System.currentTimeMillis()
            // Pixels per second since the previous callback; for example, dy -30 after 20 ms gives
            // -1500. On the first call the timestamp is 0, so the result is near zero.
            val contentRelativeVelocity = (dy.toFloat() / (currentTime - lastOnScrollChangedTimestamp) * 1000)
                .also { lastOnScrollChangedTimestamp = currentTime }

            headerCollapsedHeight?.let { collapsedHeightLimit ->
                if (!isAnimationRunning) {
                    // Only scrolls not driven by a finger drag, and made while no fling runs, can
                    // trigger expansion.
                    if (!isDragging) {
                        val currentHeaderHeight = headerSubView.height
                        // Expansion starts only from a fully collapsed header, with content moving
                        // toward its start (negative velocity) and already at its start position.
                        if (headerCollapsedHeight != currentHeaderHeight) return@onScrollChange
                        if (contentRelativeVelocity >= 0) return@onScrollChange
                        if (!scrollableIsAtStartPosition()) return@onScrollChange

                        // The fling speed is at least 4.5 times the collapsed height; a collapsed
                        // height of 40 gives a floor of 180 px/s.
                        val coerceAtLeast =
                          (-contentRelativeVelocity).coerceAtLeast(collapsedHeightLimit * 4.5f)
                        startFlingHeaderHeight(
                            startVelocity = coerceAtLeast,
                            startValue = headerSubView.height,
                            endValue = headerHeight
                        )
                    }
                }
            }
        }
    }

    inner class ScrollableTouchListener : View.OnTouchListener {
        private var lastMotionEvent: MotionEvent? = null

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // With no collapsed height set, the event goes straight to the view's own handling.
            headerCollapsedHeight?.let { expandedHeightLimit ->
                if (v == null || event == null) return performClickIfNeeded(event, v)

                // A drag is two consecutive ACTION_MOVE events.
                isDragging = lastMotionEvent?.let { lastMotion ->
                    lastMotion.action == MotionEvent.ACTION_MOVE && event.action == MotionEvent.ACTION_MOVE
                } ?: false

                val headerOldHeight = headerSubView.height
                if (isDragging && !isAnimationRunning) {
                    // The non-null assertion holds because isDragging can only be true when a
                    // previous event exists.
                    val delta = event.rawY - lastMotionEvent!!.rawY
                    val newHeight = headerSubView.height + delta.roundToInt()
                    updateHeightWhenDragging(expandedHeightLimit, headerOldHeight, newHeight, delta)
                }
                if (event.action == MotionEvent.ACTION_UP && !isAnimationRunning) {
                    // Midpoint between collapsed and full height; collapsed 40 and full 200 give
                    // 160 / 2 + 40 = 120.
                    val midOfExpendableHeight = (headerHeight - expandedHeightLimit) / 2 + expandedHeightLimit
                    autoAdjustingHeaderHeight(expandedHeightLimit, midOfExpendableHeight, headerOldHeight)
                }

                // A copy is stored because the framework may recycle the event object it passed
                // in.
                lastMotionEvent = MotionEvent.obtain(event)
            }
            return performClickIfNeeded(event, v)
        }

        private fun autoAdjustingHeaderHeight(collapsedHeight: Int, midOfExpendableHeight: Int, headerOldHeight: Int) {
            // With collapsed 40, full 200 and midpoint 120, a height of 150 flings up to 200 and
            // 90 flings down to 40; exactly 40 or 200 starts nothing.
            when (headerOldHeight) {
                in midOfExpendableHeight until headerHeight -> {
                    startFlingHeaderHeight(startValue = headerOldHeight, endValue = headerHeight)
                }

                in collapsedHeight + 1 until midOfExpendableHeight -> {
                    // Animates an offset from 0 to old minus collapsed and subtracts it, so with
                    // old 90 and collapsed 40 the header moves from 90 down to 40.
                    startFlingHeaderHeight(endValue = headerOldHeight - collapsedHeight) {
                        updateHeaderHeight(headerOldHeight - it)
                    }
                }
            }
        }

        private fun HeaderLayout.updateHeightWhenDragging(collapsedHeight: Int, headerOldHeight: Int, newHeight: Int, distanceY: Float) {
            when {
                // A finger moving up shrinks the header, clamped at the collapsed height.
                headerOldHeight > collapsedHeight && distanceY < 0.0f -> {
                    updateHeaderHeight(if (newHeight > collapsedHeight) newHeight else collapsedHeight)
                }
                // A finger moving down grows the header, clamped at full height, but only once the
                // content is at its start, so the content scrolls back before the header expands.
                headerOldHeight < headerHeight && distanceY > 0.0f -> {
                    if (scrollableIsAtStartPosition()) {
                        updateHeaderHeight(if (newHeight >= headerHeight) headerHeight else newHeight)
                    }
                }
            }
        }

        /**
         * Do not override the onTouchEvent, but still let the children able to correctly react to the touch
         */
        private fun performClickIfNeeded(event: MotionEvent?, view: View?): Boolean {
            // A release is reported as a click, then the event goes to the view's own handling;
            // the result is true when there is no view.
            if (event?.action == MotionEvent.ACTION_UP) {
                view?.performClick()
            }
            return view?.onTouchEvent(event) ?: true
        }
    }
}
