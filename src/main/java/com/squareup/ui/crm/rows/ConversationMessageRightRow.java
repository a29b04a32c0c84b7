/*
 * Right-side conversation message row that inflates its layout in the constructor and binds the
 * message and creator-timestamp views immediately. It is therefore created in code, and both
 * setters can be called as soon as it exists.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * Renders a single message as a list item in a conversation.
 */
public class ConversationMessageRightRow extends LinearLayout {
  private final TextView message;
  private final MessageView creatorTimestamp;

  public ConversationMessageRightRow(Context context) {
    super(context);
    // Must run before the lookups, which only find views this inflation adds as children.
    inflate(context, R.layout.crm_conversation_message_right_row, this);
    message = Views.findById(this, R.id.crm_message_right);
    creatorTimestamp = Views.findById(this, R.id.crm_message_creator_timestamp);
  }

  public void showMessage(String htmlText) {
    message.setText(htmlText);
  }

  public void showCreatorTimestamp(String creatorTimestampLine) {
    creatorTimestamp.setText(creatorTimestampLine);
  }
}
