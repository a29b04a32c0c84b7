/*
 * Shows a draggable floating button over an activity and keeps its position in the view model as
 * fractions of the real screen size. On creation the stored fractions are clamped and scaled to
 * pixels. A touch that travels past a threshold becomes a drag that moves the view and writes the
 * new fractions back. A shorter touch counts as a tap, which opens one MockReaderMenu dialog, or a
 * toast when the model refuses. The view mirrors the model's activated flag until it is detached.
 */
package com.squareup.sdk.mobilepayments.mockreader.ui.internal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.sdk.mobilepayments.mockreader.ui.R
import com.squareup.sdk.mobilepayments.mockreader.ui.internal.FloatingViewModel.PercentPosition
import io.reactivex.disposables.Disposable

private const val MOVE_THRESHOLD = 70
/**
 * Compared with a squared distance so no square root is needed: the limit is 4900, so a move of
 * 50,50 (5000) starts a drag while 40,50 (4100) does not.
 */
private const val MOVE_THRESHOLD_SQUARED = MOVE_THRESHOLD * MOVE_THRESHOLD

@Suppress("DEPRECATION")
internal fun Context.getScreenSize(): Point {
  val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val size = Point()
  wm.defaultDisplay.getRealSize(size)
  return size
}

@SuppressLint("ViewConstructor")
internal class FloatingView(
  context: Context,
  private val viewModel: FloatingViewModel,
) : ConstraintLayout(context) {
  private val logo: View
  private var moving = false
  private var dragStartPosition: Point? = null
  private var dragEventOrigin: Point? = null
  private val isActivatedDisposable: Disposable
  private var mockReaderMenu: MockReaderMenu? = null

  init {
    inflate(context, R.layout.mpsdk_floater, this)
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    logo = findViewById(R.id.floater_logo)
    logo.setOnTouchListener { _, event -> doTouchEvent(event) }
    logo.setOnClickListener { doClickEvent() }
    restorePosition(context)
    isActivatedDisposable = viewModel.isActivated.subscribe {
      this.isActivated = it
    }
  }

  private fun restorePosition(context: Context) {
    val screenSize = context.getScreenSize()
    viewModel.floaterPosition.let {
      // make sure that part of the view is within the screen bounds,
      // or it's impossible to drag it back
      val coordinate = PercentPosition(
        x = it.x.constrainToVisiblePart(),
        y = it.y.constrainToVisiblePart(),
      )
      // A stored x of 0.9 is clamped to 0.75, which on a 1080-pixel-wide screen places the view at
      // 810.
      x = coordinate.x * screenSize.x
      y = coordinate.y * screenSize.y
    }
  }

  private fun Float.constrainToVisiblePart(): Float = this
    .coerceAtLeast(0.1f)
    .coerceAtMost(0.75f)

  @Synchronized
  private fun doTouchEvent(e: MotionEvent): Boolean {
    // Returning true consumes the event, so the logo's click handling never sees it. Only drag
    // moves and the end of a drag are consumed, so a short tap still reaches doClickEvent.
    when (e.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // ignore secondary fingers
        if (dragStartPosition == null) {
          dragEventOrigin = Point(e.rawX, e.rawY)
          dragStartPosition = Point(x, y)
          moving = false
        }
      }

      MotionEvent.ACTION_MOVE -> {
        // Relies on an earlier ACTION_DOWN having recorded both start points.
        val position = dragStartPosition!!
        val origin = dragEventOrigin!!
        val delta = deltaFrom(origin, e)
        // Once crossed, the threshold stays crossed for the rest of the gesture, even if the
        // finger returns near the origin.
        if (!moving && delta.distanceSquared() > MOVE_THRESHOLD_SQUARED) {
          moving = true
        }
        if (moving) {
          // The new position is the start position plus the total finger travel in raw screen
          // coordinates, not an incremental step.
          x = position.x + delta.dx
          y = position.y + delta.dy
          val screenSize = context.getScreenSize()
          viewModel.floaterPosition = PercentPosition(x / screenSize.x, y / screenSize.y)
          return true
        }
      }

      MotionEvent.ACTION_UP -> {
        if (e.actionIndex == 0) { // only drop the first finger
          dragEventOrigin = null
          dragStartPosition = null
          dragEventOrigin = null
          if (moving) {
            moving = false
            return true
          }
        }
      }

      MotionEvent.ACTION_CANCEL -> {
        dragEventOrigin = null
        dragStartPosition = null
        moving = false
      }
    }
    return false
  }

  /**
   * A menu opened here stays in mockReaderMenu until its dismiss listener clears it. That listener
   * also lets the menu reset the model and drop its subscription.
   */
  private fun doClickEvent() {
    // Ignore clicks while the menu is already showing
    if (mockReaderMenu != null) { return }
    if (viewModel.canShowMenu) {
      val dialog = MockReaderMenu(context, viewModel)
      dialog.setOnDismissListener {
        mockReaderMenu = null
        dialog.clear()
      }
      dialog.show()
      mockReaderMenu = dialog
    } else {
      Toast.makeText(context, R.string.mpsdk_cant_show_menu, Toast.LENGTH_LONG).show()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Cancels any open menu and stops following the model's activated flag once the view leaves
    // the window.
    mockReaderMenu?.cancel()
    mockReaderMenu = null
    viewModel.resetMenu()
    isActivatedDisposable.dispose()
  }

  private fun deltaFrom(p: Point, e: MotionEvent) = Delta(e.rawX - p.x, e.rawY - p.y)

  private data class Point(val x: Float, val y: Float)

  private data class Delta(val dx: Float, val dy: Float) {
    fun distanceSquared() = dx * dx + dy * dy
  }
}
