/*
 * Supplies a SqlBrite instance from CommonAppModule.provideSqlBrite, which takes no inputs, and
 * throws NullPointerException if the module returns null.
 */
package com.squareup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shadow.com.squareup.sqlbrite3.SqlBrite;

public final class CommonAppModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  /**
   * get() caches nothing, so each call goes back to the module.
   */
  @Override
  public SqlBrite get() {
    return provideSqlBrite();
  }

  /**
   * Returns the InstanceHolder instance, which the JVM creates lazily and all callers share.
   */
  public static CommonAppModule_ProvideSqlBriteFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SqlBrite provideSqlBrite() {
    return Preconditions.checkNotNull(CommonAppModule.provideSqlBrite(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final CommonAppModule_ProvideSqlBriteFactory INSTANCE = new CommonAppModule_ProvideSqlBriteFactory();
  }
}
