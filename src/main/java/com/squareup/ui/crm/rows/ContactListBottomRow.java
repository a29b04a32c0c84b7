/*
 * Footer row for the contact list holding a progress bar and a message view. Each view is shown or
 * hidden on its own by a boolean, and neither setter touches the other view, so both can be
 * visible at once.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * Row that appears at the bottom of the contact list to show progress or a message.
 */
public class ContactListBottomRow extends LinearLayout {
  private ProgressBar progress;
  private MessageView message;

  public ContactListBottomRow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    progress = Views.findById(this, R.id.crm_contact_list_bottom_row_progress);
    message = Views.findById(this, R.id.crm_contact_list_bottom_row_message);
  }

  /**
   * True makes the spinner VISIBLE; false makes it GONE, so it takes no space.
   */
  public void showProgress(boolean inProgress) {
    Views.setVisibleOrGone(progress, inProgress);
  }

  public void showMessage(boolean showMessage) {
    Views.setVisibleOrGone(message, showMessage);
  }
}
