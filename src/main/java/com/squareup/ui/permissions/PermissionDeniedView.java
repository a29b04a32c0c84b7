/*
 * Dialog content that shows either a passcode pad with stars or an access-denied message, chosen
 * on each attach by asking the presenter. Widgets are looked up in bindViews before the presenter
 * is bound, so the presenter's calls into the setters find them. Digit and clear presses go to the
 * presenter, and the up button or the message button cancels, which reports failure.
 */
package com.squareup.ui.permissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.marin.widgets.ActionBarView;
import com.squareup.marin.widgets.MarinGlyphMessage;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.padlock.Padlock;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.DialogCardView;
import com.squareup.ui.StarGroup;
import com.squareup.util.Views;

import javax.inject.Inject;

public class PermissionDeniedView extends DialogCardView {

  @Inject PermissionDeniedScreen.Presenter presenter;

  private ActionBarView actionBar;
  private Padlock passcodePad;
  private MarinGlyphMessage accessDeniedGlyphMessage;
  private StarGroup starGroup;

  private boolean passcodeEnabled = true;

  public PermissionDeniedView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The Factory also injects this view through the component, so the presenter field is assigned
    // twice.
    Components.component(context, PermissionDeniedScreen.Component.class).inject(this);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Must run before takeView and initPasscodePad, because those reach setters that use
    // passcodePad and starGroup.
    bindViews();
    presenter.takeView(this);
    if (presenter.shouldAskForPasscode()) {
      showPasscodePad();
      // Runs after showPasscodePad so the presenter's state overrides the defaults set there, such
      // as clear being off.
      presenter.initPasscodePad();
    } else {
      showAccessDenied();
    }
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  private void showAccessDenied() {
    // Only the X glyph is shown, with no title text.
    actionBar.getPresenter().setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, null);
    actionBar.getPresenter().showUpButton(() -> {
      presenter.cancel();
    });
    accessDeniedGlyphMessage.setButtonOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.cancel();
      }
    });
    accessDeniedGlyphMessage.setVisibility(VISIBLE);
  }

  private void showPasscodePad() {
    int message;
    // The first check that passes wins: owner only, then owner or admin, then the general prompt.
    if (presenter.allowAccountOwnerPasscodeOnly()) {
      message = R.string.enter_passcode_account_owner;
    } else if (presenter.allowAccountOwnerOrAdminPasscodeOnly()) {
      message = R.string.enter_passcode_account_owner_or_admin;
    } else {
      message = R.string.enter_passcode;
    }
    actionBar.getPresenter().setUpButtonGlyphAndText(GlyphTypeface.Glyph.X, getContext().getText(message));
    actionBar.getPresenter().showUpButton(() -> {
      presenter.cancel();
    });
    passcodePad.setTypeface(MarketTypeface.getTypeface(getContext(), MarketFont.Weight.LIGHT, false, false));
    passcodePad.setClearEnabled(false);
    passcodePad.setOnKeyPressListener(new Padlock.OnKeyPressListenerAdapter() {
      @Override public void onDigitClicked(int digit) {
        // Local guard on top of setDigitsEnabled; the presenter also ignores keys while an attempt
        // is pending.
        if (!passcodeEnabled) {
          return;
        }
        // Example: digit 5 becomes '5'; only the first character is passed on.
        char c = Integer.toString(digit).charAt(0);
        presenter.onKeyPressed(c);
      }

      @Override public void onClearClicked() {
        presenter.onClearPressed();
      }

      @Override public void onClearLongpressed() {
        presenter.onClearPressed();
      }
    });
    passcodePad.setVisibility(VISIBLE);
    starGroup.setVisibility(VISIBLE);
  }

  void incorrectPasscode() {
    // Clear stays off after this, because passcodeAttempt turned it off; updateStars turns it on
    // with the next digit.
    setPasscodePadEnabled(true);
    starGroup.wiggleClear();
  }

  void setPasscodePadEnabled(boolean enabled) {
    this.passcodeEnabled = enabled;
    passcodePad.setDigitsEnabled(enabled);
  }

  void setExpectedStars(int expectedStarCount) {
    starGroup.setExpectedStarCount(expectedStarCount);
  }

  void setStarCount(int i) {
    starGroup.setStarCount(i);
  }

  void setClearEnabled(boolean clearEnabled) {
    passcodePad.setClearEnabled(clearEnabled);
  }

  /**
   * Called on each attach, so the fields always point at the widgets currently in the layout.
   */
  private void bindViews() {
    actionBar = (ActionBarView) Views.findById(this, R.id.permission_actionbar);
    passcodePad = (Padlock) Views.findById(this, R.id.permission_passcode_pad);
    starGroup = (StarGroup) Views.findById(this, R.id.star_group);
    accessDeniedGlyphMessage = (MarinGlyphMessage) Views.findById(this, R.id.access_denied_glyph_message);
  }
}
