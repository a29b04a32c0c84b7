/*
 * Implements Dagger's Factory for RealTenderScopeRunner. It keeps one javax.inject Provider for
 * each of the runner's seventeen constructor arguments. Each call to get() pulls a value from
 * every provider and hands them to newInstance, which calls the constructor directly. create is
 * the static way to assemble the factory from providers. Every argument list here follows the same
 * order as the runner's constructor, so reordering one list without the others would pass values
 * to the wrong parameters.
 */
package com.squareup.ui.tender;

import android.app.Application;

import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger;
import com.squareup.checkoutflow.workflowrunner.CheckoutWorkflowRunner;
import com.squareup.invoicesappletapi.InvoicesAppletRunner;
import com.squareup.orderentry.OrderEntryAppletGateway;
import com.squareup.payment.Transaction;
import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.common.Money;
import com.squareup.tenderpayment.ManualCardEntryScreenDataHelper;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.text.Formatter;
import com.squareup.ui.NfcProcessor;
import com.squareup.ui.UserInteraction;
import com.squareup.ui.main.PosContainer;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class RealTenderScopeRunner_Factory implements Factory<RealTenderScopeRunner> {
  /**
   * Providers are only stored here. None is asked for a value until get() is called.
   */
  private final Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider;

  private final Provider<NfcProcessor> nfcProcessorProvider;

  private final Provider<Res> resProvider;

  private final Provider<PosContainer> mainContainerProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<UserInteraction> userInteractionProvider;

  private final Provider<PermissionGatekeeper> gatekeeperProvider;

  private final Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider;

  private final Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<TenderStarter> tenderStarterProvider;

  private final Provider<OrderEntryAppletGateway> orderEntryAppletProvider;

  private final Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider;

  private final Provider<TenderCompleter> tenderCompleterProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  /**
   * Supplies the Application that the runner stores as its Context field and uses to style the
   * order ticket name.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependencies.
   */
  public RealTenderScopeRunner_Factory(
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<Res> resProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<Transaction> transactionProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<PermissionGatekeeper> gatekeeperProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider,
      Provider<Flow> flowProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<OrderEntryAppletGateway> orderEntryAppletProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Application> contextProvider,
      Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider) {
    this.checkoutInformationEventLoggerProvider = checkoutInformationEventLoggerProvider;
    this.nfcProcessorProvider = nfcProcessorProvider;
    this.resProvider = resProvider;
    this.mainContainerProvider = mainContainerProvider;
    this.transactionProvider = transactionProvider;
    this.userInteractionProvider = userInteractionProvider;
    this.gatekeeperProvider = gatekeeperProvider;
    this.passcodeEmployeeManagementProvider = passcodeEmployeeManagementProvider;
    this.checkoutWorkflowRunnerProvider = checkoutWorkflowRunnerProvider;
    this.flowProvider = flowProvider;
    this.tenderStarterProvider = tenderStarterProvider;
    this.orderEntryAppletProvider = orderEntryAppletProvider;
    this.invoicesAppletRunnerProvider = invoicesAppletRunnerProvider;
    this.tenderCompleterProvider = tenderCompleterProvider;
    this.formatterProvider = formatterProvider;
    this.contextProvider = contextProvider;
    this.manualCardEntryScreenDataHelperProvider = manualCardEntryScreenDataHelperProvider;
  }

  /**
   * Each call asks all seventeen providers for a value and constructs a new runner. Whether those
   * values are shared or fresh depends on the providers, not on this method.
   */
  @Override
  public RealTenderScopeRunner get() {
    return newInstance(
        checkoutInformationEventLoggerProvider.get(),
        nfcProcessorProvider.get(),
        resProvider.get(),
        mainContainerProvider.get(),
        transactionProvider.get(),
        userInteractionProvider.get(),
        gatekeeperProvider.get(),
        passcodeEmployeeManagementProvider.get(),
        checkoutWorkflowRunnerProvider.get(),
        flowProvider.get(),
        tenderStarterProvider.get(),
        orderEntryAppletProvider.get(),
        invoicesAppletRunnerProvider.get(),
        tenderCompleterProvider.get(),
        formatterProvider.get(),
        contextProvider.get(),
        manualCardEntryScreenDataHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and returns a
   * new factory around them.
   */
  public static RealTenderScopeRunner_Factory create(
      Provider<CheckoutInformationEventLogger> checkoutInformationEventLoggerProvider,
      Provider<NfcProcessor> nfcProcessorProvider,
      Provider<Res> resProvider,
      Provider<PosContainer> mainContainerProvider,
      Provider<Transaction> transactionProvider,
      Provider<UserInteraction> userInteractionProvider,
      Provider<PermissionGatekeeper> gatekeeperProvider,
      Provider<PasscodeEmployeeManagement> passcodeEmployeeManagementProvider,
      Provider<CheckoutWorkflowRunner> checkoutWorkflowRunnerProvider,
      Provider<Flow> flowProvider,
      Provider<TenderStarter> tenderStarterProvider,
      Provider<OrderEntryAppletGateway> orderEntryAppletProvider,
      Provider<InvoicesAppletRunner> invoicesAppletRunnerProvider,
      Provider<TenderCompleter> tenderCompleterProvider,
      Provider<Formatter<Money>> formatterProvider,
      Provider<Application> contextProvider,
      Provider<ManualCardEntryScreenDataHelper> manualCardEntryScreenDataHelperProvider) {
    return new RealTenderScopeRunner_Factory(
        checkoutInformationEventLoggerProvider,
        nfcProcessorProvider,
        resProvider,
        mainContainerProvider,
        transactionProvider,
        userInteractionProvider,
        gatekeeperProvider,
        passcodeEmployeeManagementProvider,
        checkoutWorkflowRunnerProvider,
        flowProvider,
        tenderStarterProvider,
        orderEntryAppletProvider,
        invoicesAppletRunnerProvider,
        tenderCompleterProvider,
        formatterProvider,
        contextProvider,
        manualCardEntryScreenDataHelperProvider);
  }

  /**
   * Builds a runner straight from already resolved values and does no provider lookups. get()
   * calls it after resolving every provider. The Application argument fills the constructor's
   * Application parameter, in the same position.
   */
  public static RealTenderScopeRunner newInstance(
      CheckoutInformationEventLogger checkoutInformationEventLogger,
      NfcProcessor nfcProcessor,
      Res res,
      PosContainer mainContainer,
      Transaction transaction,
      UserInteraction userInteraction,
      PermissionGatekeeper gatekeeper,
      PasscodeEmployeeManagement passcodeEmployeeManagement,
      CheckoutWorkflowRunner checkoutWorkflowRunner,
      Flow flow,
      TenderStarter tenderStarter,
      OrderEntryAppletGateway orderEntryApplet,
      InvoicesAppletRunner invoicesAppletRunner,
      TenderCompleter tenderCompleter,
      Formatter<Money> formatter,
      Application context,
      ManualCardEntryScreenDataHelper manualCardEntryScreenDataHelper) {
    return new RealTenderScopeRunner(
        checkoutInformationEventLogger,
        nfcProcessor,
        res,
        mainContainer,
        transaction,
        userInteraction,
        gatekeeper,
        passcodeEmployeeManagement,
        checkoutWorkflowRunner,
        flow,
        tenderStarter,
        orderEntryApplet,
        invoicesAppletRunner,
        tenderCompleter,
        formatter,
        context,
        manualCardEntryScreenDataHelper);
  }
}
