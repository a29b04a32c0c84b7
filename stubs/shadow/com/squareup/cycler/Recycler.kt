// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// a Recycler adopts an androidx RecyclerView and shows a DataSource in it, each item in the row of
// the first row spec whose type predicate matches it. It has what its callers here use.
package shadow.com.squareup.cycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Recycler<I> private constructor(
  val view: RecyclerView,
  val config: Config<I>
) {
  private val adapter = Adapter()
  private val extensions: List<Extension<I>> = config.extensionSpecs.map { it.create() }
  private var current: RecyclerData<I> = RecyclerData(config, emptyDataSource())
  private val mainScope: CoroutineScope? = config.mainDispatcher?.let { CoroutineScope(it + SupervisorJob()) }
  private var pendingUpdate: Job? = null

  init {
    adapter.setHasStableIds(config.stableIdProvider != null)
    view.adapter = adapter
    extensions.forEach {
      it.data = current
      it.attach(this)
    }
  }

  /** The items shown; setting it updates the rows that changed. */
  var data: DataSource<I>
    get() = current.data
    @JvmName("assignData")
    set(value) = setData(value)

  fun setData(data: DataSource<I>) {
    update { this.data = data }
  }

  /**
   * Runs [block] on the current data and shows what it leaves. With both dispatchers set, the row
   * differences are worked out on the background dispatcher and applied on the main one (a newer
   * update cancels one still pending); otherwise they are worked out and applied at once.
   */
  fun update(block: Update<I>.() -> Unit) {
    val old = current.data
    val new = Update(old).apply(block).data
    val background = config.backgroundDispatcher
    pendingUpdate?.cancel()
    if (mainScope != null && background != null) {
      pendingUpdate = mainScope.launch {
        val diff = withContext(background) { DiffUtil.calculateDiff(DiffCallback(old, new)) }
        show(new, diff)
      }
    } else {
      show(new, DiffUtil.calculateDiff(DiffCallback(old, new)))
    }
  }

  private fun show(new: DataSource<I>, diff: DiffUtil.DiffResult) {
    current = RecyclerData(config, new)
    extensions.forEach { it.data = current }
    diff.dispatchUpdatesTo(adapter)
  }

  private inner class DiffCallback(
    private val old: DataSource<I>,
    private val new: DataSource<I>
  ) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val stableId = config.stableIdProvider ?: return old[oldItemPosition] == new[newItemPosition]
      return stableId(old[oldItemPosition]) == stableId(new[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
      old[oldItemPosition] == new[newItemPosition]
  }

  private inner class Adapter : RecyclerView.Adapter<RowHolder>() {
    override fun getItemCount(): Int = current.data.size

    override fun getItemViewType(position: Int): Int {
      val item = current.data[position]
      val type = config.rowSpecs.indexOfFirst { it.matches(item) }
      require(type >= 0) { "No row spec matches the item at $position: $item" }
      return type
    }

    override fun getItemId(position: Int): Long =
      config.stableIdProvider?.invoke(current.data[position]) ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
      config.rowSpecs[viewType].createRow(CreatorContext(parent))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
      holder.bind(position, current.data[position])
    }
  }

  /** A row's view and what shows an item in it. */
  class RowHolder internal constructor(
    view: View,
    private val binder: (Int, Any?) -> Unit
  ) : RecyclerView.ViewHolder(view) {
    internal fun bind(position: Int, item: Any?) = binder(position, item)
  }

  /** What a row spec's creator gets: the context (and the list) its view is made for. */
  class CreatorContext internal constructor(internal val parent: ViewGroup) {
    val context: Context get() = parent.context
  }

  /** The data that an [update] block changes. */
  class Update<I> internal constructor(data: DataSource<I>) {
    @set:JvmName("assignData")
    var data: DataSource<I> = data

    fun setData(data: DataSource<I>) {
      this.data = data
    }
  }

  /** Matches items of one type ([matches]) and makes and binds their row views. */
  abstract class RowSpec<I, S : I, V : View>(private val typeMatch: (I) -> Boolean) {
    /** Per-row settings of extensions, by their class. */
    val extensions: MutableMap<Class<*>, Any> = mutableMapOf()

    fun matches(item: I): Boolean = typeMatch(item)

    internal abstract fun createRow(creatorContext: CreatorContext): RowHolder
  }

  /** The rows, extensions, ids and dispatchers of a [Recycler], set before it adopts its view. */
  class Config<I> {
    var mainDispatcher: kotlinx.coroutines.CoroutineDispatcher? = null
    var backgroundDispatcher: kotlinx.coroutines.CoroutineDispatcher? = null
    internal var stableIdProvider: ((I) -> Long)? = null
    val rowSpecs: MutableList<RowSpec<I, *, *>> = mutableListOf()

    /** Specs of the extra item; no caller here sets an extra item. */
    val extraItemSpecs: List<RowSpec<Any?, *, *>> = emptyList()
    internal val extensionSpecs = mutableListOf<ExtensionSpec<I>>()

    fun stableId(block: (I) -> Long) {
      stableIdProvider = block
    }

    fun extension(spec: ExtensionSpec<I>) {
      extensionSpecs += spec
    }

    fun row(spec: RowSpec<I, *, *>) {
      rowSpecs += spec
    }

    /** A row for items of type [S], its view made and bound in [block]'s create. */
    inline fun <reified S : I, V : View> row(noinline block: StandardRowSpec<I, S, V>.() -> Unit) {
      row(StandardRowSpec<I, S, V> { it is S }.apply(block))
    }

    /** A row for items of type [S], its view made by [create] and bound by [bind]. */
    inline fun <reified S : I, V : View> row(
      noinline create: (CreatorContext) -> V,
      noinline bind: (Int, S, V) -> Unit
    ) {
      row(BinderRowSpec<I, S, V>({ it is S }, create).apply { bind(bind) })
    }

    /**
     * A row for items of type [S], its view made by [create], further set up in [block]. [J] is
     * this config's item type, given again by the callers that name all three types.
     */
    inline fun <J, reified S : J, V : View> row(
      noinline create: (CreatorContext) -> V,
      noinline block: BinderRowSpec<J, S, V>.() -> Unit
    ) {
      @Suppress("UNCHECKED_CAST")
      row(BinderRowSpec<J, S, V>({ it is S }, create).apply(block) as RowSpec<I, *, *>)
    }

    /** Makes the [Recycler] that shows its data in [view]. */
    fun setUp(view: RecyclerView): Recycler<I> = Recycler(view, this)
  }

  companion object {
    inline fun <I> config(block: Config<I>.() -> Unit): Config<I> = Config<I>().apply(block)

    fun <I> adopt(view: RecyclerView, block: Config<I>.() -> Unit): Recycler<I> =
      config(block).setUp(view)
  }
}

/** Gives a view made without layout params the list's width. */
internal fun View.fillRowWidth() {
  if (layoutParams == null) {
    layoutParams = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }
}
