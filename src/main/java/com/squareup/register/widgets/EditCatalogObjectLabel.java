/*
 * Builds a clickable panel whose animator shows one of three views: an editable abbreviation, an
 * image or error glyph, or a progress view, alongside a separate name label. A pressed-state
 * selector belongs to the panel and is kept in step through drawableStateChanged and
 * onSizeChanged, then painted over the children in dispatchDraw. Editing mode is simply the
 * enabled state of the abbreviation field. enableAbbreviationEditing turns it on, losing focus
 * turns it off, and onInterceptTouchEvent uses that state to decide whether children receive
 * touches.
 */
package com.squareup.register.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphDrawable;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.AutoFitTextWatcher;
import com.squareup.text.EmptyTextWatcher;
import com.squareup.util.Colors;
import com.squareup.util.Preconditions;
import com.squareup.util.Views;
import com.squareup.widgets.SquareViewAnimator;

public class EditCatalogObjectLabel extends LinearLayout {
  private final SquareViewAnimator animator;
  private final EditText abbreviation;
  private final ImageView image;
  private final MarketTextView name;

  private final AutoFitTextWatcher watcher;
  /**
   * The selector is drawn by hand instead of being set as a background, so its state and bounds
   * must be updated manually.
   */
  private final StateListDrawable selector;
  private final int defaultColor;
  private final Drawable errorDrawable;

  public EditCatalogObjectLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.edit_catalog_object_label, this);
    setBackgroundResource(R.drawable.panel_background);
    setOrientation(VERTICAL);

    final Resources resources = getResources();
    defaultColor = resources.getColor(R.color.edit_item_gray);
    selector =
        (StateListDrawable) resources.getDrawable(R.drawable.marin_selector_dim_translucent_pressed);

    animator = Views.findById(this, R.id.edit_catalog_object_label_animator);

    abbreviation = Views.findById(this, R.id.edit_catalog_object_label_abbreviation);
    abbreviation.setShadowLayer(resources.getDimensionPixelSize(R.dimen.glyph_shadow_radius),
        resources.getDimensionPixelSize(R.dimen.glyph_shadow_dx),
        resources.getDimensionPixelSize(R.dimen.glyph_shadow_dy),
        resources.getColor(R.color.marin_text_shadow));
    // The auto-fit watcher is kept in a field so enableAbbreviationEditing can run it directly on
    // the current text.
    watcher = new AutoFitTextWatcher(abbreviation);
    abbreviation.addTextChangedListener(new RestartImeTextWatcher(context, abbreviation));
    abbreviation.addTextChangedListener(watcher);

    // Disabling the field on focus loss ends editing, which makes onInterceptTouchEvent take all
    // touches again.
    abbreviation.setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) disableAbbreviationEditing();
      }
    });

    image = Views.findById(this, R.id.edit_catalog_object_label_image);
    errorDrawable = new SquareGlyphDrawable.Builder(resources).glyph(GlyphTypeface.Glyph.WARNING_SMALL)
        .colorId(R.color.marin_white)
        .build();

    name = Views.findById(this, R.id.edit_catalog_object_label_name);
  }

  @Override protected void drawableStateChanged() {
    super.drawableStateChanged();
    // invalidate is needed because the overlay is painted in dispatchDraw, which would otherwise
    // keep showing the old pressed state.
    selector.setState(getDrawableState());
    invalidate();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Bounds track the padded area, so the overlay does not cover the padding.
    selector.setBounds(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
        h - getPaddingBottom());
  }

  @Override protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // The selector is drawn after the children so it tints them, and only while the panel is
    // clickable.
    if (isClickable()) selector.draw(canvas);
  }

  // Children only receive touches while the abbreviation is being edited.
  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true sends every touch to this layout's own onTouchEvent, so the abbreviation
    // field cannot be tapped until editing is enabled.
    if (!isEditingTitle()) return true;

    return super.onInterceptTouchEvent(ev);
  }

  public void enableAbbreviationEditing() {
    animator.setDisplayedChildById(abbreviation.getId());
    // Clearing the bitmap frees the image view while the abbreviation is shown instead.
    image.setImageBitmap(null);
    abbreviation.setEnabled(true);
    // Places the cursor after any existing text.
    abbreviation.setSelection(abbreviation.getText().length());
    abbreviation.requestFocus();
    // Runs auto-fit once on the existing text, because no text change has happened yet to trigger
    // it.
    watcher.afterTextChanged(abbreviation.getText());
  }

  public void disableAbbreviationEditing() {
    abbreviation.setEnabled(false);
  }

  public void showSoftInput() {
    // Posting defers the keyboard request until the current UI-thread work has finished, such as a
    // pending focus change.
    abbreviation.post(new Runnable() {
      @Override public void run() {
        Views.showSoftKeyboard(abbreviation);
      }
    });
  }

  public Editable getAbbreviationText() {
    return abbreviation.getText();
  }

  public void setAbbreviationText(String text) {
    abbreviation.setText(text);
  }

  public void setName(String text) {
    name.setText(Preconditions.nonNull(text, "Object label's name"));
  }

  public void setLabelColor(String labelColor) {
    // defaultColor is passed to Colors.parseHex as the fallback value.
    abbreviation.setBackgroundColor(Colors.parseHex(labelColor, defaultColor));
  }

  public void setOnEditorActionListener(DebouncedOnEditorActionListener listener) {
    abbreviation.setOnEditorActionListener(listener);
  }

  public void addTextChangedListener(TextWatcher listener) {
    abbreviation.addTextChangedListener(listener);
  }

  public void setItemBitmap(Bitmap bitmap) {
    image.setImageBitmap(bitmap);
    // CENTER_CROP fills the area with the photo, while the error glyph below uses CENTER so it
    // keeps its natural size. This method does not switch the animator, so callers must use
    // showImage to reveal the bitmap.
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
  }

  public void showItemBitmapError() {
    // The gray background gives the white warning glyph something to show against.
    image.setBackgroundColor(defaultColor);
    image.setImageDrawable(errorDrawable);
    image.setScaleType(ImageView.ScaleType.CENTER);
    animator.setDisplayedChildById(image.getId());
  }

  public void clearItemBitmap() {
    // Only the bitmap is removed, and the displayed child stays as it was.
    image.setImageBitmap(null);
  }

  public void showImage() {
    animator.setDisplayedChildById(image.getId());
  }

  public void showAbbreviation() {
    animator.setDisplayedChildById(abbreviation.getId());
  }

  public void showProgress() {
    animator.setDisplayedChildById(R.id.edit_catalog_object_label_progress);
  }

  public boolean isEditingTitle() {
    // The enabled flag doubles as the editing state: enableAbbreviationEditing sets it, and
    // disableAbbreviationEditing or focus loss clears it.
    return abbreviation.isEnabled();
  }

  // Restarts the input method whenever the text becomes empty.
  private static class RestartImeTextWatcher extends EmptyTextWatcher {
    private final InputMethodManager imm;
    private final View view;

    RestartImeTextWatcher(Context context, View editText) {
      imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      view = editText;
    }

    @Override public void afterTextChanged(Editable s) {
      // imm may be null if the system service lookup returned nothing, and the restart happens
      // only when the text length reaches 0.
      if (imm != null && s.length() == 0) {
        imm.restartInput(view);
      }
    }
  }
}
