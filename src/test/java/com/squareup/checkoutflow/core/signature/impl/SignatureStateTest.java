package com.squareup.checkoutflow.core.signature.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo.PaymentInfo.TipSelection;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signature screen's state, as it is saved and restored around process death: the tip the
 * buyer chose on that screen must come back with it, or the payment is signed for another amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureStateTest {

  private static SignatureState restore(SignatureState state) {
    Parcel parcel = Parcel.obtain();
    try {
      state.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return SignatureState.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  @Test public void chosenTipAndSignatureComeBack() {
    Money tip = new Money(250L, CurrencyCode.USD);
    SignatureState restored = restore(new SignatureState(true, new TipSelection.HasTip(tip)));

    assertTrue(restored.getHasSignature());
    assertEquals(tip, ((TipSelection.HasTip) restored.getTipOnSigSelection()).getTip());
  }

  @Test public void noTipComesBackAsTheOneNoTip() {
    SignatureState restored = restore(new SignatureState(false, TipSelection.NoTip.INSTANCE));

    assertFalse(restored.getHasSignature());
    // Callers compare against the NoTip object itself.
    assertSame(TipSelection.NoTip.INSTANCE, restored.getTipOnSigSelection());
  }
}
