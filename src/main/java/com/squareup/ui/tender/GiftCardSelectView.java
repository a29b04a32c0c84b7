/*
 * Shows the gift card choice rows and passes taps and back presses to the injected
 * GiftCardSelectPresenter. The presenter is injected in the constructor from the screen's
 * subcomponent. On attach, the child views are looked up and click listeners set before the view
 * is handed to the presenter, so the presenter can use the action bar and helper text as soon as
 * it has the view.
 */
package com.squareup.ui.tender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class GiftCardSelectView extends LinearLayout
    implements HandlesBack, GiftCardSelectPresenter.GiftCardView {
  @Inject GiftCardSelectPresenter presenter;

  private ActionBarView actionBarView;
  private MarinGlyphTextView cardOnFileRowView;
  private MarinGlyphTextView scanGiftCardRowView;
  private MessageView helperTextView;

  public GiftCardSelectView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Injecting here, in the constructor, makes presenter non-null before attach or any back press
    // reaches the view.
    Components.component(context, GiftCardSelectScreen.Component.class).inject(this);
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    bindViews();

    // Each row tap goes to the presenter through doClick, and the view makes no decision of its
    // own.
    cardOnFileRowView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.giftCardOnFileClicked();
      }
    });

    scanGiftCardRowView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.scanOrEnterGiftCardClicked();
      }
    });

    // Comes last, after bindViews and both listeners, so a presenter reacting to the view finds
    // every child already bound.
    presenter.takeView(this);
  }

  private void bindViews() {
    actionBarView = Views.findById(this, R.id.stable_action_bar);
    cardOnFileRowView = Views.findById(this, R.id.choose_gift_card_on_file);
    scanGiftCardRowView = Views.findById(this, R.id.enter_card_number_or_swipe);
    helperTextView = Views.findById(this, R.id.gift_card_purchase_hint);
  }

  /**
   * Hands out the action bar widget's own presenter for configuration; it needs actionBarView,
   * which is bound only on attach.
   */
  @Override public MarinActionBar getActionBar() {
    return actionBarView.getPresenter();
  }

  /**
   * Depends on helperTextView from bindViews, so it is valid only once the view is attached.
   */
  public void setHelperText(CharSequence helperString) {
    helperTextView.setText(helperString);
  }
}
