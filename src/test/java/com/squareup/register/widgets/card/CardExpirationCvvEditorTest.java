package com.squareup.register.widgets.card;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import shadow.com.squareup.Card;

/** The expiration and CVV pair: the CVV field takes as many digits as the card's brand needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardExpirationCvvEditorTest {

  @Test public void aFourDigitCvvIsKeptWholeForABrandThatNeedsFour() {
    CardExpirationCvvEditor editor = new CardExpirationCvvEditor(RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet().build());
    editor.setCardBrand(Card.Brand.AMERICAN_EXPRESS);

    editor.setCvv("1234");

    assertEquals("1234", editor.getCvv());
  }
}
