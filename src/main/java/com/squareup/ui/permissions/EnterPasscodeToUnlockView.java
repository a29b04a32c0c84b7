/*
 * A lock screen that shows a numeric passcode pad, a row of stars for the digits entered so far,
 * and guest-unlock and clock-in/out buttons in both a legacy and a current variant. Taps and digit
 * presses go to the injected presenter, and the presenter drives the display back through the
 * package-private setters. Injection happens in the constructor, widget lookup and listener wiring
 * happen in onFinishInflate, and the presenter is bound on attach and released on detach. Once the
 * curated background image loads, the text, pad and buttons switch to white.
 */
package com.squareup.ui.permissions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marketfont.MarketButton;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.merchantimages.CuratedImage;
import com.squareup.padlock.Padlock;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.StarGroup;

import javax.inject.Inject;

import shadow.com.squareup.picasso.Callback;
import shadow.com.squareup.picasso.RequestCreator;
import shadow.com.squareup.workflow.ui.HandlesBack;
import shadow.timber.log.Timber;

import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.setBackgroundResourceCompat;
import static com.squareup.util.Views.setVisibleOrGone;
import static com.squareup.util.Views.waitForMeasure;

public class EnterPasscodeToUnlockView extends FrameLayout implements HandlesBack {
  private ImageView merchantImage;
  private FrameLayout legacyHeader;
  private FrameLayout header;
  private MarketButton legacyClockInOutButton;
  private MarketButton clockInOutButton;
  private MarketButton legacyGuestUnlockButton;
  private SquareGlyphView guestUnlockButton;
  private Padlock padlock;
  private TextView title;
  private StarGroup starGroup;
  /**
   * Local guard on digit input that mirrors padlock.setDigitsEnabled, so digits are ignored here
   * even if the pad still delivers a click while disabled.
   */
  private boolean passcodeEnabled = true;

  @Inject EnterPasscodeToUnlockScreen.Presenter presenter;
  @Inject CuratedImage curatedImage;

  public EnterPasscodeToUnlockView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs in the constructor, before onFinishInflate, so presenter and curatedImage are
    // already set when the click listeners below capture them.
    Components.component(context, EnterPasscodeToUnlockScreen.Component.class).inject(this);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    merchantImage = (ImageView) findById(this, R.id.passcode_unlock_merchant_image);
    legacyHeader = (FrameLayout) findById(this, R.id.legacy_enter_passcode_to_unlock_header);
    legacyClockInOutButton = (MarketButton) findById(this, R.id.legacy_clock_in_out_button);
    // The legacy and current buttons forward to the same presenter methods, so it makes no
    // difference which variant the user sees.
    legacyClockInOutButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onClockInOutClicked();
      }
    });
    legacyGuestUnlockButton = (MarketButton) findById(this, R.id.legacy_guest_unlock);
    legacyGuestUnlockButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onGuestUnlockClicked();
      }
    });
    header = (FrameLayout) findById(this, R.id.enter_passcode_to_unlock_header);
    clockInOutButton = (MarketButton) findById(this, R.id.clock_in_out_button);
    clockInOutButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onClockInOutClicked();
      }
    });
    guestUnlockButton = (SquareGlyphView) findById(this, R.id.guest_unlock);
    guestUnlockButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.onGuestUnlockClicked();
      }
    });

    title = (TextView) findById(this, R.id.passcode_title);
    padlock = (Padlock) findById(this, R.id.passcode_unlock_pad);
    padlock.setTypeface(MarketTypeface.getTypeface(getContext(), MarketFont.Weight.LIGHT, false, false));
    // Clear starts disabled because no digits have been entered yet; the presenter turns it on
    // later through setClearEnabled.
    padlock.setClearEnabled(false);
    padlock.setOnKeyPressListener(new Padlock.OnKeyPressListenerAdapter() {
      @Override public void onDigitClicked(int digit) {
        if (!passcodeEnabled) {
          return;
        }
        // Turns the pad digit into its character, for example 7 becomes '7'; only the first
        // character is kept.
        char c = Integer.toString(digit).charAt(0);
        presenter.onKeyPressed(c);
      }

      @Override public void onClearClicked() {
        // A tap and a long press on clear both go to the same presenter call.
        presenter.onClearPressed();
      }

      @Override public void onClearLongpressed() {
        presenter.onClearPressed();
      }
    });

    starGroup = (StarGroup) findById(this, R.id.star_group);
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The presenter gets the view only while it is attached, so it can call the setters below
    // during that window.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    presenter.dropView(this);
    // Releases the presenter first, then asks curatedImage to cancel the request tied to
    // merchantImage, so the success callback below is not expected to restyle a detached view.
    curatedImage.cancelRequest(merchantImage);
    super.onDetachedFromWindow();
  }

  @Override public boolean onBackPressed() {
    // Back is always consumed on this screen.
    return true;
  }

  /**
   * Turns the digits back on after a failed attempt and plays the star group's wiggle-and-clear
   * animation.
   */
  void incorrectPasscode() {
    setPasscodePadEnabled(true);
    starGroup.wiggleClear();
  }

  /**
   * Updates both the local flag and the pad so the two stay in step.
   */
  void setPasscodePadEnabled(boolean enabled) {
    this.passcodeEnabled = enabled;
    padlock.setDigitsEnabled(enabled);
  }

  void setGuestButtonVisible(boolean isVisible) {
    // The legacy and current variants are toggled together.
    setVisibleOrGone(legacyGuestUnlockButton, isVisible);
    setVisibleOrGone(guestUnlockButton, isVisible);
  }

  void setClockInOutButtonVisible(boolean isVisible) {
    setVisibleOrGone(legacyClockInOutButton, isVisible);
    setVisibleOrGone(clockInOutButton, isVisible);
  }

  /**
   * Exactly one header is visible at a time: true shows the legacy header and hides the current
   * one, and false does the reverse.
   */
  void setLegacyHeaderVisible(boolean isVisible) {
    setVisibleOrGone(legacyHeader, isVisible);
    setVisibleOrGone(header, !isVisible);
  }

  void setExpectedStars(int expectedStarCount) {
    starGroup.setExpectedStarCount(expectedStarCount);
  }

  void setStarCount(int i) {
    starGroup.setStarCount(i);
  }

  void setClearEnabled(boolean clearEnabled) {
    padlock.setClearEnabled(clearEnabled);
  }

  void setTitleText(String title) {
    this.title.setText(title);
  }

  void setBackgroundImage(RequestCreator requestCreator) {
    // The image request is deferred until merchantImage has been measured; the measured width and
    // height are not used here.
    waitForMeasure(merchantImage, (view, width, height) -> {
      requestCreator.into(merchantImage, new Callback() {
        @Override public void onSuccess() {
          // The image stays dimmed: 26 on ImageView's 0 to 255 alpha scale is about 0.10.
          merchantImage.setVisibility(VISIBLE);
          // Set the alpha to 10%
          merchantImage.setAlpha(26);

          // The controls are recoloured only after a successful load, so if the load fails they
          // keep their default colours.
          int whiteColor = getResources().getColor(R.color.marin_white);
          title.setTextColor(whiteColor);
          starGroup.setCorrectColor(whiteColor);
          padlock.setDigitColor(whiteColor);
          padlock.setLineColor(whiteColor);
          padlock.setDeleteColor(whiteColor);
          // One background selector is shared by all four buttons, legacy and current alike.
          int backgroundDrawable =
              R.drawable.marin_selector_black_transparent_fifty_border_white_transparent_twenty;
          legacyGuestUnlockButton.setTextColor(whiteColor);
          setBackgroundResourceCompat(legacyGuestUnlockButton, backgroundDrawable);
          legacyClockInOutButton.setTextColor(whiteColor);
          setBackgroundResourceCompat(legacyClockInOutButton, backgroundDrawable);
          guestUnlockButton.setGlyphColor(whiteColor);
          setBackgroundResourceCompat(guestUnlockButton, backgroundDrawable);
          clockInOutButton.setTextColor(whiteColor);
          setBackgroundResourceCompat(clockInOutButton, backgroundDrawable);
        }

        @Override public void onError(Exception e) {
          // A failure is only logged, and the image's visibility is left unchanged.
          Timber.d("Failed to load curated image");
        }
      });
    });
  }
}
