/*
 * Builds a RealEditCustomerWorkflowRunner from providers of the EditCustomerViewFactory, the
 * EditCustomerWorkflow, a PosContainer and PasscodeEmployeeManagement. create keeps the four
 * providers; get reads them at call time, and newInstance passes them in that order to the runner
 * constructor. Each get produces a new runner.
 */
package com.squareup.ui.crm.edit;

import com.squareup.permissions.PasscodeEmployeeManagement;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealEditCustomerWorkflowRunner_Factory
    implements Factory<RealEditCustomerWorkflowRunner> {
  private final Provider<EditCustomerViewFactory> viewFactoryProvider;

  private final Provider<EditCustomerWorkflow> workflowProvider;

  private final Provider<PosContainer> containerProvider;

  private final Provider<PasscodeEmployeeManagement> managementProvider;

  public RealEditCustomerWorkflowRunner_Factory(
      Provider<EditCustomerViewFactory> viewFactoryProvider,
      Provider<EditCustomerWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<PasscodeEmployeeManagement> managementProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.workflowProvider = workflowProvider;
    this.containerProvider = containerProvider;
    this.managementProvider = managementProvider;
  }

  @Override
  public RealEditCustomerWorkflowRunner get() {
    // Each get reads every provider again, so the lifetimes of the view factory, workflow,
    // container and management object follow their providers, not this factory.
    return newInstance(
        viewFactoryProvider.get(),
        workflowProvider.get(),
        containerProvider.get(),
        managementProvider.get());
  }

  public static RealEditCustomerWorkflowRunner_Factory create(
      Provider<EditCustomerViewFactory> viewFactoryProvider,
      Provider<EditCustomerWorkflow> workflowProvider,
      Provider<PosContainer> containerProvider,
      Provider<PasscodeEmployeeManagement> managementProvider) {
    return new RealEditCustomerWorkflowRunner_Factory(
        viewFactoryProvider, workflowProvider, containerProvider, managementProvider);
  }

  /**
   * The four parameter types are distinct and are matched positionally to the runner constructor,
   * so reordering only one side fails to compile.
   */
  public static RealEditCustomerWorkflowRunner newInstance(
      EditCustomerViewFactory viewFactory,
      EditCustomerWorkflow workflow,
      PosContainer container,
      PasscodeEmployeeManagement management) {
    return new RealEditCustomerWorkflowRunner(viewFactory, workflow, container, management);
  }
}
