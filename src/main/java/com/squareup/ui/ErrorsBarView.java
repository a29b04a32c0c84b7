/*
 * Shows error rows in a scrolling vertical list that the injected presenter fills through addRow
 * and removeRow, tagging each row with its error id. Only the two-argument constructor injects the
 * presenter, after the styled constructor has read attributes and built the row container;
 * onFinishInflate then hands this view to the presenter and onDetachedFromWindow drops it.
 */
package com.squareup.ui;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.squareup.dagger.Components;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.register.widgets.validation.ShakeAnimation;
import com.squareup.register.widgets.validation.ShakeAnimationListener;
import com.squareup.sdk.reader.api.R;

import javax.inject.Inject;

/**
 * Displays a list of error string messages, optionally separated by dividers.
 * Backed by a presenter that holds the state of which messages are currently visible.
 */
public class ErrorsBarView extends ScrollView {

  @Inject ErrorsBarPresenter presenter;

  /**
   * Marks a missing color or height attribute, which then falls back to marin_red or
   * marin_min_height.
   */
  private static final int UNSET = -1;

  private final int marinGapMultilinePadding;
  private final int textColor;
  private final int rowHeight;
  private final int rowLeftPadding;
  private final int rowRightPadding;
  private final LinearLayout rowContainer;
  private final Animation shakeAnim;

  public ErrorsBarView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    // Injection runs after the delegated constructor, so presenter is still null during attribute
    // setup.
    Components.component(getContext(), Component.class).inject(this);
  }

  public ErrorsBarView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    marinGapMultilinePadding =
        getResources().getDimensionPixelOffset(R.dimen.marin_gap_multiline_padding);

    rowContainer = new LinearLayout(context);
    rowContainer.setOrientation(LinearLayout.VERTICAL);
    rowContainer.setLayoutTransition(new LayoutTransition());

    int showDividers;
    int textColor;
    int rowHeight;
    int rowLeftPadding;
    int rowRightPadding;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ErrorsBarView, defStyle, 0);
    showDividers = a.getInt(R.styleable.ErrorsBarView_android_showDividers,
        LinearLayout.SHOW_DIVIDER_NONE);
    // Dividers and their drawable are applied only when showDividers is not none.
    if (showDividers != LinearLayout.SHOW_DIVIDER_NONE) {
      rowContainer.setShowDividers(showDividers);
      rowContainer.setDividerDrawable(
          a.getDrawable(R.styleable.ErrorsBarView_android_divider));
    }
    textColor = a.getColor(R.styleable.ErrorsBarView_android_textColor, UNSET);
    this.textColor = textColor == UNSET
        ? getResources().getColor(R.color.marin_red)
        : textColor;
    rowHeight = a.getDimensionPixelSize(R.styleable.ErrorsBarView_errorRowHeight, UNSET);
    this.rowHeight = rowHeight == UNSET
        ? getResources().getDimensionPixelSize(R.dimen.marin_min_height)
        : rowHeight;

    // Horizontal padding attributes are kept for each row instead of for this view, which is
    // zeroed below; absent attributes give 0.
    rowLeftPadding = a.getDimensionPixelSize(R.styleable.ErrorsBarView_android_paddingLeft, 0);
    this.rowLeftPadding = rowLeftPadding;
    rowRightPadding = a.getDimensionPixelSize(R.styleable.ErrorsBarView_android_paddingRight, 0);
    this.rowRightPadding = rowRightPadding;

    // We're managing padding in the rows themselves, so remove it from the whole.
    setPadding(0, 0, 0, 0);
    rowContainer.setPadding(0, 0, 0, 0);

    shakeAnim = new ShakeAnimation();

    a.recycle();

    addView(rowContainer);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  public void addRow(String id, String text) {
    // Removing any row with this id first keeps ids unique, so a repeated addRow replaces the text
    // and moves the row to the end.
    removeRow(id);

    MarketTextView row = new MarketTextView(getContext());
    row.setTextColor(textColor);
    row.setText(text);
    row.setMinHeight(rowHeight);
    row.setTag(id);
    row.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    row.setWeight(MarketFont.Weight.REGULAR);

    // Vertical gap padding is applied only alongside some horizontal padding; with both zero the
    // row keeps its default padding.
    if (rowLeftPadding != 0 || rowRightPadding != 0) {
      row.setPadding(rowLeftPadding, marinGapMultilinePadding,
          rowRightPadding, marinGapMultilinePadding);
    }

    // Every new row replaces the listener on the one shared shakeAnim, so the listener always
    // refers to the latest row.
    Animation.AnimationListener shakeAnimListener = new ShakeAnimationListener(row, true);

    shakeAnim.setAnimationListener(shakeAnimListener);

    rowContainer.addView(row);
  }

  /**
   * Removes the row matching the specified tag.
   * Returns true if a row was found and removed; false otherwise.
   */
  public boolean removeRow(String id) {
    for (int i = 0; i < rowContainer.getChildCount(); i++) {
      View row = rowContainer.getChildAt(i);
      // A null id throws here; the loop stops at the first match, which is enough because addRow
      // keeps ids unique.
      if (id.equals(row.getTag())) {
        rowContainer.removeViewAt(i);
        return true;
      }
    }
    return false;
  }

  public void shakeErrors() {
    startAnimation(shakeAnim);
  }

  /**
   * Looked up from the context in the two-argument constructor to inject presenter.
   */
  public interface Component {
    void inject(ErrorsBarView view);
  }
}
