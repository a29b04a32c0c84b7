/*
 * Starts the update-customer flow by wrapping its arguments in an UpdateCustomerScope and
 * returning UpdateCustomerScreenV2 as the first screen. It also relays flow results to subscribers
 * through a PublishRelay, so results() subscribers see only results emitted after they subscribe.
 */
package com.squareup.ui.crm.flow;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.ui.crm.v2.UpdateCustomerScreenV2;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RealUpdateCustomerFlow implements UpdateCustomerFlow {

  private PublishRelay<Result> results;

  @Inject public RealUpdateCustomerFlow() {
    results = PublishRelay.create();
  }

  @Override public RegisterTreeKey getFirstScreen(RegisterTreeKey parentKey,
      UpdateCustomerResultKey resultKey, Type type, ContactValidationType contactValidationType,
      CrmScopeType crmScopeType, Contact baseContact) {
    UpdateCustomerScope scopeKey = new UpdateCustomerScope(parentKey, resultKey, type,
        contactValidationType, crmScopeType, baseContact);
    return new UpdateCustomerScreenV2(scopeKey);
  }

  @Override public Observable<Result> results() {
    return results;
  }

  @Override
  public void emitResult(Result result) {
    // Relay accept never ends the stream, so emitResult can be called any number of times over the
    // flow's life.
    results.accept(result);
  }
}
