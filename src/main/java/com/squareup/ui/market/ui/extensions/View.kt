/*
 * View helpers for ancestry checks, the soft keyboard, accessibility focus and padding. Both
 * ancestor walks start at the parent and never test the view itself. isDescendantOf compares by
 * identity against one target view, while findAncestor returns the first View ancestor of the
 * reified type that meets the condition.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.model.resources.FourDimenModel

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
internal fun View.isDescendantOf(parentView: View): Boolean {
  if (parent != null) {
    var ancestor = parent
    while (ancestor != null) {
      if (ancestor === parentView) {
        return true
      }
      ancestor = ancestor.parent
    }
  }
  return false
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun View.showSoftKeyboard(show: Boolean = true) {
  // If the service lookup returns null, both branches do nothing.
  val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
  if (show) {
    imm?.showSoftInput(this, 0)
  } else {
    imm?.hideSoftInputFromWindow(windowToken, 0)
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun View.hideSoftKeyboard() = showSoftKeyboard(false)

@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
fun View.requestAccessibilityFocus() {
  performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
  sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
}

fun View.applyPaddings(
  paddings: FourDimenModel,
  applyTo: MarketSides
) {
  // Each axis either takes the model's values or keeps the current padding. Left and right are
  // resolved through the context, and top and bottom are read directly. A null side that gets
  // applied throws.
  setPadding(
      if (applyTo.horizontally) paddings.left(context)!!.toOffset(context) else paddingLeft,
      if (applyTo.vertically) paddings.top!!.toOffset(context) else paddingTop,
      if (applyTo.horizontally) paddings.right(context)!!.toOffset(context) else paddingRight,
      if (applyTo.vertically) paddings.bottom!!.toOffset(context) else paddingBottom
  )
}

internal inline fun <reified T> View.findAncestor(condition: T.() -> Boolean = { true }): T? {
  var current: View? = this
  while (current != null) {
    // The safe cast ends the walk at the first parent that is not a View, such as the view root.
    current = current.parent as? View
    if (current is T && condition(current)) {
      return current
    }
  }

  return null
}
