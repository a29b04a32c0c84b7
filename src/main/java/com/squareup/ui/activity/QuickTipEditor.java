/*
 * Shows a tip either as a row of quick tip options or as an editable amount field, and forwards
 * each user action on them to QuickTipEditorPresenter, which decides which of the two is visible.
 * The presenter is injected in the constructor, and the child views are bound once XML inflation
 * finishes. Listeners are wired on attach just before presenter.takeView, so the presenter's first
 * update already reaches a listening view. On detach the presenter drops the view before the text
 * watcher is removed. Getters such as getTipAmount read state kept by the presenter.
 */
package com.squareup.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.squareup.billhistory.model.TenderHistory;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.debounce.DebouncedTextWatcher;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.OnDeleteEditText;

import java.util.List;

import javax.inject.Inject;

public class QuickTipEditor extends FrameLayout {

  public interface Component {
    void inject(QuickTipEditor quickTipEditor);
  }

  @Inject QuickTipEditorPresenter presenter;

  TipOptionsView tipOptionsView;
  OnDeleteEditText tipAmountView;
  private DebouncedTextWatcher tipAmountWatcher;

  /**
   * Injects before inflating, so the presenter exists before any child view. The layout adds the
   * option row and the amount field as children of this frame.
   */
  public QuickTipEditor(Context context, AttributeSet attrs) {
    super(context, attrs);
    Components.component(context, Component.class).inject(this);
    inflate(context, R.layout.activity_applet_quicktip_editor, this);
  }

  /**
   * Views are bound here rather than in the constructor. onFinishInflate only runs when this
   * editor is inflated from XML, so building it in code leaves both child fields null.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    tipOptionsView.setOnTipOptionSelectedListener(presenter::onTipOptionSelected);
    // Kept in a field because addTextChangedListener adds rather than replaces. The same watcher
    // must be removed on detach, or each reattach would stack another one. The false argument
    // marks the change as typed rather than picked from the options.
    tipAmountView.addTextChangedListener(tipAmountWatcher = new DebouncedTextWatcher() {
      @Override public void doAfterTextChanged(Editable s) {
        presenter.onTipAmountChanged(false);
      }
    });
    tipAmountView.setOnDeleteKeyListener(dummy -> presenter.onDeleteKey());
    tipAmountView.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only NEXT is consumed. Returning false for other actions, such as DONE, lets the field's
        // default handling run.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          presenter.onActionNextPressed();
          return true;
        }
        return false;
      }
    });
    // Focus changes on the inner field go both to the presenter and, through fireFocusChange, to
    // any focus listener set on this editor itself. Outside code therefore sees the whole editor
    // gaining or losing focus.
    tipAmountView.setOnFocusChangeListener(
        (v, hasFocus) -> {
          presenter.onFocusChange(hasFocus);
          fireFocusChange(hasFocus);
        });
    // Must come after the listeners above, since takeView runs the presenter's first updateView
    // against this view.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The view is dropped before the watcher is removed, so any late text event finds a null view
    // and returns early in the presenter.
    presenter.dropView();
    tipAmountView.removeTextChangedListener(tipAmountWatcher);
    super.onDetachedFromWindow();
  }

  public void showTipOptions() {
    tipOptionsView.setVisibility(VISIBLE);
    tipAmountView.setVisibility(GONE);
  }

  public void showTipAmount(Long tipAmount) {
    // A null amount shows an empty field, which leaves visible the zero hint set by the presenter.
    tipAmountView.setText(tipAmount == null ? "" : String.valueOf(tipAmount));
    tipOptionsView.setVisibility(GONE);
    tipAmountView.setVisibility(VISIBLE);
  }

  public void focusOnTipAmount() {
    tipAmountView.requestFocus();
    // Moves the caret to the end so typing extends the shown amount.
    tipAmountView.setSelection(tipAmountView.length());
    Views.showSoftKeyboard(tipAmountView);
  }

  public void clearTipAmount() {
    tipAmountView.setText(null);
  }

  public void setTipAmountShowImeNext(boolean showImeNext) {
    tipAmountView.setImeOptions(
        showImeNext ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
  }

  /**
   * The option row gets both its position inside this frame and its own content gravity, while the
   * amount field gets text gravity. Vertical bits are kept in every case.
   */
  public void setHorizontalGravity(int horizontalGravity) {
    setHorizontalLayoutGravity(tipOptionsView, horizontalGravity);
    tipOptionsView.setHorizontalGravity(horizontalGravity);
    setHorizontalGravity(tipAmountView, horizontalGravity);
    requestLayout();
  }

  public void setAmountTextBackground(Drawable background) {
    tipAmountView.setBackgroundDrawable(background);
  }

  /**
   * Counts raw characters, so any text, including a typed 0, is non-empty.
   */
  public boolean isTipAmountEmpty() {
    return tipAmountView.getText().length() == 0;
  }

  boolean isTipAmountVisible() {
    return tipAmountView.getVisibility() == VISIBLE;
  }

  public void setOnTipAmountListener(QuickTipEditorPresenter.TipAmountListener listener) {
    presenter.setOnTipAmountListener(listener);
  }

  /**
   * Null whenever the option row is showing, even if the hidden field still holds text.
   */
  public Money getTipAmount() {
    return presenter.getTipAmount();
  }

  public boolean isQuickTipOptionUsed() {
    return presenter.isQuickTipOptionUsed();
  }

  /**
   * These lists stay null until the presenter has both a view and a tender history.
   */
  public List<String> getTipOptionLabels() {
    return presenter.getTipOptionLabels();
  }

  public List<Long> getTipOptionAmounts() {
    return presenter.getTipOptionAmounts();
  }

  public boolean isDisplayingPercentages() {
    return presenter.isDisplayingPercentages();
  }

  public void setTipOptions(List<String> tipOptionLabels, List<Long> tipOptionAmounts) {
    tipOptionsView.setTipOptions(tipOptionLabels, tipOptionAmounts);
  }

  public void setTenderHistory(TenderHistory tenderHistory) {
    presenter.setTenderHistory(tenderHistory);
  }

  @SuppressWarnings("deprecation") private void fireFocusChange(boolean hasFocus) {
    OnFocusChangeListener onFocusChangeListener = getOnFocusChangeListener();
    if (onFocusChangeListener != null) {
      onFocusChangeListener.onFocusChange(this, hasFocus);
    }
  }

  /**
   * Writes only when the gravity actually changes, which avoids a needless text relayout.
   */
  private static void setHorizontalGravity(TextView tv, int horizontalGravity) {

    int gravity = tv.getGravity();
    int newGravity = withHorizontalGravity(gravity, horizontalGravity);
    if (newGravity != gravity) {
      tv.setGravity(newGravity);
    }
  }

  private static void setHorizontalLayoutGravity(View v, int horizontalGravity) {

    // The cast holds because this view is a direct child of this FrameLayout. setLayoutParams is
    // called again so the changed gravity takes effect.
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
    int newGravity = withHorizontalGravity(lp.gravity, horizontalGravity);
    if (newGravity != lp.gravity) {
      lp.gravity = newGravity;
      v.setLayoutParams(lp);
    }
  }

  @SuppressWarnings("deprecation") private void bindViews() {
    tipOptionsView = (TipOptionsView) Views.findById(this, R.id.tip_options_view);
    tipAmountView = (OnDeleteEditText) Views.findById(this, R.id.tip_amount_editor);
  }

  /**
   * Replaces only the horizontal bits, including the relative start/end flag, and keeps the rest.
   * For example, CENTER (0x11) with RIGHT (0x05): clearing the mask bits from 0x11 leaves 0x10,
   * the vertical centre. OR-ing 0x05 then gives 0x15, centred vertically and right-aligned.
   */
  private static int withHorizontalGravity(int gravity, int horizontalGravity) {
    return (gravity & ~Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        | (horizontalGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
  }
}
