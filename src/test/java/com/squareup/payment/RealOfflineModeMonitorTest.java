package com.squareup.payment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.StoreAndForwardSettings;

import org.junit.Test;

/**
 * The offline rules a payment rests on: whether an amount may be taken while offline (the single
 * transaction limit), whether Orders may take it (never with store-and-forward on) and whether a
 * chip card may be taken offline.
 */
public class RealOfflineModeMonitorTest {

  /** Account settings with the given store-and-forward state, limit and EMV offline flag. */
  private static AccountStatusSettings settings(boolean enabled, Long limitCents, boolean emv) {
    Money limit = limitCents == null ? null : new Money(limitCents, CurrencyCode.USD);
    StoreAndForwardSettings storeAndForward =
        new StoreAndForwardSettings(enabled, limit, null, null, null, null, null);
    return new AccountStatusSettings(null, null, null, null, null, null) {
      @Override public StoreAndForwardSettings getStoreAndForwardSettings() {
        return storeAndForward;
      }

      @Override public boolean canUseEmvStoreAndForward() {
        return emv;
      }
    };
  }

  private static RealOfflineModeMonitor monitor(AccountStatusSettings settings) {
    return new RealOfflineModeMonitor(null, settings, null, null, null, null, null, null, null);
  }

  @Test public void amountsUpToTheLimitMayBeTakenOffline() {
    RealOfflineModeMonitor monitor = monitor(settings(true, 5000L, false));
    assertTrue(monitor.isUnderOfflineTransactionLimit(4999));
    assertTrue(monitor.isUnderOfflineTransactionLimit(5000));
    assertFalse(monitor.isUnderOfflineTransactionLimit(5001));
  }

  @Test public void noLimitAllowsAnyAmount() {
    assertTrue(monitor(settings(true, null, false)).isUnderOfflineTransactionLimit(1_000_000));
    // A zero limit is no limit.
    assertTrue(monitor(settings(true, 0L, false)).isUnderOfflineTransactionLimit(1_000_000));
  }

  @Test public void ordersOnlyWithStoreAndForwardOff() {
    assertFalse(monitor(settings(true, null, false)).supportsOrders());
    assertTrue(monitor(settings(false, null, false)).supportsOrders());
  }

  @Test public void chipCardsOfflineFollowTheEmvStoreAndForwardFlag() {
    assertTrue(monitor(settings(true, null, true)).supportsEmvOffline());
    assertFalse(monitor(settings(true, null, false)).supportsEmvOffline());
    // Not in offline mode, so not in offline mode with EMV either.
    assertFalse(monitor(settings(true, null, true)).isInOfflineModeWithEmvSupported());
  }
}
