package com.squareup.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A token: a line of text (for example a swiped card's brand and digits) with an X beside it that
 * tells the {@link Listener} the token is to be dismissed.
 */
public class TokenView extends LinearLayout {
  private final TextView text;
  private final TextView x;
  private Listener listener;

  public TokenView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    text = new TextView(context);
    addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    x = new TextView(context);
    x.setText("\u00D7");
    x.setOnClickListener(view -> {
      if (listener != null) {
        listener.onXClicked();
      }
    });
    addView(x, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  public void setText(CharSequence text) {
    this.text.setText(text);
  }

  public CharSequence getText() {
    return text.getText();
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public interface Listener {
    void onXClicked();
  }
}
