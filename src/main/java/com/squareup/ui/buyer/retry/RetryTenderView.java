/*
 * Android screen for a failed tender: a ScrollView holding an action bar with the total, a warning
 * glyph with connection-error text, a retry button, and an offline button with its hint. Dagger
 * fills its fields in the constructor. onFinishInflate then binds the child views and fixed text
 * before handing the view to RetryTenderPresenter, which calls the show and hide methods to set up
 * the offline controls. Clicks and back presses go straight to the presenter.
 */
package com.squareup.ui.buyer.retry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.api.ApiTransactionState;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.BuyerSpots;
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.workflow.ui.HandlesBack;

public class RetryTenderView extends ScrollView implements HasSpot, HandlesBack {
  public interface ParentComponent {
    void inject(RetryTenderView view);
  }

  /**
   * Injected in the constructor, before onFinishInflate uses it.
   */
  @Inject RetryTenderPresenter presenter;

  /** glyphTitle and glyphMessage constitute the messages above the primary/secondary buttons */
  private TextView glyphTitle;
  private BuyerNohoActionBar buyerActionBar;
  private MessageView glyphMessage;

  private TextView retryButton;

  private SquareGlyphView glyph;

  private TextView offlineButton;
  private MessageView offlineButtonMessage;

  @Inject ApiTransactionState apiTransactionState;
  @Inject Res res;

  public RetryTenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection comes first because onFinishInflate relies on presenter, res and
    // apiTransactionState.
    Components.component(context, RetryTenderView.ParentComponent.class).inject(this);

    // Inflated with no parent, so it is not attached yet; bindViews adds it to the glyph
    // container.
    glyph = (SquareGlyphView) inflate(context, R.layout.checkout_glyph_view, null);
    glyph.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews();
    // The up action is a Kotlin lambda, hence the explicit Unit return; it ignores the presenter's
    // boolean result.
    buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X, () -> {
      presenter.onBackPressed();
      return Unit.INSTANCE;
    });

    glyphTitle.setText(res.getString(R.string.connection_error_title));
    glyphMessage.setText(res.getString(R.string.connection_error_message));
    glyphMessage.setVisibility(VISIBLE);

    retryButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View view) {
        presenter.retryPayment();
      }
    });
    retryButton.setText(res.getString(R.string.retry));
    retryButton.setVisibility(VISIBLE);
    // Only the label is set here; the offline button has no click listener until the presenter
    // picks one through the setOfflineButtonTo methods.
    offlineButton.setText(res.getString(R.string.enter_offline_mode));

    if (apiTransactionState.isApiTransactionRequest()) {
      setBackground(PosContainer.Companion.getThemeCardBackgroundDrawable(getContext()));
    }

    // Called last so that every child view the presenter touches while loading is already bound.
    presenter.takeView(this);
  }

  private void bindViews() {
    buyerActionBar = Views.findById(this, R.id.buyer_action_bar);
    glyphTitle = Views.findById(this, R.id.glyph_title);
    glyphMessage = Views.findById(this, R.id.glyph_message);

    retryButton = Views.findById(this, R.id.payment_processing_primary_button);

    offlineButton = Views.findById(this, R.id.payment_processing_secondary_button);
    offlineButtonMessage = Views.findById(this, R.id.payment_processing_action_hint);

    ViewGroup container = Views.findById(this, R.id.glyph_container);
    container.addView(glyph);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter drops this view before the detach completes, so it stops calling into a view
    // that is leaving the window.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public Spot getSpot(Context context) {
    return BuyerSpots.BUYER_TWEEN_Y;
  }

  /**
   * @see RetryTenderPresenter#onBackPressed()
   */
  @Override public boolean onBackPressed() {
    return presenter.onBackPressed();
  }

  public void setTotal(TextModel<CharSequence> totalText) {
    buyerActionBar.setTitle(totalText);
  }

  public void setSubtitle(TextModel<CharSequence> subtitle) {
    buyerActionBar.setSubtitle(subtitle);
  }

  /**
   * Sets text, visibility and enabled state together, so a button that was hidden or disabled
   * earlier is fully reset.
   */
  void showOfflineButton(int resId, boolean enabled) {
    offlineButton.setText(resId);
    offlineButton.setVisibility(VISIBLE);
    offlineButton.setEnabled(enabled);
  }

  void showOfflineMessage(int resId) {
    offlineButtonMessage.setText(resId);
    offlineButtonMessage.setVisibility(VISIBLE);
  }

  void hideOfflineMessage() {
    offlineButtonMessage.setVisibility(GONE);
  }

  void hideOfflineButton() {
    offlineButton.setVisibility(GONE);
  }

  /**
   * Each call replaces the previous click listener, so the last setOfflineButtonTo call decides
   * what the button does.
   */
  public void setOfflineButtonToEnterOnClick() {
    offlineButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onEnterOfflineClicked();
      }
    });
  }

  public void setOfflineButtonToShowQuickEnableCardOnClick() {
    offlineButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onShowOfflineEnableCardClicked();
      }
    });
  }

}
