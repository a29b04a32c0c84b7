/*
 * Dagger factory that supplies UpdateCustomerFlow by handing Features, a RealUpdateCustomerFlow
 * and a RealEditCustomerFlow to UpdateCustomerModule.bindUpdateCustomerFlow, whose result is the
 * binding. On every get() all three providers are asked for a value, so both flow objects are
 * requested each time. create() builds a new factory around the given providers.
 */
package com.squareup.ui.crm.flow;

import com.squareup.settings.server.Features;
import com.squareup.ui.crm.edit.RealEditCustomerFlow;
import com.squareup.updatecustomerapi.UpdateCustomerFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCustomerModule_BindUpdateCustomerFlowFactory implements Factory<UpdateCustomerFlow> {
  private final Provider<Features> featuresProvider;

  private final Provider<RealUpdateCustomerFlow> updateFlowProvider;

  private final Provider<RealEditCustomerFlow> editFlowProvider;

  public UpdateCustomerModule_BindUpdateCustomerFlowFactory(Provider<Features> featuresProvider,
      Provider<RealUpdateCustomerFlow> updateFlowProvider,
      Provider<RealEditCustomerFlow> editFlowProvider) {
    this.featuresProvider = featuresProvider;
    this.updateFlowProvider = updateFlowProvider;
    this.editFlowProvider = editFlowProvider;
  }

  @Override
  public UpdateCustomerFlow get() {
    // All three providers resolve before the module method runs, whichever flow it ends up
    // returning.
    return bindUpdateCustomerFlow(featuresProvider.get(), updateFlowProvider.get(), editFlowProvider.get());
  }

  public static UpdateCustomerModule_BindUpdateCustomerFlowFactory create(
      Provider<Features> featuresProvider, Provider<RealUpdateCustomerFlow> updateFlowProvider,
      Provider<RealEditCustomerFlow> editFlowProvider) {
    return new UpdateCustomerModule_BindUpdateCustomerFlowFactory(featuresProvider, updateFlowProvider, editFlowProvider);
  }

  public static UpdateCustomerFlow bindUpdateCustomerFlow(Features features,
      RealUpdateCustomerFlow updateFlow, RealEditCustomerFlow editFlow) {
    // A null from the module method throws here with this message, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNull(UpdateCustomerModule.INSTANCE.bindUpdateCustomerFlow(features, updateFlow, editFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
