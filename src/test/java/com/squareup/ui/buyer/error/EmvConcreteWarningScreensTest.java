/*
 * Checks the warning screen for a chip card that is pulled out during payment. It builds the
 * screen in a fresh EMV scope and compares its initial data with one expected value made with the
 * same builder: glyph, title, message and default button.
 */
package com.squareup.ui.buyer.error;

import static com.squareup.ui.main.errors.WarningScreenButtonConfig.ButtonBehaviorType.EMV_SESSION_CANCEL_PAYMENT;
import static org.junit.Assert.assertEquals;

import com.squareup.cardreader.CardReaderId;
import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.buyer.BuyerScope;
import com.squareup.ui.buyer.emv.EmvScope;
import com.squareup.ui.main.errors.WarningScreenData;
import org.junit.Test;

public class EmvConcreteWarningScreensTest {
  @Test public void cardRemovedDuringPaymentTitlesTheScreenWithTheShortText() {
    EmvScope emvScope = new EmvScope(BuyerScope.create(), new CardReaderId(1), false);
    WarningScreenData data =
        new EmvConcreteWarningScreens.CardRemovedDuringPayment(emvScope).getInitialScreenData(null);

    // The expected message is the not-canceled variant, and the default button cancels the EMV
    // payment session.
    assertEquals(new WarningScreenData.Builder()
        .glyph(Glyph.HUD_CHIP_CARD_NOT_USABLE)
        .titleId(R.string.emv_card_removed_title)
        .messageId(R.string.emv_card_removed_msg_not_canceled)
        .defaultButton(EMV_SESSION_CANCEL_PAYMENT, R.string.emv_cancel_payment)
        .build(), data);
  }
}
