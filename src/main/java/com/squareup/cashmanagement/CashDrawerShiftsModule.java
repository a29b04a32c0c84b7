/*
 * Wires cash drawer shift management. provideCashDrawerShifts builds a RealCashDrawerShiftManager
 * from thirteen dependencies, including the store supplied by provideCashDrawerShiftStore and the
 * report printing dispatcher. The @Binds method exposes the CashDrawerShiftManager binding under
 * the narrower payments interface.
 */
package com.squareup.cashmanagement;

import android.app.Application;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.BundleKey;
import com.squareup.analytics.Analytics;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.protos.client.cashdrawers.CashDrawerShift;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.thread.FileThread;
import com.squareup.thread.executor.MainThread;

import dagger.Binds;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Provides the cash drawer shift manager and its local store.
 */
@dagger.Module
public abstract class CashDrawerShiftsModule {

  @Provides static CashDrawerShiftManager provideCashDrawerShifts(
      RealTaskQueuer queuer,
      @FileThread Executor fileExecutor,
      MainThread mainThread,
      CashDrawerShiftStore cashDrawerShiftStore,
      Preference<Boolean> hasCashDrawerDataPreference,
      CashManagementService cashManagementService,
      String deviceAndUserToken,
      CurrencyCode currencyCode,
      BundleKey<CashDrawerShift> cashDrawerShiftBundleKey,
      EmployeeManagement employeeManagement,
      CashManagementSettings cashManagementSettings,
      Analytics analytics,
      CashDrawerShiftReportPrintingDispatcher cashDrawerShiftReportPrintingDispatcher) {
    // Each call constructs a new manager. Any sharing between callers comes from scoping outside
    // this method.
    return new RealCashDrawerShiftManager(queuer, fileExecutor, mainThread, cashDrawerShiftStore,
        hasCashDrawerDataPreference,
        cashManagementService, deviceAndUserToken, currencyCode, cashDrawerShiftBundleKey,
        employeeManagement, cashManagementSettings, analytics,
        cashDrawerShiftReportPrintingDispatcher);
  }

  /**
   * Requests for CashDrawerShiftManagerForPayments resolve to whatever the CashDrawerShiftManager
   * binding yields. Both views share one object only if that binding is scoped.
   */
  @Binds abstract CashDrawerShiftManagerForPayments bindsCashDrawerShiftManagerForPayments(
      CashDrawerShiftManager sessionManager);

  /**
   * Builds a SqliteCashDrawerShiftStore from the application context and the user directory that
   * the graph provides.
   */
  @Provides static CashDrawerShiftStore provideCashDrawerShiftStore(Application context,
      File userDir) {
    return new SqliteCashDrawerShiftStore(context, userDir);
  }
}
