/*
 * Shows the order ticket name field with an action bar, a cardholder name status and a progress
 * indicator. The constructor injects the presenter. onFinishInflate binds the views, routes the X
 * glyph, the status tap, the keyboard Done key and the next tap to the presenter, and then hands
 * the view to the presenter. The presenter fills and queries the field through the package-private
 * setters and getters, and releases the view on detach.
 */
package com.squareup.ui.buyer.ticketname;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.debounce.DebouncedOnEditorActionListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.resources.ResourceString;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Views;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

/**
 * The buyer flow's order ticket name field; the presenter fills it and hears the skip, next and
 * back presses.
 */
public class BuyerOrderTicketNameView extends LinearLayout implements HandlesBack {
  @Inject BuyerOrderTicketNamePresenter presenter;

  private BuyerNohoActionBar buyerActionBar;
  private EditText orderTicketName;
  private TextView nextView;
  private MarketTextView cardholderNameStatus;
  private View progressView;

  public BuyerOrderTicketNameView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injected in the constructor, so presenter is set before onFinishInflate wires listeners to
    // it.
    Components.component(context, BuyerOrderTicketNameScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews();

    // The X glyph calls the same presenter method as the hardware back key, but its boolean result
    // is ignored here.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });

    cardholderNameStatus.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onCardholderStatusClicked();
      }
    });

    orderTicketName.setOnEditorActionListener(new DebouncedOnEditorActionListener() {
      @Override public boolean doOnEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; any other action returns false so the editor's default
        // handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          presenter.onInputOrderName();
          return true;
        }
        return false;
      }
    });

    nextView.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        // Both this tap and the keyboard Done key call onInputOrderName; the presenter can read
        // the typed text through getOrderTicketName.
        presenter.onInputOrderName();
      }
    });

    // The presenter takes the view as soon as inflation finishes, with all listeners already in
    // place.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  void setTotal(TextModel<CharSequence> total) {
    buyerActionBar.setTitle(total);
  }

  void setSubtitle(TextModel<CharSequence> subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  void setSkipButton() {
    // The skip button appears only once the presenter calls this method.
    buyerActionBar.setUpRightButton(new ResourceString(R.string.skip), () -> {
      presenter.onSkipOrderName();
      return Unit.INSTANCE;
    });
  }

  String getOrderTicketName() {
    return orderTicketName.getText().toString();
  }

  void setOrderTicketName(String name) {
    orderTicketName.setText(name);
    // The cursor is placed after the last character; name must not be null because its length is
    // read.
    orderTicketName.setSelection(name.length());
  }

  void selectAllText() {
    orderTicketName.selectAll();
  }

  void requestInitialFocus() {
    // Posting defers focus and the keyboard until after the current work on the main thread.
    orderTicketName.post(() -> {
      orderTicketName.requestFocus();
      Views.showSoftKeyboard(orderTicketName);
    });
  }

  void hideKeyboard() {
    Views.hideSoftKeyboard(orderTicketName);
  }

  void setCardholderNameStatus(String status) {
    cardholderNameStatus.setText(status);
  }

  void setCardholderClickable(boolean clickable) {
    if (clickable) {
      cardholderNameStatus.setWeight(MarketFont.Weight.MEDIUM);
      cardholderNameStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.marin_blue));
    } else {
      cardholderNameStatus.setWeight(MarketFont.Weight.DEFAULT);
      cardholderNameStatus.setTextColor(
          ContextCompat.getColor(getContext(), R.color.marin_medium_gray));
    }
    // setOnClickListener in onFinishInflate made the status clickable, so this call is what turns
    // clicks off when it is false.
    cardholderNameStatus.setClickable(clickable);
  }

  void setProgressVisible(boolean visible) {
    // Gone rather than invisible, so the progress view takes no space when hidden.
    Views.setVisibleOrGone(progressView, visible);
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    orderTicketName = Views.findById(this, R.id.order_ticket_name_field);
    nextView = Views.findById(this, R.id.order_ticket_next);
    cardholderNameStatus = Views.findById(this, R.id.order_name_cardholder_name_status);
    progressView = Views.findById(this, R.id.order_name_fetch_progress);
  }
}
