/*
 * Inflates the reader message bar layout and attaches it as a child of whatever container the
 * caller passes in.
 */
package com.squareup.messagebar;

import android.view.View;
import android.view.ViewGroup;

import com.squareup.messagebar.api.ReaderMessageBar;
import com.squareup.sdk.reader.api.R;

import javax.inject.Inject;

public class RealReaderMessageBar implements ReaderMessageBar {

  @Inject RealReaderMessageBar() {
  }

  @Override
  public void inflateInto(ViewGroup viewGroup) {
    View.inflate(viewGroup.getContext(), R.layout.reader_message_bar_view, viewGroup);
  }
}
