package com.squareup.padlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.squareup.padlock.Padlock.Key;
import com.squareup.padlock.Padlock.PinPadRightButtonState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The keypad that amounts and PINs are typed on: keys pressed on a laid-out pad build an amount in
 * minor units that never passes its cap, and the PIN pad's submit key reaches its listener only
 * while the PIN is valid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PadlockAmountEntryTest {
  private Padlock padlock;

  @Before public void layOutPad() {
    padlock = new Padlock(RuntimeEnvironment.getApplication(), null);
    padlock.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    padlock.layout(0, 0, 300, 400);
  }

  private void press(Key key) {
    Padlock.ButtonInfo info = padlock.getButtonInfo(key);
    info.click(info.centerX(), info.centerY());
  }

  private static class AmountListener extends MoneyKeypadListener {
    long amount;

    AmountListener(Padlock padlock, long maxAmount) {
      super(padlock, null, maxAmount);
    }

    @Override public long getAmount() {
      return amount;
    }

    @Override public void updateAmount(long newAmount) {
      amount = newAmount;
      updateKeyStates();
    }

    @Override public void onSubmitClicked() {
    }
  }

  @Test public void digitsShiftTheAmountUpToItsCapAndBackspaceAndClearTakeThemOff() {
    AmountListener listener = new AmountListener(padlock, 9_999);
    padlock.setOnKeyPressListener(listener);

    press(Key.ONE);
    press(Key.TWO);
    press(Key.FIVE);
    assertEquals(125, listener.amount);

    press(Key.NINE);
    assertEquals(1_259, listener.amount);
    // A fifth digit would pass 9,999: the digit keys are off and a press changes nothing.
    assertFalse(padlock.getButtonInfo(Key.ZERO).isEnabled());
    press(Key.ZERO);
    assertEquals(1_259, listener.amount);

    press(Key.BACKSPACE);
    assertEquals(125, listener.amount);
    assertTrue(padlock.getButtonInfo(Key.ZERO).isEnabled());

    press(Key.CLEAR);
    assertEquals(0, listener.amount);
    assertFalse(padlock.getButtonInfo(Key.BACKSPACE).isEnabled());
  }

  @Test public void pinSubmitKeyReachesTheListenerOnlyWhileThePinIsValid() {
    int[] submits = {0};
    padlock.setOnKeyPressListener(new Padlock.OnKeyPressListenerAdapter() {
      @Override public void onSubmitClicked() {
        submits[0]++;
      }
    });

    padlock.setPinPadRightButtonState(PinPadRightButtonState.CHECK_INVALID);
    press(Key.SUBMIT);
    assertEquals(0, submits[0]);

    padlock.setPinPadRightButtonState(PinPadRightButtonState.CHECK_VALID);
    press(Key.SUBMIT);
    assertEquals(1, submits[0]);

    // With every button off, not even a valid PIN can be submitted.
    padlock.setAllButtonsEnabled(false);
    press(Key.SUBMIT);
    assertEquals(1, submits[0]);
  }
}
