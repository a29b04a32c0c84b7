package com.squareup.padlock

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.squareup.padlock.Padlock.ButtonInfo
import com.squareup.padlock.Padlock.Key
import logcat.LogPriority
import logcat.logcat

/**
 * Accessibility delegate for the Padlock keypad.
 *
 * This sets up describing each of the buttons in the padlock keypad for screen
 * readers.
 *
 * Note: This is not a `View.AccessibilityDelegate`; it is an [ExploreByTouchHelper].
 */
internal open class PadlockAccessibilityDelegate(
  parent: View,
  private val keypadConfig: Map<Key, ButtonInfo>
) : ExploreByTouchHelper(parent) {

  /**
   * Only enabled buttons other than UNKNOWN are exposed to screen readers. Ids are key ordinals,
   * so each key yields at most one id.
   */
  override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
    keypadConfig.forEach { (key, buttonInfo) ->
      if (key != Key.UNKNOWN && buttonInfo.isEnabled) {
        virtualViewIds.add(key.toVirtualViewId())
      }
    }
  }

  /**
   * Returns the first enabled, non-UNKNOWN button whose bounds contain the point, so map iteration
   * order decides overlaps. INVALID_ID means the touch hits no virtual view.
   */
  override fun getVirtualViewAt(x: Float, y: Float): Int {
    keypadConfig.forEach { (key, buttonInfo) ->
      if (key != Key.UNKNOWN && buttonInfo.isEnabled && buttonInfo.contains(x, y)) {
        return key.toVirtualViewId()
      }
    }

    return ExploreByTouchHelper.INVALID_ID
  }

  override fun onPopulateEventForVirtualView(
    virtualViewId: Int,
    event: AccessibilityEvent
  ) {
    // A missing button is only logged, and the event is sent without a description.
    val buttonInfo = findButtonInfoForVirtualView(virtualViewId)
    if (buttonInfo != null) {
      event.contentDescription = buttonInfo.description
    } else {
      logError(virtualViewId)
    }
  }

  /**
   * Populates an [AccessibilityNodeInfoCompat], which describes the contents of a virtual
   * view.
   *
   * @param virtualViewId The virtual view identifier of a view in this host.
   * @param node An empty node to populate.
   */
  override fun onPopulateNodeForVirtualView(
    virtualViewId: Int,
    node: AccessibilityNodeInfoCompat
  ) {
    // Ids map back to keys by ordinal. A miss logs and leaves the node unpopulated.
    val buttonInfo = findButtonInfoForVirtualView(virtualViewId)
    if (buttonInfo != null) {
      node.contentDescription = buttonInfo.description
      node.setBoundsInParent(buttonInfo.location)
      // Advertises the click that onPerformActionForVirtualView handles, so screen readers offer
      // activation.
      node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
    } else {
      logError(virtualViewId)
    }
  }

  override fun onPerformActionForVirtualView(
    virtualViewId: Int,
    action: Int,
    bundle: Bundle?
  ) =
    if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
      val buttonInfo = findButtonInfoForVirtualView(virtualViewId)
      if (buttonInfo != null) {
        // Click on the button using its center point.
        val x = buttonInfo.centerX()
        val y = buttonInfo.centerY()

        // Clicking at the center gives click a point inside the button's bounds.
        buttonInfo.click(x, y)
        // Invalidating and then sending TYPE_VIEW_CLICKED lets the screen reader refresh the node
        // and announce the click.
        invalidateVirtualView(virtualViewId)
        sendEventForVirtualView(
          virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED
        )
        true
      } else {
        logcat("PadlockAccessibilityDelegate", LogPriority.ERROR) {
          "ACTION_CLICK delivered to unmapped virtualViewId: $virtualViewId"
        }
        // Returning false reports the action as not handled.
        false
      }
    } else {
      // Only clicks are handled.
      false
    }

  private fun findButtonInfoForVirtualView(virtualViewId: Int): ButtonInfo? = keypadConfig[virtualViewId.toKey()]

  private fun logError(virtualViewId: Int) {
    logcat("PadlockAccessibilityDelegate", LogPriority.ERROR) {
      "No button found corresponding to virtualViewId: $virtualViewId"
    }
  }
}

/**
 * Ids follow enum order, so reordering Key entries changes every id. toKey must reverse this
 * mapping.
 */
fun Key.toVirtualViewId(): Int = ordinal

private fun Int.toKey(): Key = Key.valueOf(this)
