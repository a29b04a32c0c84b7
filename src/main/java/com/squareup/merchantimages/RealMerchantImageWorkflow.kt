/*
 * Turns the CuratedImage URI stream into workflow state and renders that state as a
 * WorkflowMerchantImage. Each render runs a worker subscribed to merchantImageUri(), and each
 * emission replaces the state with the unwrapped URI. The state starts with a null URI, and
 * snapshots are empty, so a restored workflow also starts from null.
 */
package com.squareup.merchantimages

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.rx2.asWorker
import javax.inject.Inject

class RealMerchantImageWorkflow @Inject constructor(
  private val curatedImage: CuratedImage
) : MerchantImageWorkflow,
    StatefulWorkflow<Unit, CuratedImageWorkflowState, Nothing, WorkflowMerchantImage>() {
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CuratedImageWorkflowState = CuratedImageWorkflowState(
      merchantImageUri = null
  )

  override fun render(
    props: Unit,
    state: CuratedImageWorkflowState,
    context: RenderContext<CuratedImageWorkflowState, Nothing>
  ): WorkflowMerchantImage {
    // A fixed key across renders keeps a single subscription running instead of restarting it.
    context.runningWorker(
        curatedImage.merchantImageUri().asWorker(), CURATED_IMAGE_WORKER_KEY) { optionalMerchantImageUri ->
      updateStateAction(optionalMerchantImageUri.valueOrNull)
    }
    return WorkflowMerchantImage(state.merchantImageUri)
  }

  override fun snapshotState(state: CuratedImageWorkflowState): Snapshot = Snapshot.EMPTY

  private fun updateStateAction(
    merchantImageUri: String?
  ) = action("") {
    nextState = CuratedImageWorkflowState(merchantImageUri)
  }

  companion object {
    private const val CURATED_IMAGE_WORKER_KEY = "CURATED_IMAGE_WORKER"
  }
}
