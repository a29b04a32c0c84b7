/*
 * Starts a gift card balance lookup. It builds a request by server token and hands it to
 * GiftCardByTokenCallPresenter, and it passes a FailurePopup to that presenter through takeView
 * and dropView.
 */
package com.squareup.ui.activity.billhistory;

import android.view.View;

import com.squareup.caller.FailurePopup;
import com.squareup.protos.client.giftcards.GetGiftCardByServerTokenRequest;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.activity.GiftCardByTokenCallPresenter;

import javax.inject.Inject;

public class GiftCardCheckBalanceStarter {

  private final AccountStatusSettings settings;
  private final GiftCardByTokenCallPresenter giftCardByTokenCallPresenter;

  @Inject GiftCardCheckBalanceStarter(AccountStatusSettings settings,
      GiftCardByTokenCallPresenter giftCardByTokenCallPresenter) {
    this.settings = settings;
    this.giftCardByTokenCallPresenter = giftCardByTokenCallPresenter;
  }

  public void requestGiftCardBalance(View view, String gcToken) {
    // The merchant token is read from the account's user settings at call time and gcToken names
    // the card; the built request goes to fetch.
    final GetGiftCardByServerTokenRequest request = new GetGiftCardByServerTokenRequest.Builder()
        .merchant_token(settings.getUserSettings().getToken())
        .gift_card_server_token(gcToken)
        .build();
    giftCardByTokenCallPresenter.fetch(request);
  }

  /**
   * takeView and dropView only forward to the call presenter, so pair them with the same popup.
   */
  public void takeView(FailurePopup failurePopup) {
    giftCardByTokenCallPresenter.takeView(failurePopup);
  }

  public void dropView(FailurePopup failurePopup) {
    giftCardByTokenCallPresenter.dropView(failurePopup);
  }
}
