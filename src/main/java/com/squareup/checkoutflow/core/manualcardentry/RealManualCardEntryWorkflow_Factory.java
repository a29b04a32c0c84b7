/*
 * Supplies RealManualCardEntryWorkflow objects to Dagger. The two providers are kept from
 * construction, and each get() call pulls one money formatter and one CnpFeesMessageHelper from
 * them and passes both to the constructor. The static create and newInstance methods let callers
 * build the factory, or the workflow itself, without going through get().
 */
package com.squareup.checkoutflow.core.manualcardentry;

import com.squareup.cnp.CnpFeesMessageHelper;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealManualCardEntryWorkflow_Factory implements Factory<RealManualCardEntryWorkflow> {
  private final Provider<Formatter<Money>> formatterProvider;

  private final Provider<CnpFeesMessageHelper> helperProvider;

  public RealManualCardEntryWorkflow_Factory(Provider<Formatter<Money>> formatterProvider,
      Provider<CnpFeesMessageHelper> helperProvider) {
    this.formatterProvider = formatterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public RealManualCardEntryWorkflow get() {
    return newInstance(formatterProvider.get(), helperProvider.get());
  }

  public static RealManualCardEntryWorkflow_Factory create(
      Provider<Formatter<Money>> formatterProvider, Provider<CnpFeesMessageHelper> helperProvider) {
    return new RealManualCardEntryWorkflow_Factory(formatterProvider, helperProvider);
  }

  public static RealManualCardEntryWorkflow newInstance(Formatter<Money> formatter,
      CnpFeesMessageHelper helper) {
    return new RealManualCardEntryWorkflow(formatter, helper);
  }
}
