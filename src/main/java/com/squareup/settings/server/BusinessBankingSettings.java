/*
 * Exposes the business banking block of an account status response; showCardSpend is true only
 * when that block is present and its show_card_spend flag is set.
 */
package com.squareup.settings.server;

import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.BusinessBanking;

public class BusinessBankingSettings {
  public final AccountStatusResponse accountStatusResponse;

  public BusinessBankingSettings(AccountStatusResponse accountStatusResponse) {
    this.accountStatusResponse = accountStatusResponse;
  }

  public boolean showCardSpend() {
    BusinessBanking businessBanking = getBusinessBanking();
    return businessBanking != null && businessBanking.show_card_spend;
  }

  private BusinessBanking getBusinessBanking() {
    return accountStatusResponse.business_banking;
  }
}
