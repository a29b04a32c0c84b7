/*
 * Supplies RealEditGroupWorkflow instances to Dagger from a permission workflow, feature flags, a
 * Rolodex service helper and resources. The four providers are held from construction. get
 * resolves each one and passes the values to newInstance in the constructor's parameter order.
 * newInstance builds the workflow from values already in hand, and create is the static way to
 * wire the factory from providers.
 */
package com.squareup.crm.groups.edit;

import com.squareup.crm.RolodexServiceHelper;
import com.squareup.permissionworkflow.PermissionWorkflow;
import com.squareup.settings.server.Features;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEditGroupWorkflow_Factory implements Factory<RealEditGroupWorkflow> {
  private final Provider<PermissionWorkflow> permissionWorkflowProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  private final Provider<Res> resProvider;

  public RealEditGroupWorkflow_Factory(Provider<PermissionWorkflow> permissionWorkflowProvider,
      Provider<Features> featuresProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider, Provider<Res> resProvider) {
    this.permissionWorkflowProvider = permissionWorkflowProvider;
    this.featuresProvider = featuresProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
    this.resProvider = resProvider;
  }

  /**
   * Resolves the providers in the order permission workflow, features, Rolodex helper, res, and
   * builds a new workflow on each call. No instance is kept between calls.
   */
  @Override
  public RealEditGroupWorkflow get() {
    return newInstance(permissionWorkflowProvider.get(), featuresProvider.get(), rolodexServiceHelperProvider.get(), resProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get runs.
   */
  public static RealEditGroupWorkflow_Factory create(
      Provider<PermissionWorkflow> permissionWorkflowProvider, Provider<Features> featuresProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider, Provider<Res> resProvider) {
    return new RealEditGroupWorkflow_Factory(permissionWorkflowProvider, featuresProvider, rolodexServiceHelperProvider, resProvider);
  }

  public static RealEditGroupWorkflow newInstance(PermissionWorkflow permissionWorkflow,
      Features features, RolodexServiceHelper rolodexServiceHelper, Res res) {
    return new RealEditGroupWorkflow(permissionWorkflow, features, rolodexServiceHelper, res);
  }
}
