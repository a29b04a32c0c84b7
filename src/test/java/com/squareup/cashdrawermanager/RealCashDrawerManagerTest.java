package com.squareup.cashdrawermanager;

import static org.junit.Assert.assertTrue;

import com.squareup.cashdrawer.CashDrawer;
import com.squareup.cashdrawer.CashDrawerTracker;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The manager answers for the drawers the tracker knows now, not when the manager was built. */
public class RealCashDrawerManagerTest {
  private boolean drawerConnected;

  private final CashDrawerTracker tracker = new CashDrawerTracker() {
    @Override public boolean mayHaveAvailableCashDrawers() {
      return drawerConnected;
    }

    @Override public boolean hasAvailableCashDrawers() {
      return drawerConnected;
    }

    @Override public List<CashDrawer> getAvailableCashDrawers() {
      return Collections.emptyList();
    }

    @Override public int getAvailablePrinterCashDrawerCount() {
      return 0;
    }

    @Override public int getAvailableUsbCashDrawerCount() {
      return 0;
    }

    @Override public Observable<List<CashDrawer>> cashDrawers() {
      return Observable.empty();
    }

    @Override public void openAllCashDrawers() {
    }

    @Override public void addListener(CashDrawerTracker.Listener listener) {
    }

    @Override public void removeListener(CashDrawerTracker.Listener listener) {
    }
  };

  @Test public void drawerConnectedAfterInjectionIsReported() {
    RealCashDrawerManager manager = new RealCashDrawerManager(tracker);

    drawerConnected = true;

    assertTrue(manager.isCashDrawerConnected());
  }
}
