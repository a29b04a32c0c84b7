/*
 * A vertical layout that shows a message above a second line of text, which can be styled as an
 * active or inactive link, or hidden. The constructor inflates the layout into this view and looks
 * up both children, so any setter can be called right after construction. Clicks on the second
 * line pass through a DebouncedOnClickListener to fireOnTextViewClicked. That method forwards each
 * click to whichever listener was set last, or drops it if none is set.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

/**
 * Search message view for the activity applet: a message plus an optional
 * clickable line of text.
 */
public class ActivityAppletSearchMessageView extends LinearLayout {
  private final MessageView messageView;
  private final MarketTextView clickableTextView;

  private OnTextViewClickedListener textViewClickedListener;

  public ActivityAppletSearchMessageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflates with this view as the parent, so the ids below are found among its own children.
    inflate(context, R.layout.activity_applet_sidebar_search_message, this);
    setOrientation(LinearLayout.VERTICAL);
    messageView = Views.findById(this, R.id.activity_applet_search_message);
    clickableTextView = Views.findById(this, R.id.activity_applet_search_clickable_text);
    // The listener is attached once here and never removed, so the line still reports clicks while
    // it is styled as not clickable.
    clickableTextView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        fireOnTextViewClicked();
      }
    });
  }

  public void setOnTextViewClickedListener(
      OnTextViewClickedListener textViewClickedListener) {
    this.textViewClickedListener = textViewClickedListener;
  }

  public void setMessage(CharSequence message) {
    messageView.setText(message);
  }

  /**
   * Setting text also makes the line visible again, which undoes an earlier hideClickableTextView
   * call.
   */
  public void setClickableText(CharSequence text) {
    clickableTextView.setVisibility(View.VISIBLE);
    clickableTextView.setText(text);
  }

  /**
   * Makes the line visible in both cases. Only the colour and font weight show whether it acts as
   * a link; the click listener is left in place.
   */
  public void setTextViewClickable(boolean clickable) {
    clickableTextView.setVisibility(View.VISIBLE);
    if (clickable) {
      clickableTextView.setTextColor(getResources().getColor(R.color.marin_blue));
      clickableTextView.setWeight(MarketFont.Weight.MEDIUM);
    } else {
      clickableTextView.setTextColor(getResources().getColor(R.color.marin_medium_gray));
      clickableTextView.setWeight(MarketFont.Weight.REGULAR);
    }
  }

  /**
   * GONE removes the line from layout, so the message alone takes up the space. The text and
   * styling are kept for when the line is shown again.
   */
  public void hideClickableTextView() {
    clickableTextView.setVisibility(View.GONE);
  }

  /**
   * The listener stays null until a caller sets one, and clicks made before then are ignored.
   */
  private void fireOnTextViewClicked() {
    if (textViewClickedListener != null) {
      textViewClickedListener.onTextViewClicked();
    }
  }

  /** Callback for clicks on the clickable text. */
  public interface OnTextViewClickedListener {
    void onTextViewClicked();
  }
}
