/*
 * Shows the card-present PIN entry panel: a keypad, a cancel button, a title, a message and card
 * details. The constructor injects the presenter and device and records the display size, and
 * onFinishInflate looks up the child views before handing the view to PinPresenter through
 * takeView. The presenter then drives the panel through the setters, while key presses, cancel
 * taps and loss of window focus are reported back to it. onMeasure uses the recorded display size
 * and the device type to choose between a fixed-size panel and one that stretches to the screen.
 */
package com.squareup.ui.buyer.emv.pinpad;

import static com.squareup.util.Views.findById;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.dagger.Components;
import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.glyph.SquareGlyphView;
import com.squareup.marin.widgets.MarinGlyphTextView;
import com.squareup.marketfont.MarketFont;
import com.squareup.marketfont.MarketTypeface;
import com.squareup.padlock.Padlock;
import com.squareup.padlock.Padlock.Key;
import com.squareup.padlock.Padlock.OnKeyPressListener;
import com.squareup.padlock.Padlock.PinPadLeftButtonState;
import com.squareup.padlock.Padlock.PinPadRightButtonState;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Device;
import com.squareup.util.Res;
import com.squareup.widgets.ScalingTextView;

import javax.inject.Inject;

public class PinView extends LinearLayout implements HasSpot {
  @Inject PinPresenter presenter;
  @Inject Device device;

  /**
   * Display size in pixels, read once in the constructor; onMeasure compares the two values to
   * decide whether the screen is landscape.
   */
  private final int panelWidth;
  private final int panelHeight;
  private Padlock padlock;
  private MarinGlyphTextView cardInfo;
  private ScalingTextView title;
  private ScalingTextView message;

  public PinView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection runs before anything else, because onFinishInflate and onMeasure both use the
    // injected presenter and device.
    Components.component(context, PinPresenter.Component.class).inject(this);

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    wm.getDefaultDisplay().getSize(size);
    panelWidth = size.x;
    panelHeight = size.y;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    padlock = findById(this, R.id.keypad);
    // Submit starts disabled; any later change to it comes from the presenter through getPadlock
    // or the button-state setters.
    padlock.setSubmitEnabled(false);
    padlock.setOnKeyPressListener(new InternalListener());
    padlock.setTypeface(
        MarketTypeface.getTypeface(getContext(), MarketFont.Weight.LIGHT, false, false));

    SquareGlyphView fakeUpButton = findById(this, R.id.fake_up_button);
    fakeUpButton.setGlyph(Glyph.X);
    fakeUpButton.setOnClickListener(new DebouncedOnClickListener() {
      @Override public void doClick(View v) {
        presenter.pinCancelClicked();
      }
    });

    cardInfo = findById(this, R.id.pin_card_info);
    title = findById(this, R.id.pin_title);
    message = findById(this, R.id.pin_message);

    // This runs last so the presenter can call the setters safely; every child field is already
    // assigned by this point.
    presenter.takeView(this);
  }

  @Override protected void onDetachedFromWindow() {
    // The presenter drops the view before the superclass detaches it, so no presenter callback
    // reaches a detached view.
    presenter.dropView(this);
    super.onDetachedFromWindow();
  }

  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    // Only losing focus is reported; regaining focus triggers no presenter call.
    if (!hasWindowFocus) {
      presenter.windowFocusLost();
    }
  }

  public Padlock getPadlock() {
    return padlock;
  }

  public void setDigitsEnabled(boolean enabled) {
    padlock.setDigitsEnabled(enabled);
  }

  public void setAllButtonsEnabled(boolean enabled) {
    padlock.setAllButtonsEnabled(enabled);
  }

  public void setPinPadRightButtonState(PinPadRightButtonState buttonState) {
    padlock.setPinPadRightButtonState(buttonState);
  }

  public void setPinPadLeftButtonState(PinPadLeftButtonState buttonState) {
    padlock.setPinPadLeftButtonState(buttonState);
  }

  public void updatePadlock(Res res) {
    padlock.updateRes(res);
  }

  public void setTitle(int titleStringId, Res res) {
    title.setText(res.getString(titleStringId));
  }

  public void setMessage(int messageStringId, Res res) {
    message.setText(res.getString(messageStringId));
  }

  public void setCardInfo(Glyph cardBrandGlyph, String suffix) {
    cardInfo.setText(suffix);
    cardInfo.setGlyph(cardBrandGlyph, 0);
  }

  public void showCardInfo() {
    cardInfo.setVisibility(VISIBLE);
  }

  public void hideCardInfo() {
    cardInfo.setVisibility(GONE);
  }

  @Override public Spot getSpot(Context context) {
    return Spots.RIGHT;
  }

  // This view has a PIN panel that appears in different places (on the right hand side or overlaid
  // on top) depending on the size of the screen.
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    boolean isLandscape = panelWidth > panelHeight;

    int width = getResources().getDimensionPixelSize(R.dimen.pin_width);
    int height = getResources().getDimensionPixelSize(R.dimen.pin_height);
    // Tablets always get the fixed pin_width by pin_height size, whatever the parent offers.
    if (device.isTablet()) {
      super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    } else if (isLandscape) {
      super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    } else {
      // On a portrait phone, the panel spans the full display width and its height wraps its
      // content within the parent's limit.
      super.onMeasure(MeasureSpec.makeMeasureSpec(panelWidth, MeasureSpec.EXACTLY),
          getChildMeasureSpec(heightMeasureSpec, 0, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
  }

  private class InternalListener implements OnKeyPressListener {
    @Override public void onPinDigitEntered(float x, float y) {
      // Finds the key whose on-screen bounds contain the touch point and sends that key's ordinal
      // to the presenter. Only the first match counts, and a touch outside every key sends
      // nothing.
      for (Key key : Key.values()) {
        if (padlock.getButtonInfo(key).contains(x, y)) {
          presenter.pinDigitEntered(key.ordinal());
          return;
        }
      }
    }

    /**
     * Digits reach the presenter only through onPinDigitEntered, as a touch position. Backspace,
     * onDigitClicked and decimal presses make no presenter call.
     */
    @Override public void onBackspaceClicked() {
    }

    @Override public void onClearClicked() {
      presenter.clearPinSelected();
    }

    /**
     * A long press on clear does the same as a tap: both call clearPinSelected.
     */
    @Override public void onClearLongpressed() {
      presenter.clearPinSelected();
    }

    @Override public void onSkipClicked() {
      presenter.pinSkipClicked();
    }

    @Override public void onDigitClicked(int digit) {
    }

    @Override public void onSubmitClicked() {
      presenter.onSubmit();
    }

    @Override public void onDecimalClicked() {
    }

    @Override public void onCancelClicked() {
      presenter.pinCancelClicked();
    }
  }
}
