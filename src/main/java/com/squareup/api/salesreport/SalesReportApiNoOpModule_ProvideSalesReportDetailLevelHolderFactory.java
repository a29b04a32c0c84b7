/*
 * Dagger factory with no dependencies that returns the detail-level holder from the no-op module's
 * singleton, failing through checkNotNull if the module returns null.
 */
package com.squareup.api.salesreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory implements Factory<SalesReportDetailLevelHolder> {
  @Override
  public SalesReportDetailLevelHolder get() {
    return provideSalesReportDetailLevelHolder();
  }

  public static SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory create() {
    // The factory holds no state, so create hands back one shared instance. That instance is built
    // lazily by class initialization of InstanceHolder on first use.
    return InstanceHolder.INSTANCE;
  }

  public static SalesReportDetailLevelHolder provideSalesReportDetailLevelHolder() {
    return Preconditions.checkNotNull(SalesReportApiNoOpModule.INSTANCE.provideSalesReportDetailLevelHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory INSTANCE = new SalesReportApiNoOpModule_ProvideSalesReportDetailLevelHolderFactory();
  }
}
