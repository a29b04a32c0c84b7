/*
 * A single-choice grid of color chips built on RectangularGridLayout. addColor creates a checkable
 * PickColorView for each color, tags it with its hex string under R.id.hex_color and makes the
 * grid its click listener. onClick checks the tapped chip, unchecks the rest, stores the tag as
 * the selected color and notifies the listener. setSelectedColor makes the same selection from
 * code by matching tags, and an optional template drawable gives each chip a tinted background in
 * place of a flat color.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.squareup.sdk.reader.api.R;
import com.squareup.util.Colors;
import com.squareup.util.Objects;

/**
 * A grid of color chips. Add hex colors with {@link #addColor} and listen for changes with
 * {@link #setOnColorChangeListener}.
 */
public class PickColorGrid extends RectangularGridLayout implements View.OnClickListener {

  /**
   * Hex string of the selected chip; setSelectedColor can store a value no chip carries, and then
   * no chip is checked.
   */
  private String selectedColor;
  /**
   * Template background; only chips added after setColorViewBackground use it.
   */
  private Drawable colorViewBackground = null;
  private OnColorChangeListener listener;

  public PickColorGrid(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public void onClick(View clicked) {
    if (clicked instanceof Checkable) {
      Checkable c = (Checkable) clicked;
      // Tapping the chip that is already checked returns here, so the listener hears nothing for a
      // repeat tap.
      if (c.isChecked()) {
        return;
      }
      c.setChecked(true);
    }

    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View v = getChildAt(i);
      // Only the clicked view is skipped, so at most one checkable chip stays checked.
      if (v != clicked && v instanceof Checkable) {
        Checkable c = (Checkable) v;
        if (c.isChecked()) {
          c.setChecked(false);
        }
      }
    }

    selectedColor = (String) clicked.getTag(R.id.hex_color);

    if (listener != null) {
      listener.onColorChanged(selectedColor);
    }
  }

  /**
   * Unlike onClick, this notifies the listener even when the value has not changed.
   */
  public void setSelectedColor(String selectedColor) {
    this.selectedColor = selectedColor;
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      View v = getChildAt(i);
      if (v instanceof Checkable) {
        ((Checkable) v).setChecked(Objects.equal(v.getTag(R.id.hex_color), this.selectedColor));
      }
    }
    if (listener != null) {
      listener.onColorChanged(selectedColor);
    }
  }

  public String getSelectedColor() {
    return selectedColor;
  }

  /**
   * When set, this background's color (if any) will be ignored and replaced with
   * a hex color.
   */
  public void setColorViewBackground(@DrawableRes int drawableRes) {
    // mutate detaches the template from the drawable state it shares with other loads of the same
    // resource, so later drawables made from it do not affect other users of that resource.
    colorViewBackground = getResources().getDrawable(drawableRes).mutate();
  }

  public void addColor(@ColorInt int androidColor, String contentDescription) {
    // Converts to hex so chips from both overloads carry string tags in one format, which
    // setSelectedColor compares.
    addColor(Colors.toHex(androidColor), contentDescription);
  }

  public void addColor(String hexColor, String contentDescription) {
    int androidColor = Colors.parseHex(hexColor);
    PickColorView colorView = new PickColorView(getContext());
    if (colorViewBackground != null) {
      // Each chip gets its own drawable from the template's constant state, so each can carry its
      // own color filter.
      Drawable colorBackground = colorViewBackground.getConstantState().newDrawable();
      // SRC_IN keeps the drawable's shape and alpha but replaces its color with the chip's color.
      colorBackground.setColorFilter(androidColor, PorterDuff.Mode.SRC_IN);
      colorView.setBackground(colorBackground);
    } else {
      colorView.setBackgroundColor(androidColor);
    }
    colorView.setChecked(false);
    colorView.setOnClickListener(this);
    colorView.setContentDescription(contentDescription);
    addView(colorView);
    // onClick and setSelectedColor read this tag to find a chip's color.
    colorView.setTag(R.id.hex_color, hexColor);
  }

  /**
   * The set of colors used for catalog objects, specified as labeled Android color resources.
   */
  public void addColorsForCatalogObjects() {
    Resources resources = getResources();

    // Call order sets chip order in the grid: gray is the first cell and brown the last.
    addColor(resources.getColor(R.color.edit_item_gray), resources.getString(R.string.color_gray));
    addColor(resources.getColor(R.color.edit_item_light_green), resources.getString(R.string.color_light_green));
    addColor(resources.getColor(R.color.edit_item_green), resources.getString(R.string.color_green));
    addColor(resources.getColor(R.color.edit_item_cyan), resources.getString(R.string.color_cyan));
    addColor(resources.getColor(R.color.edit_item_blue), resources.getString(R.string.color_blue));
    addColor(resources.getColor(R.color.edit_item_purple), resources.getString(R.string.color_purple));
    addColor(resources.getColor(R.color.edit_item_pink), resources.getString(R.string.color_pink));
    addColor(resources.getColor(R.color.edit_item_red), resources.getString(R.string.color_red));
    addColor(resources.getColor(R.color.edit_item_yellow), resources.getString(R.string.color_yellow));
    addColor(resources.getColor(R.color.edit_item_brown), resources.getString(R.string.color_brown));
  }

  public void clearColors() {
    // Only the chips go; selectedColor and the listener stay, so getSelectedColor may name a color
    // no chip shows.
    removeAllViews();
  }

  public void setOnColorChangeListener(OnColorChangeListener listener) {
    this.listener = listener;
  }

  public interface OnColorChangeListener {
    void onColorChanged(String newColorHex);
  }
}
