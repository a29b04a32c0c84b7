/*
 * Builds UpdateCustomerScopeRunner instances for Dagger from fourteen dependency providers. The
 * constructor or create() stores the providers once. Each get() call asks every provider for a
 * value and hands the fourteen values to newInstance(), which calls the runner's constructor. The
 * factory caches nothing, so whether get() yields shared or fresh dependencies depends only on
 * what each Provider returns.
 */
package com.squareup.ui.crm.v2.flow;

import com.squareup.analytics.Analytics;
import com.squareup.crm.RolodexGroupLoader;
import com.squareup.crm.RolodexServiceHelper;
import com.squareup.settings.server.Features;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.ui.crm.MaybeContactAddressBookEnabled;
import com.squareup.ui.crm.flow.ChooseGroupsFlow;
import com.squareup.ui.systempermissions.SystemPermissionsPresenter;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class UpdateCustomerScopeRunner_Factory implements Factory<UpdateCustomerScopeRunner> {
  /**
   * Field order mirrors the parameter order of the constructor, create() and newInstance(). get()
   * relies on that order because it forwards values by position.
   */
  private final Provider<Flow> flowProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<SystemPermissionsPresenter> permissionsPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RolodexServiceHelper> rolodexProvider;

  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;

  private final Provider<ChooseGroupsFlow> chooseGroupsFlowProvider;

  /**
   * Supplies the ChooseDateAttributeFlow that newInstance() receives as updateDateFlow. The field
   * name differs from the type, and only its position in the argument list links the two.
   */
  private final Provider<ChooseDateAttributeFlow> updateDateFlowProvider;

  private final Provider<Res> resProvider;

  private final Provider<UpdateCustomerFlow> updateCustomerFlowProvider;

  private final Provider<MaybeContactAddressBookEnabled> maybeContactAddressBookProvider;

  private final Provider<RolodexGroupLoader> rolodexGroupLoaderProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<ThreadEnforcer> threadEnforcerProvider;

  /**
   * Only stores the providers and never calls them here, so no dependency is resolved until get()
   * runs.
   */
  public UpdateCustomerScopeRunner_Factory(Provider<Flow> flowProvider,
      Provider<Features> featuresProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<RolodexServiceHelper> rolodexProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<ChooseGroupsFlow> chooseGroupsFlowProvider,
      Provider<ChooseDateAttributeFlow> updateDateFlowProvider, Provider<Res> resProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<MaybeContactAddressBookEnabled> maybeContactAddressBookProvider,
      Provider<RolodexGroupLoader> rolodexGroupLoaderProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    this.flowProvider = flowProvider;
    this.featuresProvider = featuresProvider;
    this.permissionsPresenterProvider = permissionsPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.rolodexProvider = rolodexProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.chooseGroupsFlowProvider = chooseGroupsFlowProvider;
    this.updateDateFlowProvider = updateDateFlowProvider;
    this.resProvider = resProvider;
    this.updateCustomerFlowProvider = updateCustomerFlowProvider;
    this.maybeContactAddressBookProvider = maybeContactAddressBookProvider;
    this.rolodexGroupLoaderProvider = rolodexGroupLoaderProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.threadEnforcerProvider = threadEnforcerProvider;
  }

  @Override
  public UpdateCustomerScopeRunner get() {
    // Calls every provider's get() in field order on each invocation, so two get() calls build two
    // separate runners. If any provider throws, no runner is built and the exception propagates to
    // the caller.
    return newInstance(flowProvider.get(), featuresProvider.get(), permissionsPresenterProvider.get(), analyticsProvider.get(), rolodexProvider.get(), x2SellerScreenRunnerProvider.get(), chooseGroupsFlowProvider.get(), updateDateFlowProvider.get(), resProvider.get(), updateCustomerFlowProvider.get(), maybeContactAddressBookProvider.get(), rolodexGroupLoaderProvider.get(), phoneNumberHelperProvider.get(), threadEnforcerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers, just as the public constructor would.
   * Unlike ViewCustomerCardFlow_Factory.create(), it returns a fresh factory object on every call.
   */
  public static UpdateCustomerScopeRunner_Factory create(Provider<Flow> flowProvider,
      Provider<Features> featuresProvider,
      Provider<SystemPermissionsPresenter> permissionsPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<RolodexServiceHelper> rolodexProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<ChooseGroupsFlow> chooseGroupsFlowProvider,
      Provider<ChooseDateAttributeFlow> updateDateFlowProvider, Provider<Res> resProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<MaybeContactAddressBookEnabled> maybeContactAddressBookProvider,
      Provider<RolodexGroupLoader> rolodexGroupLoaderProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<ThreadEnforcer> threadEnforcerProvider) {
    return new UpdateCustomerScopeRunner_Factory(flowProvider, featuresProvider, permissionsPresenterProvider, analyticsProvider, rolodexProvider, x2SellerScreenRunnerProvider, chooseGroupsFlowProvider, updateDateFlowProvider, resProvider, updateCustomerFlowProvider, maybeContactAddressBookProvider, rolodexGroupLoaderProvider, phoneNumberHelperProvider, threadEnforcerProvider);
  }

  /**
   * Builds a runner directly from dependencies the caller has already resolved, without touching
   * any provider. get() also goes through this method, so both paths construct the runner the same
   * way.
   */
  public static UpdateCustomerScopeRunner newInstance(Flow flow, Features features,
      SystemPermissionsPresenter permissionsPresenter, Analytics analytics,
      RolodexServiceHelper rolodex, MaybeX2SellerScreenRunner x2SellerScreenRunner,
      ChooseGroupsFlow chooseGroupsFlow, ChooseDateAttributeFlow updateDateFlow, Res res,
      UpdateCustomerFlow updateCustomerFlow,
      MaybeContactAddressBookEnabled maybeContactAddressBook,
      RolodexGroupLoader rolodexGroupLoader, PhoneNumberHelper phoneNumberHelper,
      ThreadEnforcer threadEnforcer) {
    // Arguments are passed to the runner's constructor in exactly the order they arrive here.
    return new UpdateCustomerScopeRunner(flow, features, permissionsPresenter, analytics, rolodex, x2SellerScreenRunner, chooseGroupsFlow, updateDateFlow, res, updateCustomerFlow, maybeContactAddressBook, rolodexGroupLoader, phoneNumberHelper, threadEnforcer);
  }
}
