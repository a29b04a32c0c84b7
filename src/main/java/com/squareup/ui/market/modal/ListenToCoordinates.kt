/*
 * Reports a view's on-screen bounds to a callback whenever they change, and returns a function
 * that stops reporting. Setup is deferred through doOnceWhenAttached, then the attached-only
 * helper samples the location on every layout change and global layout. The callback fires only
 * when the rectangle differs from the last one. Cancelling or detaching removes all listeners.
 */
package com.squareup.ui.market.modal

import android.graphics.Rect
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.View.OnLayoutChangeListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import com.squareup.ui.internal.utils.doOnceWhenAttached

/**
 * Invokes [block] whenever the on-screen coordinates of [view] change.
 *
 * Returns a function that stops listening.
 */
internal fun listenToCoordinates(
  view: View,
  block: (Rect) -> Unit
): () -> Unit {
  // Nulled by an early cancel, so the deferred setup installs nothing.
  var maybeBlock: ((Rect) -> Unit)? = block
  var doWhenCancelled: () -> Unit = {
    maybeBlock = null
  }

  view.doOnceWhenAttached {
    maybeBlock?.let { block ->
      doWhenCancelled = listenToCoordinatesIfAttached(view, block)
    }
  }
  // Reads doWhenCancelled at call time, so it reaches the listener removal once setup has replaced
  // it.
  return { doWhenCancelled() }
}

/**
 * Like [listenToCoordinates], but [view] must already be attached to window.
 */
private fun listenToCoordinatesIfAttached(
  view: View,
  block: (Rect) -> Unit
): () -> Unit {
  require(view.isAttachedToWindow) { "View is not attached to window: $view" }

  val coordinates = IntArray(2)
  var currentRect = Rect()
  var newRect = Rect()

  val updateCoordinates = {
    view.getLocationOnScreen(coordinates)
    newRect.left = coordinates[0]
    newRect.top = coordinates[1]
    newRect.right = newRect.left + view.width
    newRect.bottom = newRect.top + view.height
    if (currentRect != newRect) {
      // Swaps two rects instead of allocating; the rect passed to block is overwritten after a
      // later change.
      val swap = newRect
      newRect = currentRect
      currentRect = swap
      block(currentRect)
    }
  }

  // An unmeasured view gets no initial report; later layouts still report it.
  if (view.height > 0 && view.width > 0) {
    updateCoordinates()
  }

  val listener = OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
    updateCoordinates()
  }
  view.addOnLayoutChangeListener(listener)

  val globalListener = OnGlobalLayoutListener {
    updateCoordinates()
  }
  view.viewTreeObserver.addOnGlobalLayoutListener(globalListener)

  // Lateinit because the detach listener captures cancelHandler before it is assigned.
  lateinit var cancelHandler: () -> Unit
  val detachListener = object : OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
      cancelHandler()
    }
  }
  view.addOnAttachStateChangeListener(detachListener)

  cancelHandler = {
    view.viewTreeObserver.removeOnGlobalLayoutListener(globalListener)
    view.removeOnLayoutChangeListener(listener)
    view.removeOnAttachStateChangeListener(detachListener)
  }

  return cancelHandler
}
