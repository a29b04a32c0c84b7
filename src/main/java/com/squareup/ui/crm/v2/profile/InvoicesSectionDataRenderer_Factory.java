/*
 * Supplies InvoicesSectionDataRenderer from providers of Res and the Money formatter. get pulls
 * one value from each provider and passes both to newInstance, the only call to the renderer's
 * constructor.
 */
package com.squareup.ui.crm.v2.profile;

import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Class that produces injection dependencies of type {@link
 * InvoicesSectionDataRenderer}, for use in providing Dagger bindings.
 */
public final class InvoicesSectionDataRenderer_Factory implements Factory<InvoicesSectionDataRenderer> {
  private final Provider<Res> resProvider;

  private final Provider<Formatter<Money>> moneyFormatterProvider;

  public InvoicesSectionDataRenderer_Factory(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    this.resProvider = resProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public InvoicesSectionDataRenderer get() {
    return newInstance(resProvider.get(), moneyFormatterProvider.get());
  }

  public static InvoicesSectionDataRenderer_Factory create(Provider<Res> resProvider,
      Provider<Formatter<Money>> moneyFormatterProvider) {
    return new InvoicesSectionDataRenderer_Factory(resProvider, moneyFormatterProvider);
  }

  public static InvoicesSectionDataRenderer newInstance(Res res, Formatter<Money> moneyFormatter) {
    return new InvoicesSectionDataRenderer(res, moneyFormatter);
  }
}
