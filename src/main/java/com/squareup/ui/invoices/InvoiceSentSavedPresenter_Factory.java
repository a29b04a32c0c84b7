/*
 * Dagger factory for the presenter. It holds one Provider for each constructor dependency and
 * resolves all of them every time get() is called. create() wraps a set of providers in a factory.
 * newInstance() builds a presenter straight from concrete values. Both paths pass the arguments in
 * the presenter constructor's order: res, transaction, metrics, X2 runner, buyer scope runner,
 * applet runner, employee management, toaster, URL helper, share launcher.
 */
package com.squareup.ui.invoices;

import com.squareup.hudtoaster.HudToaster;
import com.squareup.invoices.InvoiceUrlHelper;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.payment.Transaction;
import com.squareup.permissions.EmployeeManagement;
import com.squareup.ui.buyer.BuyerScopeRunner;
import com.squareup.ui.main.TransactionMetrics;
import com.squareup.url.InvoiceShareUrlLauncher;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceSentSavedPresenter_Factory implements Factory<InvoiceSentSavedPresenter> {
  private final Provider<Res> resProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<TransactionMetrics> transactionMetricsProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider;

  private final Provider<BuyerScopeRunner> scopeRunnerProvider;

  private final Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider;

  private final Provider<EmployeeManagement> employeeManagementProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<InvoiceUrlHelper> invoiceUrlHelperProvider;

  private final Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public InvoiceSentSavedPresenter_Factory(Provider<Res> resProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<BuyerScopeRunner> scopeRunnerProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<InvoiceUrlHelper> invoiceUrlHelperProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider) {
    this.resProvider = resProvider;
    this.transactionProvider = transactionProvider;
    this.transactionMetricsProvider = transactionMetricsProvider;
    this.x2ScreenRunnerProvider = x2ScreenRunnerProvider;
    this.scopeRunnerProvider = scopeRunnerProvider;
    this.invoicesAppletRunnerProvider = invoicesAppletRunnerProvider;
    this.employeeManagementProvider = employeeManagementProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.invoiceUrlHelperProvider = invoiceUrlHelperProvider;
    this.invoiceShareUrlLauncherProvider = invoiceShareUrlLauncherProvider;
  }

  /**
   * Each call pulls a value from all ten providers and constructs a new presenter. Because the
   * presenter constructor reads the invoice payment from the transaction, the call only succeeds
   * once that payment exists.
   */
  @Override
  public InvoiceSentSavedPresenter get() {
    return newInstance(resProvider.get(), transactionProvider.get(),
        transactionMetricsProvider.get(), x2ScreenRunnerProvider.get(),
        scopeRunnerProvider.get(), invoicesAppletRunnerProvider.get(),
        employeeManagementProvider.get(), hudToasterProvider.get(),
        invoiceUrlHelperProvider.get(), invoiceShareUrlLauncherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static InvoiceSentSavedPresenter_Factory create(Provider<Res> resProvider,
      Provider<Transaction> transactionProvider,
      Provider<TransactionMetrics> transactionMetricsProvider,
      Provider<MaybeX2SellerScreenRunner> x2ScreenRunnerProvider,
      Provider<BuyerScopeRunner> scopeRunnerProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<EmployeeManagement> employeeManagementProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<InvoiceUrlHelper> invoiceUrlHelperProvider,
      Provider<InvoiceShareUrlLauncher> invoiceShareUrlLauncherProvider) {
    return new InvoiceSentSavedPresenter_Factory(resProvider, transactionProvider,
        transactionMetricsProvider, x2ScreenRunnerProvider, scopeRunnerProvider,
        invoicesAppletRunnerProvider, employeeManagementProvider, hudToasterProvider,
        invoiceUrlHelperProvider, invoiceShareUrlLauncherProvider);
  }

  /**
   * Lets callers that already hold the dependencies skip providers entirely. Its parameter order
   * must match the presenter constructor, since this method forwards them positionally.
   */
  public static InvoiceSentSavedPresenter newInstance(Res res, Transaction transaction,
      TransactionMetrics transactionMetrics, MaybeX2SellerScreenRunner x2ScreenRunner,
      BuyerScopeRunner scopeRunner, InvoicesAppletRunner invoicesAppletRunner,
      EmployeeManagement employeeManagement, HudToaster hudToaster,
      InvoiceUrlHelper invoiceUrlHelper, InvoiceShareUrlLauncher invoiceShareUrlLauncher) {
    return new InvoiceSentSavedPresenter(res, transaction, transactionMetrics, x2ScreenRunner,
        scopeRunner, invoicesAppletRunner, employeeManagement, hudToaster, invoiceUrlHelper,
        invoiceShareUrlLauncher);
  }
}
