// Stand-in for the sticky list headers library (not served): a list adapter whose rows are grouped
// under headers; rows with the same header id share one header, drawn above the group's first row.
package com.squareup.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyListHeadersAdapter extends ListAdapter {
  /** The header view for the group of {@code position}. */
  View getHeaderView(int position, View convertView, ViewGroup parent);

  /** The id of the group of {@code position}; rows with id -1 have no header. */
  long getHeaderId(int position);
}
