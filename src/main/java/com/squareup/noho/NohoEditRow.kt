package com.squareup.noho

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.text.ScrubbingTextWatcher
import com.squareup.widgets.SelectableEditText

/**
 * A Noho edit row: an edit text whose start and end sides hold [Plugin]s (labels, icons, clear
 * and password buttons, notes). Each plugin reports its [PluginSize]; the row widens its padding
 * to make room for it, hands it a [DrawingInfo] to draw in, and routes taps on clickable plugins to
 * [Plugin.onClick].
 */
class NohoEditRow @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.editTextStyle
) : SelectableEditText(context, attrs, defStyleAttr) {

  /** The side of the row a plugin sits on, and the side the text aligns to. */
  enum class Side {
    START,
    END
  }

  /** Where the row sits in a list of rows: a middle row draws a divider under itself. */
  enum class PositionInList {
    MIDDLE
  }

  /** The room a plugin needs: [width] pixels on [side], after [marginBefore] pixels of space. */
  data class PluginSize(
    val side: Side,
    val width: Int,
    val marginBefore: Int
  )

  /**
   * Where a plugin draws: [pluginRect] is its own area, [textRect] the area left to the text and
   * [totalRect] the whole row. Plugins may change [pluginRect] before drawing into it.
   */
  class DrawingInfo(
    val totalRect: Rect,
    val textRect: Rect,
    val pluginRect: Rect
  )

  /** A piece drawn beside the text of a [NohoEditRow]. */
  interface Plugin {
    /** Whether taps on the plugin's area go to [onClick]. */
    val isClickable: Boolean

    fun attach(editText: NohoEditRow)

    fun detach(editText: NohoEditRow) {}

    /** Called when the row gains or loses focus. */
    fun focusChanged() {}

    /** The room the plugin needs in a row of bounds [editRect]. */
    fun measure(editRect: Rect): PluginSize

    fun onDraw(
      canvas: Canvas,
      drawingInfo: DrawingInfo
    )

    /** The accessibility description of the plugin's action on the row described by [editDescription]. */
    fun description(editDescription: CharSequence): String = ""

    /** Handles a tap; true consumes it, false lets the row handle it too. */
    fun onClick(): Boolean = false
  }

  /** Padding the row was given, before plugins took their room. */
  val originalPaddingLeft: Int = paddingLeft
  val originalPaddingRight: Int = paddingRight

  /** The side the text aligns to. */
  var alignment: Side = Side.START
    set(value) {
      field = value
      gravity = Gravity.CENTER_VERTICAL or if (value == Side.START) Gravity.START else Gravity.END
    }

  private val plugins = mutableListOf<Plugin>()
  private val drawingInfos = mutableMapOf<Plugin, DrawingInfo>()
  private var drawingInfoValid = false
  private var positionInList: PositionInList? = null
  private val dividerPaint = android.graphics.Paint().apply {
    color = android.graphics.Color.LTGRAY
  }

  init {
    super.setOnFocusChangeListener { view, hasFocus ->
      plugins.forEach { it.focusChanged() }
      userFocusChangeListener?.onFocusChange(view, hasFocus)
    }
  }

  private var userFocusChangeListener: OnFocusChangeListener? = null

  override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
    userFocusChangeListener = listener
  }

  override fun getOnFocusChangeListener(): OnFocusChangeListener? = userFocusChangeListener

  fun addPlugin(plugin: Plugin) {
    plugins += plugin
    plugin.attach(this)
    invalidateDrawingInfo()
  }

  /** The first plugin of the given type that this row holds, or null. */
  fun <T : Plugin> plugin(type: Class<T>): T? = plugins.firstOrNull { type.isInstance(it) }?.let(type::cast)

  /** Replaces the scrubbing text watcher set last (if any) with [watcher]. */
  fun setScrubber(watcher: ScrubbingTextWatcher) {
    scrubber?.let {
      removeTextChangedListener(it)
      removeSelectionWatcher(it)
    }
    scrubber = watcher
    addTextChangedListener(watcher)
    addSelectionWatcher(watcher)
  }

  private var scrubber: ScrubbingTextWatcher? = null

  /** Calls [afterTextChanged] with the whole text after each change. */
  fun setAfterTextChanged(afterTextChanged: (CharSequence?) -> Unit) {
    addTextChangedListener(SimpleTextWatcher(afterTextChanged))
  }

  /** Whether the row is in error: it adds the state_error drawable state for the background. */
  var isError: Boolean = false
    set(value) {
      field = value
      refreshDrawableState()
    }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    val state = super.onCreateDrawableState(extraSpace + 1)
    if (isError) mergeDrawableStates(state, intArrayOf(R.attr.state_error))
    return state
  }

  fun removePlugin(plugin: Plugin) {
    if (plugins.remove(plugin)) {
      plugin.detach(this)
      drawingInfos.remove(plugin)
      invalidateDrawingInfo()
    }
  }

  fun setPositionInList(position: PositionInList) {
    positionInList = position
    invalidate()
  }

  /** Measures the plugins again and lays the text out in the room they leave. */
  fun invalidateDrawingInfo() {
    drawingInfoValid = false
    requestLayout()
    invalidate()
  }

  override fun onLayout(
    changed: Boolean,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) {
    super.onLayout(changed, left, top, right, bottom)
    if (changed || !drawingInfoValid) layoutPlugins()
  }

  private fun layoutPlugins() {
    val total = Rect(0, 0, width, height)
    var start = originalPaddingLeft
    var end = width - originalPaddingRight
    val placed = plugins.map { plugin ->
      val size = plugin.measure(total)
      val rect = if (size.side == Side.START) {
        start += size.marginBefore
        Rect(start, 0, start + size.width, height).also { start += size.width }
      } else {
        end -= size.marginBefore
        Rect(end - size.width, 0, end, height).also { end -= size.width }
      }
      plugin to rect
    }
    val textRect = Rect(start, 0, end, height)
    drawingInfos.clear()
    placed.forEach { (plugin, rect) -> drawingInfos[plugin] = DrawingInfo(total, textRect, rect) }
    drawingInfoValid = true
    if (paddingLeft != start || paddingRight != width - end) {
      setPadding(start, paddingTop, width - end, paddingBottom)
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // The text scrolls inside the row; plugins stay where they are.
    canvas.save()
    canvas.translate(scrollX.toFloat(), scrollY.toFloat())
    plugins.forEach { plugin ->
      drawingInfos[plugin]?.let { info ->
        // Plugins may move their rect while drawing: each draw starts from a fresh copy.
        plugin.onDraw(canvas, DrawingInfo(info.totalRect, info.textRect, Rect(info.pluginRect)))
      }
    }
    if (positionInList == PositionInList.MIDDLE) {
      canvas.drawRect(0f, height - 1f, width.toFloat(), height.toFloat(), dividerPaint)
    }
    canvas.restore()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    val plugin = clickablePluginAt(event.x.toInt(), event.y.toInt())
    if (plugin != null) {
      if (event.actionMasked == MotionEvent.ACTION_UP && plugin.onClick()) return true
      if (event.actionMasked == MotionEvent.ACTION_DOWN) return true
    }
    return super.onTouchEvent(event)
  }

  private fun clickablePluginAt(
    x: Int,
    y: Int
  ): Plugin? = plugins.firstOrNull { plugin ->
    plugin.isClickable && drawingInfos[plugin]?.pluginRect?.contains(x, y) == true
  }
}
