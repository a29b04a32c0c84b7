/*
 * Screen keys extending this are always nested under the single PairingScope key.
 */
package com.squareup.ui.settings.paymentdevices.pairing;

import com.squareup.ui.main.RegisterTreeKey;

public abstract class InPairingScope extends RegisterTreeKey {
  @Override public final Object getParentKey() {
    return PairingScope.INSTANCE;
  }
}
