/*
 * Implements MortarWorkflow.MortarWorkflowFactory by forwarding create to
 * MortarWorkflow_Factory.get. Its companion exposes the implementation as a provider, once as a
 * javax Provider and once as a dagger.internal Provider.
 */
package com.squareup.container.inversion

import com.squareup.container.RedirectStep
import dagger.internal.InstanceFactory
import io.reactivex.Observable
import javax.inject.Provider
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.flow.History

class MortarWorkflow_MortarWorkflowFactory_Impl(
  private val delegateFactory: MortarWorkflow_Factory,
) : MortarWorkflow.MortarWorkflowFactory() {
  override fun create(
    initialHistory: (History?) -> History,
    parentScope: MortarScope,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    name: String,
    enableFeatureBackHandling: Boolean,
    onNextHistoryObservable: (Observable<History>) -> Unit,
    onNextFlowRunner: (FlowRunner?) -> Unit,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
  ): MortarWorkflow {
    // get takes onNextHistoryObservable and onNextFlowRunner before name, unlike create, so the
    // arguments are reordered here.
    return delegateFactory.get(
      initialHistory,
      parentScope,
      scopedServices,
      layerInfoProvider,
      onNextHistoryObservable,
      onNextFlowRunner,
      name,
      enableFeatureBackHandling,
      pipelineCustomizer
    )
  }

  companion object {
    @JvmStatic
    fun create(delegateFactory: MortarWorkflow_Factory):
      Provider<MortarWorkflow.MortarWorkflowFactory> {
      // The provider wraps one implementation instance, so every lookup yields that same factory.
      return InstanceFactory.create<MortarWorkflow.MortarWorkflowFactory>(
        MortarWorkflow_MortarWorkflowFactory_Impl(delegateFactory)
      )
    }

    @JvmStatic
    fun createFactoryProvider(delegateFactory: MortarWorkflow_Factory):
      dagger.internal.Provider<MortarWorkflow.MortarWorkflowFactory> {
      // This builds the same wrapper as create, typed as dagger.internal.Provider.
      return InstanceFactory.create<MortarWorkflow.MortarWorkflowFactory>(
        MortarWorkflow_MortarWorkflowFactory_Impl(delegateFactory)
      )
    }
  }
}
