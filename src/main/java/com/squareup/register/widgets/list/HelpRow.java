/*
 * Inflates the help_row layout and shows one message in its MessageView. The constructors take
 * that message either as text or as a string resource id, all through the single-argument
 * constructor. getText and setText then read and replace the message.
 */
package com.squareup.register.widgets.list;

import android.content.Context;
import android.widget.FrameLayout;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * {@link FrameLayout} which displays help and hint
 * {@link CharSequence} to the user.
 */
public class HelpRow extends FrameLayout {
  private final MessageView messageView;

  public HelpRow(Context context) {
    super(context);
    inflate(context, R.layout.help_row, this);

    messageView = Views.findById(this, R.id.message);
  }

  public HelpRow(Context context, CharSequence message) {
    this(context);
    setText(message);
  }

  public HelpRow(Context context, int messageResId) {
    this(context);
    messageView.setText(messageResId);
  }

  public CharSequence getText() {
    return messageView.getText();
  }

  public void setText(CharSequence text) {
    messageView.setText(text);
  }
}
