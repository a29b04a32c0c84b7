// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// the data a Recycler shows, with the configuration that matches its rows.
package shadow.com.squareup.cycler

/**
 * The items of a [Recycler] and its [config]. An extra item (shown after the items) is never set by
 * the callers here, so [hasExtraItem] is false and [extraItemIndex] is the position after the items.
 */
class RecyclerData<I>(
  val config: Recycler.Config<I>,
  val data: DataSource<I>,
  val extraItem: Any? = null,
  val hasExtraItem: Boolean = false
) {
  val extraItemIndex: Int get() = data.size

  val totalCount: Int get() = data.size + (if (hasExtraItem) 1 else 0)

  companion object {
    fun <I> empty(): RecyclerData<I> = RecyclerData(Recycler.Config(), emptyDataSource())
  }
}
