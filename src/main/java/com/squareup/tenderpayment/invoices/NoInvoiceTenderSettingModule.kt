/*
 * Included in a component, it answers every InvoiceTenderSetting request with a
 * NoInvoiceTenderSetting, so invoices are never offered as tenders.
 */
package com.squareup.tenderpayment.invoices

import com.squareup.tenderpayment.InvoiceTenderSetting
import dagger.Binds
import dagger.Module

/**
 * Binds [NoInvoiceTenderSetting] as the [InvoiceTenderSetting].
 */
@Module
abstract class NoInvoiceTenderSettingModule {
  @Binds
  abstract fun bindInvoiceTenderSetting(setting: NoInvoiceTenderSetting): InvoiceTenderSetting
}
