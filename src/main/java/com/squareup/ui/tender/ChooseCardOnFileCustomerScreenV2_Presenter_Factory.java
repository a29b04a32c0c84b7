/*
 * Builds the customer chooser's Presenter from ten providers, one per constructor argument. The
 * instance keeps the providers, and get pulls a value from each in constructor order and hands
 * them to newInstance, so every call builds a new Presenter. The static create and newInstance let
 * callers build the factory or a Presenter directly, and newInstance's argument order must match
 * the Presenter constructor exactly.
 */
package com.squareup.ui.tender;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexContactLoader;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.Money;
import com.squareup.text.Formatter;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * Each field holds the provider for one Presenter constructor argument; none of them is read
 * before get is called.
 */
public final class ChooseCardOnFileCustomerScreenV2_Presenter_Factory implements Factory<ChooseCardOnFileCustomerScreenV2.Presenter> {
  private final Provider<RolodexContactLoader> contactLoaderProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<Transaction> transactionProvider;

  private final Provider<Res> resProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  private final Provider<RolodexGroupLoader> rolodexGroupLoaderProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<Formatter<Money>> formatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ChooseCardOnFileCustomerScreenV2_Presenter_Factory(
      Provider<RolodexContactLoader> contactLoaderProvider,
      Provider<Flow> flowProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<RolodexGroupLoader> rolodexGroupLoaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Formatter<Money>> formatterProvider) {
    this.contactLoaderProvider = contactLoaderProvider;
    this.flowProvider = flowProvider;
    this.transactionProvider = transactionProvider;
    this.resProvider = resProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
    this.rolodexGroupLoaderProvider = rolodexGroupLoaderProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.analyticsProvider = analyticsProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.formatterProvider = formatterProvider;
  }

  /**
   * Calls each provider once per get, so whether dependencies are shared between presenters
   * depends on how those providers scope them.
   */
  @Override
  public ChooseCardOnFileCustomerScreenV2.Presenter get() {
    return newInstance(contactLoaderProvider.get(), flowProvider.get(), transactionProvider.get(), resProvider.get(), rolodexServiceHelperProvider.get(), rolodexGroupLoaderProvider.get(), tenderInEditProvider.get(), analyticsProvider.get(), x2SellerScreenRunnerProvider.get(), formatterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ChooseCardOnFileCustomerScreenV2_Presenter_Factory create(
      Provider<RolodexContactLoader> contactLoaderProvider,
      Provider<Flow> flowProvider,
      Provider<Transaction> transactionProvider,
      Provider<Res> resProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider,
      Provider<RolodexGroupLoader> rolodexGroupLoaderProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<Formatter<Money>> formatterProvider) {
    return new ChooseCardOnFileCustomerScreenV2_Presenter_Factory(contactLoaderProvider, flowProvider, transactionProvider, resProvider, rolodexServiceHelperProvider, rolodexGroupLoaderProvider, tenderInEditProvider, analyticsProvider, x2SellerScreenRunnerProvider, formatterProvider);
  }

  /**
   * Builds a Presenter straight from ready values, skipping the providers; get funnels through
   * here, so both paths use the same argument order.
   */
  public static ChooseCardOnFileCustomerScreenV2.Presenter newInstance(
      RolodexContactLoader contactLoader,
      Flow flow,
      Transaction transaction,
      Res res,
      RolodexServiceHelper rolodexServiceHelper,
      RolodexGroupLoader rolodexGroupLoader,
      TenderInEdit tenderInEdit,
      Analytics analytics,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      Formatter<Money> formatter) {
    return new ChooseCardOnFileCustomerScreenV2.Presenter(contactLoader, flow, transaction, res, rolodexServiceHelper, rolodexGroupLoader, tenderInEdit, analytics, x2SellerScreenRunner, formatter);
  }
}
