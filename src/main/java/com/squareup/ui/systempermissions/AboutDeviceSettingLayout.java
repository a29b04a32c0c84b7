/*
 * Row view that inflates a glyph, a title and a body message into itself and lets callers fill
 * them in. The title and body are set visible only when text is given to them, so a row whose
 * setters are never called keeps whatever visibility the layout gives those views.
 */
package com.squareup.ui.systempermissions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

public class AboutDeviceSettingLayout extends LinearLayout {

  private SquareGlyphView glyphView;
  private MessageView titleView;
  private MessageView bodyView;

  // Runtime view constructor
  public AboutDeviceSettingLayout(Context context) {
    // Passes null attributes so both constructors inflate and bind the same way.
    this(context, null);
  }

  // XML Layout view constructor
  public AboutDeviceSettingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.about_device_setting_layout, this);
    // Binding must follow inflate, because the children exist only once the layout has been added
    // to this view. Any setter called before this would hit a null field.
    bindViews();
  }

  public void setGlyph(GlyphTypeface.Glyph glyph) {
    glyphView.setGlyph(glyph);
  }

  public void setTitle(CharSequence text) {
    titleView.setText(text);
    titleView.setVisibility(VISIBLE);
  }

  public void setTitle(int str) {
    titleView.setText(str);
    titleView.setVisibility(VISIBLE);
  }

  public void setSubtitle(CharSequence text) {
    bodyView.setText(text);
    bodyView.setVisibility(VISIBLE);
  }

  public void setSubtitle(int str) {
    bodyView.setText(str);
    bodyView.setVisibility(VISIBLE);
  }

  /**
   * Applies one gravity to this container and to both text views so the row aligns as a whole. For
   * example, Gravity.CENTER centres the children and also the text inside each message.
   */
  public void setAllGravities(int position) {
    setGravity(position);
    titleView.setGravity(position);
    bodyView.setGravity(position);
  }

  private void bindViews() {
    glyphView = (SquareGlyphView) Views.findById(this, R.id.about_setting_glyph);
    titleView = (MessageView) Views.findById(this, R.id.about_setting_title);
    bodyView = (MessageView) Views.findById(this, R.id.about_setting_body);
  }
}
