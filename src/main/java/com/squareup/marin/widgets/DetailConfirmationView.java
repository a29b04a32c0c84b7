/*
 * Shows a glyph, title, message, confirmation button and helper text from an inflated layout, each
 * settable from XML attributes or from code. The constructor inflates the layout, binds the child
 * views, then applies the styled attributes through the same setters that callers use, so
 * bindViews must run before any setter. Clicks on the button reach whatever
 * DebouncedOnClickListener is passed to setOnConfirmListener.
 */
package com.squareup.marin.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.marketfont.MarketButton;
import com.squareup.sdk.reader.api.R;
import com.squareup.widgets.MessageView;

import static com.squareup.util.Strings.isEmpty;
import static com.squareup.util.Views.findById;

/**
 * A widget that shows a glyph, title and message and collects the user's confirmation.
 */
public class DetailConfirmationView extends LinearLayout {

  private TextView title;
  private MarinGlyphMessage glyph;
  private MessageView message;
  private MarketButton confirmationButton;
  private TextView helperText;

  public DetailConfirmationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.detail_confirmation_view, this);
    bindViews();
    // Lets links inside the helper text respond to taps.
    helperText.setMovementMethod(LinkMovementMethod.getInstance());
    @SuppressWarnings("ResourceType") TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.DetailConfirmationView);
    // -1 marks the attribute as absent; a value of 0 or more is taken as an index into
    // Glyph.ALL_GLYPHS.
    int glyphId = a.getInteger(R.styleable.DetailConfirmationView_glyph, -1);
    if (glyphId >= 0) {
      setGlyph(Glyph.ALL_GLYPHS.get(glyphId));
    }
    CharSequence text = a.getText(R.styleable.DetailConfirmationView_android_title);
    // Empty or missing text leaves the layout's own text in place.
    if (!isEmpty(text)) {
      setTitle(text);
    }
    text = a.getText(R.styleable.DetailConfirmationView_message);
    if (!isEmpty(text)) {
      setMessage(text);
    }
    // Without the attribute the MessageView keeps its own equalization setting.
    if (a.hasValue(R.styleable.DetailConfirmationView_equalizeLines)) {
      message.setEqualizeLines(a.getBoolean(R.styleable.DetailConfirmationView_equalizeLines, true));
    }
    text = a.getText(R.styleable.DetailConfirmationView_buttonText);
    if (!isEmpty(text)) {
      setButtonText(text);
    }
    text = a.getText(R.styleable.DetailConfirmationView_helperText);
    if (!isEmpty(text)) {
      setHelperText(text);
    }
    // Returns the TypedArray for reuse; no attribute may be read from it after this.
    a.recycle();
  }

  public void setOnConfirmListener(DebouncedOnClickListener listener) {
    confirmationButton.setOnClickListener(listener);
  }

  public void setTitle(CharSequence title) {
    this.title.setText(title);
  }

  public void setGlyph(Glyph glyph) {
    this.glyph.setGlyph(glyph);
  }

  public void setMessage(CharSequence message) {
    this.message.setText(message);
  }

  public void setButtonText(CharSequence text) {
    confirmationButton.setText(text);
  }

  public void setHelperText(CharSequence text) {
    helperText.setText(text);
  }

  /**
   * Looks up the action bar through ActionBarView.findIn on this view.
   */
  public MarinActionBar getActionBar() {
    return ActionBarView.findIn(this);
  }

  private void bindViews() {
    title = findById(this, R.id.detail_confirmation_title);
    glyph = findById(this, R.id.detail_confirmation_glyph);
    message = findById(this, R.id.detail_confirmation_message);
    confirmationButton = findById(this, R.id.detail_confirmation_button);
    helperText = findById(this, R.id.detail_confirmation_helper_text);
  }
}
