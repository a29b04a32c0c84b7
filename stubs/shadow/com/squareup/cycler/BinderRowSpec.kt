// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// a row spec whose view comes from a creator function and is bound by one bind function.
package shadow.com.squareup.cycler

import android.view.View

class BinderRowSpec<I, S : I, V : View>(
  typeMatch: (I) -> Boolean,
  private val creator: (Recycler.CreatorContext) -> V
) : Recycler.RowSpec<I, S, V>(typeMatch) {
  private var binder: (Int, S, V) -> Unit = { _, _, _ -> }

  fun bind(block: (Int, S, V) -> Unit) {
    binder = block
  }

  override fun createRow(creatorContext: Recycler.CreatorContext): Recycler.RowHolder {
    val view = creator(creatorContext).apply { fillRowWidth() }
    @Suppress("UNCHECKED_CAST")
    return Recycler.RowHolder(view) { position, item -> binder(position, item as S, view) }
  }
}
