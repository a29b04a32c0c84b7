/*
 * Creates MortarWorkflow instances for dependency injection. Device and Flow are pulled from their
 * providers on each get call, while the per-instance arguments are passed straight through to
 * newInstance, which calls the constructor. create only wraps the two providers in a new factory.
 */
package com.squareup.container.inversion

import com.squareup.container.RedirectStep
import com.squareup.util.Device
import io.reactivex.Observable
import javax.inject.Provider
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.flow.Flow
import shadow.flow.History

class MortarWorkflow_Factory(
  private val device: Provider<Device>,
  private val flow: Provider<Flow>,
) {
  /**
   * The providers are queried on every call, so each workflow gets whatever instances they return
   * at that moment.
   */
  fun get(
    initialHistory: (History?) -> History,
    parentScope: MortarScope,
    scopedServices: Scoped?,
    layerInfoProvider: LayerInfoProvider,
    onNextHistoryObservable: (Observable<History>) -> Unit,
    onNextFlowRunner: (FlowRunner?) -> Unit,
    name: String,
    enableFeatureBackHandling: Boolean,
    pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
  ): MortarWorkflow {
    // Arguments are passed in the order of the MortarWorkflow constructor, with device placed
    // after initialHistory and flow after parentScope.
    return newInstance(
      initialHistory,
      device.get(),
      parentScope,
      flow.get(),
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
    fun create(
      device: Provider<Device>,
      flow: Provider<Flow>,
    ): MortarWorkflow_Factory = MortarWorkflow_Factory(device, flow)

    @JvmStatic
    fun newInstance(
      initialHistory: (History?) -> History,
      device: Device,
      parentScope: MortarScope,
      flow: Flow,
      scopedServices: Scoped?,
      layerInfoProvider: LayerInfoProvider,
      onNextHistoryObservable: (Observable<History>) -> Unit,
      onNextFlowRunner: (FlowRunner?) -> Unit,
      name: String,
      enableFeatureBackHandling: Boolean,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
    ): MortarWorkflow {
      // The positional order must match the constructor exactly, because several parameters share
      // function types.
      return MortarWorkflow(
        initialHistory,
        device,
        parentScope,
        flow,
        scopedServices,
        layerInfoProvider,
        onNextHistoryObservable,
        onNextFlowRunner,
        name,
        enableFeatureBackHandling,
        pipelineCustomizer
      )
    }
  }
}
