// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// extensions (decorations and the like) that a Recycler attaches and keeps told of its data.
package shadow.com.squareup.cycler

/** Attached once to a [Recycler]; [data] is set again on every data change. */
interface Extension<I> {
  var data: RecyclerData<I>

  fun attach(recycler: Recycler<I>)
}

/** Configuration of an [Extension], added through [Recycler.Config.extension]. */
interface ExtensionSpec<I> {
  fun create(): Extension<I>
}
