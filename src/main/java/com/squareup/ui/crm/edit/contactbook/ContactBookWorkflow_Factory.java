/*
 * Dagger Factory that builds a ContactBookWorkflow from a SystemPermissionsWorkflow and a
 * ContactBookWorker.Factory, so the workflow receives a way to make workers rather than a worker.
 * Providers are resolved only when get() runs.
 */
package com.squareup.ui.crm.edit.contactbook;

import com.squareup.systempermissions.workflow.SystemPermissionsWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBookWorkflow_Factory implements Factory<ContactBookWorkflow> {
  private final Provider<SystemPermissionsWorkflow> workflowProvider;

  private final Provider<ContactBookWorker.Factory> factoryProvider;

  public ContactBookWorkflow_Factory(
      Provider<SystemPermissionsWorkflow> workflowProvider,
      Provider<ContactBookWorker.Factory> factoryProvider) {
    this.workflowProvider = workflowProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContactBookWorkflow get() {
    // Returns a new ContactBookWorkflow on each call, with no caching here.
    return newInstance(workflowProvider.get(), factoryProvider.get());
  }

  public static ContactBookWorkflow_Factory create(
      Provider<SystemPermissionsWorkflow> workflowProvider,
      Provider<ContactBookWorker.Factory> factoryProvider) {
    return new ContactBookWorkflow_Factory(workflowProvider, factoryProvider);
  }

  public static ContactBookWorkflow newInstance(SystemPermissionsWorkflow workflow,
      ContactBookWorker.Factory factory) {
    return new ContactBookWorkflow(workflow, factory);
  }
}
