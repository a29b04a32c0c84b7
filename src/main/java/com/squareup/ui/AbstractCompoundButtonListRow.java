/*
 * A list row that inflates a title, an optional subtitle and a compound button, and keeps its own
 * checked flag next to the button's state. showItem fills the texts, hides a blank subtitle and
 * sends the checked value through setChecked, which writes the flag and the button together;
 * toggle flips the flag the same way.
 */
package com.squareup.ui;

import android.content.Context;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Strings;
import com.squareup.util.Views;

/**
 * Use <code>AbstractCompoundButtonListRow</code> to show a title, optional subtitle,
 * and a switch or checkbox.
 */
public abstract class AbstractCompoundButtonListRow extends LinearLayout implements Checkable {

  protected TextView name;
  protected TextView options;
  protected CompoundButton button;

  /**
   * isChecked and toggle read this flag rather than the button's own state, and setChecked is the
   * only method that writes it.
   */
  private boolean isChecked;

  protected AbstractCompoundButtonListRow(Context context, int checkableBackgroundResId) {
    super(context);
    setMinimumHeight(
        getResources().getDimensionPixelSize(R.dimen.marin_title_subtitle_row_height));
    setBackgroundResource(R.drawable.marin_selector_ultra_light_gray_when_pressed);
    inflate(context, R.layout.check_box_list_row, this);
    name = Views.findById(this, R.id.title);
    options = Views.findById(this, R.id.subtitle);
    button = Views.findById(this, R.id.button);
    // Each subclass supplies the drawable for the button's background.
    button.setBackgroundResource(checkableBackgroundResId);
  }

  public void showItem(String itemName, String itemOptions, boolean isChecked) {
    name.setText(itemName);
    options.setText(itemOptions);
    // A blank subtitle is set to gone rather than hidden, so a title-only row reserves no space
    // for it.
    Views.setVisibleOrGone(options, !Strings.isBlank(itemOptions));
    setChecked(isChecked);
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
    button.setChecked(checked);
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void toggle() {
    setChecked(!isChecked);
  }
}
