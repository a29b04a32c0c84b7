// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// the read-only list of items that a Recycler shows.
package shadow.com.squareup.cycler

/** Items a [Recycler] shows, read by position. */
interface DataSource<out T> {
  val size: Int

  operator fun get(i: Int): T

  val indices: IntRange get() = 0 until size
}

private data class ListDataSource<T>(val list: List<T>) : DataSource<T> {
  override val size: Int get() = list.size

  override fun get(i: Int): T = list[i]
}

fun <T> List<T>.toDataSource(): DataSource<T> = ListDataSource(this)

fun <T> emptyDataSource(): DataSource<T> = ListDataSource(emptyList())
