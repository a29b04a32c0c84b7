/*
 * Dagger module that turns a ServiceCreator into server service interfaces, with one static
 * @Provides method per interface. Each method passes its interface's class to create and returns
 * the result, so the creator decides how each client is built. Only LogoutService and
 * PublicApiService take the @RetrofitUnauthenticated creator; all the others take
 * @RetrofitAuthenticated. The methods share no state and can run in any order. Dagger keys each
 * binding by return type and qualifier, so two methods returning the same type here would
 * conflict.
 */
package com.squareup.api;

import com.squareup.server.PublicApiService;
import com.squareup.server.ReportCoredumpService;
import com.squareup.server.account.LogoutService;
import com.squareup.server.activation.ActivationService;
import com.squareup.server.activation.RewardsBalanceService;
import com.squareup.server.bills.BillCreationService;
import com.squareup.server.bills.BillListService;
import com.squareup.server.bills.StoreAndForwardBillService;
import com.squareup.server.cashmanagement.CashManagementService;
import com.squareup.server.catalog.CatalogConnectV2Service;
import com.squareup.server.catalog.CatalogService;
import com.squareup.server.disputes.DisputesService;
import com.squareup.server.employees.EmployeesService;
import com.squareup.server.employees.TimecardsService;
import com.squareup.server.help.JediService;
import com.squareup.server.inventory.InventoryService;
import com.squareup.server.invoices.ClientInvoiceService;
import com.squareup.server.messagehub.MessagehubService;
import com.squareup.server.onboard.OnboardingService;
import com.squareup.server.orderhub.OrderHubService;
import com.squareup.server.papersignature.PaperSignatureBatchService;
import com.squareup.server.payment.BillRefundService;
import com.squareup.server.payment.GiftCardService;
import com.squareup.server.payment.PaymentService;
import com.squareup.server.referral.ReferralService;
import com.squareup.server.reporting.ReportEmailService;
import com.squareup.server.reporting.TransferReportsService;
import com.squareup.server.shipping.ShippingAddressService;
import com.squareup.server.transactions.ProcessedTransactionsService;

import dagger.Provides;

/**
 * The provider methods are static, so Dagger can call them without creating an instance of this
 * module.
 */
@dagger.Module
public class ServicesReleaseModule {

  /**
   * No scope annotation is present on these methods, so each injection request calls create again.
   */
  @Provides static ActivationService provideActivationService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(ActivationService.class);
  }

  @Provides static LogoutService provideLogoutService(
      @RetrofitUnauthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(LogoutService.class);
  }

  /**
   * The parameter name varies between creator and serviceCreator across these methods; only the
   * type and qualifier affect injection.
   */
  @Provides static BillCreationService provideBillCreationService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(BillCreationService.class);
  }

  /**
   * Each method passes a different interface class, so every service type in this module is bound
   * exactly once.
   */
  @Provides static BillListService provideBillListService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(BillListService.class);
  }

  @Provides static CashManagementService provideCashManagementService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(CashManagementService.class);
  }

  @Provides static ShippingAddressService provideShippingAddressService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(ShippingAddressService.class);
  }

  @Provides static RewardsBalanceService provideRewardsBalanceService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(RewardsBalanceService.class);
  }

  @Provides static ClientInvoiceService provideClientInvoiceService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(ClientInvoiceService.class);
  }

  @Provides static TransferReportsService provideTransferReportsService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(TransferReportsService.class);
  }

  @Provides static OrderHubService provideOrderHubService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(OrderHubService.class);
  }

  @Provides static StoreAndForwardBillService provideStoreAndForwardBillService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(StoreAndForwardBillService.class);
  }

  @Provides static GiftCardService provideGiftCardService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(GiftCardService.class);
  }

  @Provides static PaymentService providePaymentService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(PaymentService.class);
  }

  @Provides static BillRefundService provideBillRefundService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(BillRefundService.class);
  }

  @Provides static ReportEmailService provideReportEmailService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(ReportEmailService.class);
  }

  @Provides static ReferralService provideReferralService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(ReferralService.class);
  }

  /**
   * The method name does not match the returned PublicApiService. Dagger binds by return type and
   * qualifier, so injection points ask for PublicApiService, and the name only shapes the matching
   * factory class name. This method also uses the unauthenticated creator.
   */
  @Provides static PublicApiService providePublicStatusService(
      @RetrofitUnauthenticated ServiceCreator creator) {
    return creator.create(PublicApiService.class);
  }

  @Provides static PaperSignatureBatchService providePaperSignatureBatchService(
      @RetrofitAuthenticated ServiceCreator creator) {
    return creator.create(PaperSignatureBatchService.class);
  }

  /**
   * Employees and timecards follow the same pattern; adding a service means writing another method
   * of this shape with a distinct return type.
   */
  @Provides static EmployeesService provideEmployeesService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(EmployeesService.class);
  }

  @Provides static TimecardsService provideTimecardsService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(TimecardsService.class);
  }

  /**
   * CatalogService and CatalogConnectV2Service are different types and therefore separate
   * bindings, each created independently from the same authenticated creator.
   */
  @Provides static CatalogService provideCatalogService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(CatalogService.class);
  }

  @Provides static CatalogConnectV2Service provideCatalogConnectV2Service(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(CatalogConnectV2Service.class);
  }

  @Provides static InventoryService provideInventoryService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(InventoryService.class);
  }

  @Provides static ReportCoredumpService provideReportCoredumpService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(ReportCoredumpService.class);
  }

  @Provides static JediService provideJediService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(JediService.class);
  }

  @Provides static OnboardingService provideOnboardingService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(OnboardingService.class);
  }

  @Provides static MessagehubService provideMessagehubService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(MessagehubService.class);
  }

  /**
   * The factory classes for this module check these methods' return values and throw on null.
   */
  @Provides static DisputesService provideDisputesService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(DisputesService.class);
  }

  /**
   * As with the public API method, the name differs from the ProcessedTransactionsService return
   * type, and consumers inject ProcessedTransactionsService.
   */
  @Provides static ProcessedTransactionsService provideTransactionsService(
      @RetrofitAuthenticated ServiceCreator serviceCreator) {
    return serviceCreator.create(ProcessedTransactionsService.class);
  }
}
