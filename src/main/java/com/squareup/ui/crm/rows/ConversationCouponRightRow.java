/*
 * Coupon bubble row that inflates its own layout in the constructor and binds the message and
 * creator-timestamp views right away. It is therefore built in code, and both setters work as soon
 * as it exists.
 */
package com.squareup.ui.crm.rows;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * Renders a coupon bubble as a list item in a conversation.
 */
public class ConversationCouponRightRow extends LinearLayout {
  private final TextView message;
  private final MessageView creatorTimestamp;

  public ConversationCouponRightRow(Context context) {
    super(context);
    // Inflating into this adds the layout's views as children, so this must run before the lookups
    // below.
    inflate(context, R.layout.crm_conversation_coupon_right_row, this);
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
