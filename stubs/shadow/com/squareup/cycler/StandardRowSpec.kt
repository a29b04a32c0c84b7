// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// a row spec whose create block makes the view (in code or from a layout) and says how to bind it.
package shadow.com.squareup.cycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class StandardRowSpec<I, S : I, V : View>(
  typeMatch: (I) -> Boolean
) : Recycler.RowSpec<I, S, V>(typeMatch) {
  private var createBlock: (Creator<I, S, V>.(Context) -> Unit)? = null

  /** [block] sets [Creator.view] and its [Creator.bind]. */
  fun create(block: Creator<I, S, V>.(Context) -> Unit) {
    createBlock = block
  }

  /** The view is inflated from [layoutId]; [block] finds its parts and sets [Creator.bind]. */
  fun create(
    @LayoutRes layoutId: Int,
    block: Creator<I, S, V>.() -> Unit
  ) {
    createBlock = { context ->
      @Suppress("UNCHECKED_CAST")
      view = LayoutInflater.from(context).inflate(layoutId, parent, false) as V
      block()
    }
  }

  override fun createRow(creatorContext: Recycler.CreatorContext): Recycler.RowHolder {
    val block = checkNotNull(createBlock) { "Row spec has no create block." }
    val creator = Creator<I, S, V>(creatorContext.parent).apply { block(creatorContext.context) }
    creator.view.fillRowWidth()
    @Suppress("UNCHECKED_CAST")
    return Recycler.RowHolder(creator.view) { position, item -> creator.binder(position, item as S) }
  }

  /** Makes one row's view; [bind] shows an item in it. */
  class Creator<I, S : I, V : View> internal constructor(internal val parent: ViewGroup) {
    lateinit var view: V
    internal var binder: (Int, S) -> Unit = { _, _ -> }

    fun bind(block: (Int, S) -> Unit) {
      binder = block
    }
  }
}
