// Stand-in for Stripe Terminal 1.x (com.stripe.stripeterminal), which is not served (only 6.x is,
// with another API): the members the app calls, over a reader device that is not here.
package com.stripe.stripeterminal.callable;

import com.stripe.stripeterminal.model.external.PaymentMethod;
import com.stripe.stripeterminal.model.external.TerminalException;

public interface PaymentMethodCallback {
  void onSuccess(PaymentMethod paymentMethod);

  void onFailure(TerminalException e);
}
