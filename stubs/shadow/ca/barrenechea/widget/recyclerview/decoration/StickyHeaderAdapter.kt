// Stand-in for the unserved StickyHeaderDecoration library, relocated
// (shadow.ca.barrenechea.widget.recyclerview.decoration): what its decoration asks of the list.
package shadow.ca.barrenechea.widget.recyclerview.decoration

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Gives each item position its header: an id (negative for none), and the header's view. */
interface StickyHeaderAdapter<T : RecyclerView.ViewHolder> {
  fun getHeaderId(position: Int): Long

  fun onCreateHeaderViewHolder(parent: ViewGroup): T

  fun onBindHeaderViewHolder(holder: T, position: Int)
}
