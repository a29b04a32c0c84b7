package com.squareup.ui.market.ui.views.textfield

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.squareup.ui.market.ui.views.textfield.SidePlugin.DrawingInfo
import com.squareup.ui.market.ui.views.textfield.SidePlugin.Side

/** Houses the [SidePlugins][SidePlugin] for a [TextField]. */
internal class TextFieldSidePlugins(val textField: TextField) {
  /** The currently attached [SidePlugins][SidePlugin]. */
  private val sidePlugins: MutableList<SidePlugin> = mutableListOf()

  /** Flag for whether existing drawing infos are accurate. */
  private var drawingInfosUpdated = false

  /**
   * Add a [SidePlugin] to this [TextField]'s collection.
   */
  fun addSidePlugin(plugin: SidePlugin) {
    // Attach comes before the plugin is listed, so it is bound to the field before any measure or
    // draw can reach it.
    plugin.attach(textField)
    sidePlugins.add(plugin)
    invalidateDrawingInfo()
    textField.invalidate()
  }

  /** Remove all [SidePlugins][SidePlugin] from this [TextField]'s collection. */
  fun removeAllSidePlugins() {
    if (sidePlugins.isNotEmpty()) {
      // Every plugin is detached before the list is cleared; nothing happens when the list is
      // already empty.
      sidePlugins.forEach { it.detach(textField) }
      sidePlugins.clear()
      invalidateDrawingInfo()
      textField.invalidate()
    }
  }

  /**
   * Calculates the total size of gravity-bound side plugins
   * from user-supplied [SidePlugin] objects
   *
   * @return A [Pair] containing the total size of all start plugins added together (with margins)
   * and the same for the total of all end plugins
   */
  fun onMeasure(): Pair<Int, Int> {
    var totalSizeStart = 0
    var totalSizeEnd = 0
    sidePlugins.asSequence().map(SidePlugin::measure).forEach {
      when (it.side) {
        // The margin is counted on the outer side only, matching the layout in ensureDrawingInfos.
        Side.START -> totalSizeStart += it.width + it.marginOnSide
        Side.END -> totalSizeEnd += it.width + it.marginOnSide
        else -> Unit
      }
    }
    return Pair(totalSizeStart, totalSizeEnd)
  }

  /** Handle a focus change. */
  fun focusChanged() {
    sidePlugins.forEach { it.focusChanged() }
  }

  /** Handle a size change. */
  fun sizeChanged() {
    invalidateDrawingInfo()
  }

  /** Draw side plugins on [canvas]. */
  fun onDraw(canvas: Canvas) {
    // Lazily update the drawing info to ensure that plugin drawings set the proper rects
    // to match the current bounds of the text field.
    ensureDrawingInfos()
    sidePlugins.forEach { it.onDraw(canvas) }
  }

  private val totalRect: Rect = Rect()
  private val currentRect: Rect = Rect()

  /**
   * Handle a touch [event].
   *
   * If [event] occurs within the bounds of a clickable [SidePlugin], the plugin
   * will have the opportunity to handle a click interaction at its position.
   *
   * @return True if [event] did occur within the bounds of a clickable side plugin.
   */
  fun onTouchEvent(event: MotionEvent): Boolean = when (event.actionMasked) {
    MotionEvent.ACTION_DOWN -> {
      lastTouchArea = sidePluginFromMotionEvent(event)
      // Claiming the down only when it lands on a clickable plugin lets other touches fall through
      // to normal text handling.
      lastTouchArea >= 0
    }
    MotionEvent.ACTION_UP -> {
      val sidePluginFromMotionEvent = sidePluginFromMotionEvent(event)
      // Retain the down event values for verification before performing the click
      val performClick = sidePluginFromMotionEvent >= 0 &&
        lastTouchArea == sidePluginFromMotionEvent
      // Reset before clicking so a following up without a new down cannot click again.
      lastTouchArea = -1
      if (performClick) {
        val delegateConsumed = clickPlugin(sidePluginFromMotionEvent)
        // Focus is requested only when the click is consumed; a plugin with no interaction counts
        // as consumed.
        if (delegateConsumed) textField.requestFocus()
        true
      } else {
        false
      }
    }
    MotionEvent.ACTION_CANCEL -> {
      lastTouchArea = -1
      false
    }
    else -> false
  }

  /**
   * Performs the [onClick] method from a [SidePlugin.Interaction] which belongs to the plugin
   * at a given index.
   */
  private fun clickPlugin(pluginId: Int): Boolean {
    // A plugin without an interaction reports the click as consumed, so the touch still takes
    // focus.
    return sidePlugins[pluginId].interaction?.onClick() ?: true
  }

  /** Track the last area that was touched for correct handling. */
  private var lastTouchArea: Int = -1

  /** Delegate for accessibility. */
  private val touchHelper = TouchHelper()

  /**
   * Used to handle `ACTION_HOVER_EVENT` events for the [TextField] represented by this clickable
   * side plugin helper.
   */
  fun dispatchHoverEvent(event: MotionEvent): Boolean = touchHelper.dispatchHoverEvent(event)

  /** Marks the drawing infos as stale so they are recalculated before next use. */
  private fun invalidateDrawingInfo() {
    drawingInfosUpdated = false
  }

  /** Calculate the [DrawingInfo] for each [SidePlugin]. */
  private fun ensureDrawingInfos() {
    // Cached until a plugin is added, the plugins are cleared or the size changes; other changes
    // to a plugin's measured size are not picked up here.
    if (drawingInfosUpdated) return
    // Layout restarts from the full view bounds on every recalculation, so plugins are placed in
    // list order: each START plugin sits right of the previous one and each END plugin left of the
    // previous one. Example: width 300, START plugins of width 40 with margin 8 each give rects
    // 8..48 and 56..96.
    totalRect.set(0, 0, textField.width, textField.height)
    val textBounds = Rect(
      textField.paddingLeft,
      textField.paddingTop,
      textField.width - textField.paddingRight,
      textField.height - textField.paddingBottom
    )
    currentRect.set(totalRect)

    sidePlugins.asSequence().forEach { plugin ->
      val size = plugin.measure()
      when (size.side) {
        Side.START -> {
          val left = currentRect.left + size.marginOnSide
          val right = left + size.width
          // Bound paddings to interior, but leave wrapping bounds as the overall view area.
          val pluginRect = Rect(left, 0, right, totalRect.bottom)
          currentRect.left = right
          plugin.drawingInfo = DrawingInfo(totalRect, pluginRect, textBounds)
        }
        Side.END -> {
          val right = currentRect.right - size.marginOnSide
          val left = right - size.width
          // Bound paddings to interior, but leave wrapping bounds as the overall view area.
          val pluginRect = Rect(left, 0, right, totalRect.bottom)
          currentRect.right = left
          plugin.drawingInfo = DrawingInfo(totalRect, pluginRect, textBounds)
        }
        else -> Unit
      }
    }
    drawingInfosUpdated = true
  }

  /**
   * Find a [clickable][SidePlugin.isClickable] [SidePlugin] whose
   * [SidePlugin.DrawingInfo.pluginRect] contains the point ([x], [y]).
   *
   * @return The index of the clickable [SidePlugin] at the coordinate, or -1 if none.
   */
  private fun clickableSidePluginForCoordinate(x: Int, y: Int): Int {
    ensureDrawingInfos()
    sidePlugins.forEachIndexed { idx, it ->
      if (it.isClickable && it.drawingInfo.pluginRect.contains(x, y)) return idx
    }
    return -1
  }

  /** Find the [clickable][SidePlugin.isClickable] [SidePlugin] that contains [motionEvent]. */
  private fun sidePluginFromMotionEvent(motionEvent: MotionEvent): Int {
    return clickableSidePluginForCoordinate(
      x = motionEvent.x.toInt(),
      y = motionEvent.y.toInt()
    )
  }

  /**
   * Accessibility delegate handling functions are called based off of
   * [SidePlugin.isClickable] being `true`, using the logic from [clickableSidePluginForCoordinate].
   */
  private inner class TouchHelper : ExploreByTouchHelper(textField) {
    fun getAccessibilityDescription(): CharSequence = when {
      textField.contentDescription != null -> textField.contentDescription
      else -> textField.hint?.toString().orEmpty()
    }

    override fun getVirtualViewAt(x: Float, y: Float) =
      clickableSidePluginForCoordinate(x.toInt(), y.toInt()).let {
        // Virtual view ids are list indexes, so they stay valid only while the plugin list is
        // unchanged.
        if (it < 0) ExploreByTouchHelper.INVALID_ID else it
      }

    override fun getVisibleVirtualViews(result: MutableList<Int>) = run {
      sidePlugins.forEachIndexed { idx, plugin ->
        if (plugin.isClickable) result.add(idx)
      }
    }

    override fun onPopulateEventForVirtualView(viewId: Int, event: AccessibilityEvent) =
      sidePlugins[viewId].interaction?.let {
        // The plugin builds its spoken text from the field's content description, or its hint when
        // no description is set, or an empty string.
        event.text.add(it.description(getAccessibilityDescription().toString()))
      }.let {}

    override fun onPopulateNodeForVirtualView(
      viewId: Int,
      node: AccessibilityNodeInfoCompat
    ) {
      sidePlugins[viewId].interaction?.let {
        node.text = it.description(getAccessibilityDescription().toString())
      }
      // Bounds may be requested before any draw, so the rects are computed here on demand.
      ensureDrawingInfos()
      node.setBoundsInParent(sidePlugins[viewId].drawingInfo.pluginRect)
      node.addAction(AccessibilityNodeInfoCompat.ACTION_CLICK)
    }

    override fun onPerformActionForVirtualView(
      viewId: Int,
      action: Int,
      arguments: Bundle?
    ): Boolean = when (action) {
      AccessibilityNodeInfoCompat.ACTION_CLICK -> {
        // Accessibility clicks skip the focus request that touch clicks make.
        clickPlugin(viewId)
        true
      }
      else -> false
    }
  }
}
