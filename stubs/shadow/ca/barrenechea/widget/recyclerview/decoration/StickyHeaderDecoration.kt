// Stand-in for the unserved StickyHeaderDecoration library, relocated
// (shadow.ca.barrenechea.widget.recyclerview.decoration): draws each group's header above its first
// item, and keeps the header of the top group pinned at the top of the list until the next header
// pushes it out. It has what its callers here use.
package shadow.ca.barrenechea.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * [renderInline]: headers are drawn over their group's first item instead of taking room above it.
 */
class StickyHeaderDecoration(
  adapter: StickyHeaderAdapter<*>,
  private val renderInline: Boolean = false
) : RecyclerView.ItemDecoration() {
  @Suppress("UNCHECKED_CAST")
  private val adapter = adapter as StickyHeaderAdapter<RecyclerView.ViewHolder>
  private val headerCache = mutableMapOf<Long, RecyclerView.ViewHolder>()

  /** Drops the made header views, so they are made and bound again for new data. */
  fun clearHeaderCache() {
    headerCache.clear()
  }

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val position = parent.getChildAdapterPosition(view)
    outRect.set(0, 0, 0, 0)
    if (position != RecyclerView.NO_POSITION && !renderInline && startsGroup(position)) {
      outRect.top = headerFor(parent, position).itemView.height
    }
  }

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    for (layoutPos in 0 until parent.childCount) {
      val child = parent.getChildAt(layoutPos)
      val position = parent.getChildAdapterPosition(child)
      if (position == RecyclerView.NO_POSITION || adapter.getHeaderId(position) < 0) continue
      // The top child always shows its group's header (pinned); others only when they start a group.
      if (layoutPos != 0 && !startsGroup(position)) continue
      val header = headerFor(parent, position).itemView
      val top = headerTop(parent, child, header, position, layoutPos)
      canvas.save()
      canvas.translate(child.left.toFloat(), top.toFloat())
      header.draw(canvas)
      canvas.restore()
    }
  }

  private fun startsGroup(position: Int): Boolean {
    val id = adapter.getHeaderId(position)
    return id >= 0 && (position == 0 || adapter.getHeaderId(position - 1) != id)
  }

  private fun headerTop(
    parent: RecyclerView,
    child: View,
    header: View,
    position: Int,
    layoutPos: Int
  ): Int {
    val height = header.height
    var top = child.y.toInt() - (if (renderInline) 0 else height)
    if (layoutPos == 0) {
      // Pinned: stays at the top, but the next group's header pushes it up.
      val id = adapter.getHeaderId(position)
      for (next in 1 until parent.childCount) {
        val nextChild = parent.getChildAt(next)
        val nextPosition = parent.getChildAdapterPosition(nextChild)
        if (nextPosition == RecyclerView.NO_POSITION) continue
        val nextId = adapter.getHeaderId(nextPosition)
        if (nextId != id && nextId >= 0) {
          val nextHeaderTop = nextChild.y.toInt() -
              (if (renderInline) 0 else headerFor(parent, nextPosition).itemView.height)
          return minOf(maxOf(0, top), nextHeaderTop - height)
        }
      }
      top = maxOf(0, top)
    }
    return top
  }

  private fun headerFor(parent: RecyclerView, position: Int): RecyclerView.ViewHolder {
    val id = adapter.getHeaderId(position)
    return headerCache.getOrPut(id) {
      val holder = adapter.onCreateHeaderViewHolder(parent)
      adapter.onBindHeaderViewHolder(holder, position)
      val header = holder.itemView
      val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
      val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
      val lp = header.layoutParams ?: ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
      )
      header.measure(
          ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
          ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
      )
      header.layout(0, 0, header.measuredWidth, header.measuredHeight)
      holder
    }
  }
}
