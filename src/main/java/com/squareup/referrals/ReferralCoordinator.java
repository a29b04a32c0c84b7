/*
 * Binds the referral screen's views and fills them once referral data arrives. On attach it looks
 * up the views and sets up the action bar or a dismiss button according to the screen's style. It
 * then subscribes to the runner's data stream through a loading spinner, and both subscriptions
 * are disposed when the view detaches. Tapping invite passes whatever data setData last stored to
 * the runner, which opens a share chooser.
 */
package com.squareup.referrals;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.debounce.Debouncers;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinActionBar;
import com.squareup.register.widgets.GlassSpinner;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;
import com.squareup.widgets.MessageView;

import javax.inject.Inject;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.flow.path.Path;

/**
 * Displays the referral promotion.
 */
public final class ReferralCoordinator extends Coordinator {

  private final Res res;
  private final ReferralRunner referralRunner;
  private final Device device;
  private final GlassSpinner spinner;

  private MarinActionBar actionBar;
  private Button inviteFriendsButton;
  private Button laterButton;
  private MessageView messageView;
  private MessageView titleView;
  private MessageView dueDateView;
  private MessageView balanceAmountView;
  private LinearLayout balanceView;
  private SquareGlyphView glyphView;
  private TextView urlView;

  @Inject ReferralCoordinator(Res res, ReferralRunner referralRunner, Device device,
      GlassSpinner spinner) {
    this.res = res;
    this.referralRunner = referralRunner;
    this.device = device;
    this.spinner = spinner;
  }

  @Override public void attach(View view) {
    // Views must be bound first because every style branch below, and later setData, use the
    // fields it fills.
    bindViews(view);

    // The style comes from the screen key found in the view's context. ONBOARDING hides the action
    // bar and shows a Later button on the window background, while the action-bar styles give the
    // bar a title.
    ReferralScreen referralScreen = Path.get(view.getContext());
    switch (referralScreen.style) {
      case ONBOARDING:
        actionBar.hide();
        laterButton.setVisibility(View.VISIBLE);
        laterButton.setOnClickListener(v -> referralRunner.onUserDismissed());
        view.setBackgroundResource(R.color.marin_window_background);
        break;
      case ACTION_BAR:
        actionBarWithUp(view);
        break;
      case ACTION_BAR_MAYBE_MASTER_DETAIL:
        // Phones and portrait screens under ten inches get an up button that dismisses. Larger
        // layouts only show the title, with no up navigation.
        if (device.isPhoneOrPortraitLessThan10Inches()) {
          actionBarWithUp(view);
        } else {
          actionBarWithoutUp(view);
        }
        break;
    }

    // Debounced so that rapid repeated taps do not open several share choosers.
    inviteFriendsButton.setOnClickListener(Debouncers.debounce(v -> onReferralTapped()));

    Rx2Views.disposeOnDetach(view, () -> referralRunner.referralViewData()
        .compose(spinner.spinnerTransform(R.string.loading))
        .subscribe(data -> {
          // Error data leaves every view untouched, because the runner has already told its
          // listener about the failure.
          if (!data.hasError) {
            // The glyph is hidden only on a phone in landscape. For example, a landscape phone
            // passes true, and setNoBalanceView then hides the glyph.
            setData(data, device.isPhone() && device.isLandscape());
          }
        }));
    Rx2Views.disposeOnDetach(view, () -> spinner.showOrHideSpinner(view.getContext()));
  }

  private void actionBarWithoutUp(View view) {
    actionBar.setTitleNoUpButton(res.getString(R.string.referral_get_free_processing));
  }

  private void actionBarWithUp(View view) {
    actionBar.setUpButtonTextBackArrow(res.getString(R.string.referral_get_free_processing));
    actionBar.showUpButton(referralRunner::onUserDismissed);
  }

  /**
   * Stores the data for later taps, then shows either the balance block or the no-balance block.
   * The title and message text are set in both cases, although the title view stays hidden when a
   * balance exists.
   */
  private void setData(ReferralRunner.ReferralData data, boolean hideGlyph) {
    this.referralData = data;
    if (data.hasBalance()) {
      setBalanceView(data.expiresAt, data.balance);
    } else {
      setNoBalanceView(hideGlyph);
    }

    titleView.setText(data.freeProcessingTitle);
    messageView.setText(data.freeProcessingNote);

    inviteFriendsButton.setVisibility(View.VISIBLE);
    urlView.setText(data.prettyUrl);
  }

  private void setNoBalanceView(boolean hideGlyph) {
    balanceView.setVisibility(View.GONE);

    if (hideGlyph) {
      glyphView.setVisibility(View.GONE);
    } else {
      glyphView.setVisibility(View.VISIBLE);
    }

    titleView.setVisibility(View.VISIBLE);
  }

  /**
   * The balance layout replaces the glyph and the title, and shows the formatted use-by phrase
   * next to the long-formatted amount.
   */
  private void setBalanceView(final CharSequence datePhraseText, final CharSequence balance) {
    glyphView.setVisibility(View.GONE);
    titleView.setVisibility(View.GONE);

    balanceView.setVisibility(View.VISIBLE);
    dueDateView.setText(datePhraseText);
    balanceAmountView.setText(balance);
  }

  /**
   * Holds the last data passed to setData, and is read when the invite button is tapped.
   */
  private ReferralRunner.ReferralData referralData;

  private void onReferralTapped() {
    // The activity that starts the chooser is looked up from urlView's context.
    referralRunner.launchReferralIntent(Views.getActivity(urlView), referralData);
  }

  private void bindViews(View view) {
    actionBar = ((ActionBarView) Views.findById(view, R.id.stable_action_bar)).getPresenter();
    inviteFriendsButton = Views.findById(view, R.id.referral_button);
    laterButton = Views.findById(view, R.id.later_button);
    messageView = Views.findById(view, R.id.referral_message);
    titleView = Views.findById(view, R.id.referral_title);
    dueDateView = Views.findById(view, R.id.balance_due_date);
    balanceAmountView = Views.findById(view, R.id.balance_amount);
    balanceView = Views.findById(view, R.id.balance);
    glyphView = Views.findById(view, R.id.referral_glyph);
    urlView = Views.findById(view, R.id.referral_link);
  }
}
