/*
 * Dagger factory for ChooseCustomerScopeRunner, which takes eleven dependencies. create stores one
 * provider per constructor argument. get pulls a value from every provider on each call, in
 * constructor order, and newInstance builds the runner from those values. newInstance can also be
 * called directly with ready-made dependencies, which skips the providers.
 */
package com.squareup.ui.crm;

import com.squareup.crm.RolodexContactLoader;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.text.PhoneNumberHelper;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;
import com.squareup.util.Res;
import com.squareup.x2.MaybeX2SellerScreenRunner;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

import shadow.flow.Flow;

public final class ChooseCustomerScopeRunner_Factory implements Factory<ChooseCustomerScopeRunner> {
  private final Provider<Flow> flowProvider;
  private final Provider<Res> resProvider;
  private final Provider<Locale> localeProvider;
  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;
  private final Provider<ChooseCustomerFlow> chooseCustomerFlowProvider;
  private final Provider<UpdateCustomerFlow> updateCustomerFlowProvider;
  private final Provider<ThreadEnforcer> mainThreadEnforcerProvider;
  private final Provider<PermissionGatekeeper> permissionGatekeeperProvider;
  private final Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider;
  /**
   * This provider and the next one have the same type, so only their position tells them apart.
   * Swapping them in the constructor, create or newInstance would still compile but would exchange
   * the plain and recent loaders.
   */
  private final Provider<RolodexContactLoader> rolodexContactLoaderProvider;
  private final Provider<RolodexContactLoader> recentRolodexContactLoaderProvider;

  public ChooseCustomerScopeRunner_Factory(Provider<Flow> flowProvider,
      Provider<Res> resProvider, Provider<Locale> localeProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<RolodexContactLoader> rolodexContactLoaderProvider,
      Provider<RolodexContactLoader> recentRolodexContactLoaderProvider) {
    this.flowProvider = flowProvider;
    this.resProvider = resProvider;
    this.localeProvider = localeProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.chooseCustomerFlowProvider = chooseCustomerFlowProvider;
    this.updateCustomerFlowProvider = updateCustomerFlowProvider;
    this.mainThreadEnforcerProvider = mainThreadEnforcerProvider;
    this.permissionGatekeeperProvider = permissionGatekeeperProvider;
    this.x2SellerScreenRunnerProvider = x2SellerScreenRunnerProvider;
    this.rolodexContactLoaderProvider = rolodexContactLoaderProvider;
    this.recentRolodexContactLoaderProvider = recentRolodexContactLoaderProvider;
  }

  @Override public ChooseCustomerScopeRunner get() {
    // A new runner is built on every call. Any sharing of the runner or its dependencies must come
    // from the providers that create was given.
    return newInstance(flowProvider.get(), resProvider.get(), localeProvider.get(), phoneNumberHelperProvider.get(), chooseCustomerFlowProvider.get(), updateCustomerFlowProvider.get(), mainThreadEnforcerProvider.get(), permissionGatekeeperProvider.get(), x2SellerScreenRunnerProvider.get(), rolodexContactLoaderProvider.get(), recentRolodexContactLoaderProvider.get());
  }

  public static ChooseCustomerScopeRunner_Factory create(Provider<Flow> flowProvider,
      Provider<Res> resProvider, Provider<Locale> localeProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<ChooseCustomerFlow> chooseCustomerFlowProvider,
      Provider<UpdateCustomerFlow> updateCustomerFlowProvider,
      Provider<ThreadEnforcer> mainThreadEnforcerProvider,
      Provider<PermissionGatekeeper> permissionGatekeeperProvider,
      Provider<MaybeX2SellerScreenRunner> x2SellerScreenRunnerProvider,
      Provider<RolodexContactLoader> rolodexContactLoaderProvider,
      Provider<RolodexContactLoader> recentRolodexContactLoaderProvider) {
    return new ChooseCustomerScopeRunner_Factory(flowProvider, resProvider, localeProvider, phoneNumberHelperProvider, chooseCustomerFlowProvider, updateCustomerFlowProvider, mainThreadEnforcerProvider, permissionGatekeeperProvider, x2SellerScreenRunnerProvider, rolodexContactLoaderProvider, recentRolodexContactLoaderProvider);
  }

  /**
   * The argument order must match the ChooseCustomerScopeRunner constructor exactly. This matters
   * most for the last two arguments, which share a type.
   */
  public static ChooseCustomerScopeRunner newInstance(Flow flow, Res res, Locale locale,
      PhoneNumberHelper phoneNumberHelper, ChooseCustomerFlow chooseCustomerFlow,
      UpdateCustomerFlow updateCustomerFlow, ThreadEnforcer mainThreadEnforcer,
      PermissionGatekeeper permissionGatekeeper,
      MaybeX2SellerScreenRunner x2SellerScreenRunner,
      RolodexContactLoader rolodexContactLoader,
      RolodexContactLoader recentRolodexContactLoader) {
    return new ChooseCustomerScopeRunner(flow, res, locale, phoneNumberHelper, chooseCustomerFlow, updateCustomerFlow, mainThreadEnforcer, permissionGatekeeper, x2SellerScreenRunner, rolodexContactLoader, recentRolodexContactLoader);
  }
}
