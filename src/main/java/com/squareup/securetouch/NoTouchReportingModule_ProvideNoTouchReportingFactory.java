package com.squareup.securetouch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves all callers through create().
 */
public final class NoTouchReportingModule_ProvideNoTouchReportingFactory implements Factory<TouchReporting> {
  @Override
  public TouchReporting get() {
    return provideNoTouchReporting();
  }

  public static NoTouchReportingModule_ProvideNoTouchReportingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of reaching
   * injection sites.
   */
  public static TouchReporting provideNoTouchReporting() {
    return Preconditions.checkNotNull(NoTouchReportingModule.INSTANCE.provideNoTouchReporting(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NoTouchReportingModule_ProvideNoTouchReportingFactory INSTANCE = new NoTouchReportingModule_ProvideNoTouchReportingFactory();
  }
}
