package com.squareup.api;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * The state of a transaction that an outside app started through the API: the options of its
 * request, once {@link #setApiTransactionParams} has stored them. Until then no API transaction
 * is running and every capability below is open, as for a sale started in the app itself.
 */
public class ApiTransactionState {
  private final boolean isReaderSdk;
  private ApiTransactionParams params;

  @Inject public ApiTransactionState(boolean isReaderSdk) {
    this.isReaderSdk = isReaderSdk;
  }

  public void setApiTransactionParams(ApiTransactionParams params) {
    this.params = params;
  }

  public boolean isApiTransactionRequest() {
    return params != null;
  }

  /** The version of the request, or null when no API transaction is running. */
  public ApiVersion getApiVersion() {
    return params == null ? null : params.apiVersion;
  }

  /** The tender types the request allows; empty when no API transaction is running. */
  public Set<ApiTenderType> tenderTypes() {
    return params == null ? Collections.<ApiTenderType>emptySet() : params.tenderTypes;
  }

  /** Whether a card may be swiped, dipped or tapped on a reader. */
  public boolean cardSupported() {
    return allows(ApiTenderType.POS_API_CARD_PRESENT);
  }

  /** Whether a card number may be keyed in. */
  public boolean cardNotPresentSupported() {
    return allows(ApiTenderType.KEYED_IN_CARD);
  }

  public boolean splitTenderSupported() {
    return params == null || params.allowSplitTender;
  }

  /** Reader SDK checkouts take no gift cards. */
  public boolean giftCardEntrySupported() {
    return !isReaderSdk;
  }

  /** Reader SDK has no customer directory to attach a customer from. */
  public boolean customersSupported() {
    return !isReaderSdk;
  }

  private boolean allows(ApiTenderType tenderType) {
    return params == null || params.tenderTypes.contains(tenderType);
  }
}
