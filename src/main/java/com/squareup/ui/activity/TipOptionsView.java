/*
 * Shows a horizontal row of tip buttons: one per tip option, inserted before a custom-option view
 * that comes from the inflated layout and stays last. Clicking a generated button reports the
 * amount at its tag index in the list given to setTipOptions; clicking the custom view reports
 * null. The outer padding of the first and last buttons follows the horizontal gravity: an edge
 * the gravity pins gets no padding, any other edge gets the standard gap. A text color set before
 * the buttons exist is applied to later ones, and one set afterwards recolors all children.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;

import java.util.List;

public class TipOptionsView extends LinearLayout {
  public interface OnTipOptionSelectedListener {
    void onTipOptionSelected(Long tipOptionAmount);
  }

  private final int buttonHorizontalPadding;
  private final int buttonMinWidth;
  private final View.OnClickListener onClickListener;
  private int gravity;

  /**
   * Indexed by button tags, so it must be at least as long as the titles list passed with it.
   */
  private List<Long> tipOptionAmounts;
  private MarketTextView tipOptionCustom;
  private OnTipOptionSelectedListener onTipOptionSelectedListener;

  private ColorStateList textColors;

  public TipOptionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.activity_applet_tip_options_view, this);
    bindViews();

    // One debounced listener is shared by all buttons; the custom view is recognised by reference,
    // not by tag.
    onClickListener = new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        Long tipOption = null;
        if (v != tipOptionCustom) {
          // The tag is the button's position in the titles list and is used directly as the index
          // into the amounts.
          tipOption = tipOptionAmounts.get((Integer) v.getTag());
        }
        fireTipOptionSelected(tipOption);
      }
    };
    tipOptionCustom.setOnClickListener(onClickListener);

    Resources res = getResources();
    buttonHorizontalPadding = res.getDimensionPixelSize(R.dimen.marin_gap_mini);
    buttonMinWidth = res.getDimensionPixelSize(R.dimen.marin_min_width);

    // Gravity starts at 0, so no edge is pinned and the custom view gets the standard right
    // padding: (0 & RIGHT) != RIGHT gives buttonHorizontalPadding.
    gravity = 0;
    int rightPadding = getPaddingForGravity(Gravity.RIGHT);
    tipOptionCustom.setPadding(buttonHorizontalPadding, 0, rightPadding, 0);
  }

  public void setTextColor(ColorStateList textColor) {
    textColors = textColor;
    // Casts every child to TextView, so every child must be one.
    for (int i = 0, size = getChildCount(); i < size; i++) {
      ((TextView) getChildAt(i)).setTextColor(textColor);
    }
  }

  public void setOnTipOptionSelectedListener(OnTipOptionSelectedListener onTipOptionSelectedListener) {
    this.onTipOptionSelectedListener = onTipOptionSelectedListener;
  }

  public void setTipOptions(List<String> tipOptionTitles, List<Long> tipOptionAmounts) {
    this.tipOptionAmounts = tipOptionAmounts;
    // Titles and amounts are paired by position; old buttons are removed before the new ones are
    // added.
    clearTipOptions();
    for (int i = 0, size = tipOptionTitles.size(); i < size; i++) {
      addTipOption(tipOptionTitles.get(i), i);
    }
  }

  @Override public void setHorizontalGravity(int horizontalGravity) {
    super.setHorizontalGravity(horizontalGravity);
    // Keeps only the horizontal bits, so a change in vertical gravity alone does not redo the
    // padding.
    horizontalGravity &= Gravity.HORIZONTAL_GRAVITY_MASK;

    if (gravity == horizontalGravity) {
      return;
    }
    gravity = horizontalGravity;

    // Only when a generated button sits before the custom view, since child 0 is then the leftmost
    // tip button.
    if (getChildCount() > 1) {
      int leftPadding = getPaddingForGravity(Gravity.LEFT);
      setLeftPadding(getChildAt(0), leftPadding);
    }

    int rightPadding = getPaddingForGravity(Gravity.RIGHT);
    setRightPadding(tipOptionCustom, rightPadding);
  }

  private void clearTipOptions() {
    // Don't remove the custom option at the end.
    removeViews(0, getChildCount() - 1);
  }

  private void addTipOption(String tipOptionTitle, int tipOptionIndex) {
    MarketTextView tipOption = new MarketTextView(getContext());
    tipOption.setGravity(Gravity.CENTER);
    tipOption.setTextAppearance(getContext(), R.style.TextAppearance_Marin_Medium_Blue);
    tipOption.setBackgroundResource(R.drawable.marin_selector_clear_ultra_light_gray_pressed);
    tipOption.setOnClickListener(onClickListener);
    tipOption.setText(tipOptionTitle);
    tipOption.setTag(tipOptionIndex);
    tipOption.setWeight(MarketFont.Weight.MEDIUM);
    tipOption.setMinimumWidth(buttonMinWidth);

    int leftPadding = buttonHorizontalPadding;
    // A count of 1 means only the custom view is present, so this button will be leftmost and
    // takes the gravity-based left padding.
    if (getChildCount() == 1) {
      leftPadding = getPaddingForGravity(Gravity.LEFT);
    }
    tipOption.setPadding(leftPadding, 0, buttonHorizontalPadding, 0);
    if (textColors != null) {
      tipOption.setTextColor(textColors);
    }

    LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    lp.gravity = Gravity.RIGHT;
    // The custom view must already be present, because new buttons are inserted in front of it.
    if (getChildCount() < 1) {
      throw new IllegalStateException(
              TipOptionsView.class.getCanonicalName() + " should always have at least 1 child view.");
    }
    // Inserted just before the last child, so the custom view stays at the end.
    addView(tipOption, getChildCount() - 1, lp);
  }

  private void fireTipOptionSelected(Long tipOptionAmount) {
    if (onTipOptionSelectedListener != null) {
      onTipOptionSelectedListener.onTipOptionSelected(tipOptionAmount);
    }
  }

  private void setLeftPadding(View view, int leftPadding) {
    view.setPadding(leftPadding, view.getPaddingTop(),
                    view.getPaddingRight(), view.getPaddingBottom());
  }

  private void setRightPadding(View view, int rightPadding) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                    rightPadding, view.getPaddingBottom());
  }

  private int getPaddingForGravity(int horizontalGravity) {
    // Both bits of the asked edge must be set. Example: gravity RIGHT (0x05) asked about LEFT
    // (0x03) gives 5 & 3 = 1, not 3, so the gap is kept; asked about RIGHT it gives 0.
    boolean hasGravity = (gravity & horizontalGravity) == horizontalGravity;
    return hasGravity ? 0 : buttonHorizontalPadding;
  }

  private void bindViews() {
    tipOptionCustom = Views.findById(this, R.id.tip_option_custom);
  }
}
