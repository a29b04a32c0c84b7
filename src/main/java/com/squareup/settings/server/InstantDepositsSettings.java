/*
 * Decides whether to offer instant deposits and reports their fees from one AccountStatusResponse.
 * Visibility is layered: the INSTANT_DEPOSITS feature and the allow preference together give
 * instantDepositAllowed, and showInstantDeposit also hides the option for frozen accounts. Fee
 * getters go through getInstantDeposits, which substitutes empty fee structures when the response
 * has none. They then normalize the values so that missing or non-positive fees read as zero.
 * allowInstantDeposit only sends a preference update through AccountStatusProvider; the allow flag
 * held here keeps its captured value.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.money.MoneyBuilder;
import com.squareup.money.MoneyMath;
import com.squareup.protos.common.Money;
import com.squareup.server.account.UserUtils;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.InstantDeposits;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.util.Percentage;

import shadow.com.squareup.wire.Wire;

public class InstantDepositsSettings {

  private final AccountStatusProvider accountStatusProvider;
  private final Features features;
  private final AccountStatusResponse statusResponse;
  private final boolean allowInstantDeposit;

  protected InstantDepositsSettings(Boolean allowInstantDeposit,
      Features features,
      AccountStatusProvider accountStatusProvider,
      AccountStatusResponse statusResponse) {
    this.accountStatusProvider = accountStatusProvider;
    this.features = features;
    this.statusResponse = statusResponse;
    // A null preference counts as allowed, so only an explicit false turns instant deposit off.
    this.allowInstantDeposit =
        allowInstantDeposit == null || allowInstantDeposit.booleanValue();
  }

  private boolean instantDepositEnabled() {
    return features.isEnabled(Features.Feature.INSTANT_DEPOSITS);
  }

  public boolean instantDepositAllowed() {
    return instantDepositEnabled() && allowInstantDeposit;
  }

  public boolean showInstantDeposit() {
    return instantDepositAllowed() && !isAccountFrozen();
  }

  /**
   * When the block is missing, a fresh default is built on every call. Both fee fields get
   * non-null structures, so callers can read fee_basis_points and fee_amount without null checks.
   * linked_card stays unset, which makes hasLinkedCard false.
   */
  private InstantDeposits getInstantDeposits() {
    if (statusResponse.instant_deposits == null) {
      InstantDeposits.FeeStructure defaultFeeStructure =
          new InstantDeposits.FeeStructure.Builder().build();
      return new InstantDeposits.Builder()
          .instant_deposit_fee(defaultFeeStructure)
          .same_day_deposit_fee(defaultFeeStructure)
          .build();
    }
    return statusResponse.instant_deposits;
  }

  public InstantDeposits.LinkedCard getLinkedCard() {
    return getInstantDeposits().linked_card;
  }

  public boolean hasLinkedCard() {
    return getLinkedCard() != null;
  }

  public Integer instantDepositFeeBasisPoints() {
    return getInstantDeposits().instant_deposit_fee.fee_basis_points;
  }

  public Percentage instantDepositFeePercentage() {
    return feePercentage(instantDepositFeeBasisPoints());
  }

  public Money instantDepositFeeAmount() {
    return feeAmount(getInstantDeposits().instant_deposit_fee.fee_amount);
  }

  public Percentage sameDayDepositFeePercentage() {
    return feePercentage(getInstantDeposits().same_day_deposit_fee.fee_basis_points);
  }

  public Money sameDayDepositFeeAmount() {
    return feeAmount(getInstantDeposits().same_day_deposit_fee.fee_amount);
  }

  public void allowInstantDeposit(boolean allow) {
    accountStatusProvider.maybeUpdatePreferences(
        new PreferencesRequest.Builder().allow_instant_deposit(allow).build());
  }

  /**
   * Null, zero and negative basis points all map to 0. For example, 150 gives
   * Percentage.fromBasisPoints(150), while -5 gives 0.
   */
  private Percentage feePercentage(Integer feeBasisPoints) {
    return feeBasisPoints != null && feeBasisPoints.intValue() > 0
        ? Percentage.fromBasisPoints(feeBasisPoints.intValue())
        : Percentage.fromBasisPoints(0);
  }

  /**
   * A non-positive amount is replaced by zero in the user's currency, taken from
   * UserUtils.getCurrency.
   */
  private Money feeAmount(Money actualFeeAmount) {
    return !MoneyMath.isPositive(actualFeeAmount)
        ? MoneyBuilder.of(0L, UserUtils.getCurrency(statusResponse.user))
        : actualFeeAmount;
  }

  /**
   * A freeze only counts when ACCOUNT_FREEZE is on; Wire.get treats a missing frozen field as
   * false.
   */
  private boolean isAccountFrozen() {
    return features.isEnabled(Features.Feature.ACCOUNT_FREEZE)
        && Wire.get(statusResponse.frozen, false);
  }
}
