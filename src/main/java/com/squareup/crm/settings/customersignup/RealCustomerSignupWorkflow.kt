/*
 * Runs the customer signup settings flow as a state machine over CustomerSignupState, drawn as a
 * sheet plus, in the error state, a dialog layer. Render starts a worker only for the merchant or
 * settings still missing from Loading, and each worker's result goes through an action that
 * applies only while the state is still Loading. Partial results ride along in Loading and
 * ServerErrorWhileLoading, so a retry fetches just what failed. The state is saved to and restored
 * from a snapshot, so a restored flow resumes where it was.
 */
package com.squareup.crm.settings.customersignup

import com.squareup.container.PosLayering
import com.squareup.container.PosLayering.DIALOG
import com.squareup.container.PosLayering.SHEET
import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.crm.RolodexMerchantLoader
import com.squareup.crm.settings.customersignup.CustomerSignupState.Editing
import com.squareup.crm.settings.customersignup.CustomerSignupState.Loading
import com.squareup.crm.settings.customersignup.CustomerSignupState.ServerErrorWhileLoading
import com.squareup.crm.settings.customersignup.errors.ServerErrorDialogScreen
import com.squareup.crm.settings.customersignup.models.CustomerSignupFields
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.crm.settings.customersignup.persistence.CustomerSignUpSettingsLoader
import com.squareup.protos.client.rolodex.Merchant
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker

/**
 * Loads the merchant (for its attribute schema) and the stored signup settings, shows a spinner
 * until both are in, then the signup screen built from them. A failed load shows the server error
 * dialog over the screen: retry loads again, keeping what was already loaded; cancel ends the flow,
 * as back does.
 */
internal class RealCustomerSignupWorkflow @Inject constructor(
  private val merchantLoader: RolodexMerchantLoader,
  private val settingsLoader: CustomerSignUpSettingsLoader
) : StatefulWorkflow<Unit, CustomerSignupState, CustomerSignupOutput, Map<PosLayering, Screen<*, *>>>(),
  CustomerSignupWorkflow {

  /**
   * With no snapshot the flow starts loading with the merchant-loader refresh turned on; a
   * snapshot restores whichever state was saved, Editing or an error included.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CustomerSignupState = snapshot?.toParcelable() ?: Loading(shouldRefreshMerchantLoader = true)

  override fun snapshotState(state: CustomerSignupState): Snapshot = state.toSnapshot()

  override fun render(
    props: Unit,
    state: CustomerSignupState,
    context: RenderContext<CustomerSignupState, in CustomerSignupOutput>
  ): Map<PosLayering, Screen<*, *>> {
    // Back and the dialog's cancel share this, and both emit WorkflowComplete without changing
    // state.
    val onBack = { context.actionSink.send(complete) }
    return when (state) {
      is Loading -> {
        if (state.shouldRefreshMerchantLoader) {
          context.runningWorker(Worker.createSideEffect { merchantLoader.refresh() }, "refresh-merchant")
        }
        // Only missing pieces get a worker: e.g. if the merchant arrives first the state becomes
        // Loading(merchant = m, settings = null), so the next render runs just the settings
        // worker.
        if (state.alreadyLoadedMerchant == null) {
          context.runningWorker(merchantLoader.merchant().asWorker(), "merchant") { merchantLoaded(it) }
        }
        if (state.alreadyLoadedSettings == null) {
          context.runningWorker(settingsLoader.settings().asWorker(), "settings") { settingsLoaded(it) }
        }
        // The spinner sheet stays up until loaded() holds both pieces and moves to Editing.
        mapOf(SHEET to CustomerSignupScreen(showSpinner = true, onBack = onBack).asLegacyScreen())
      }
      is ServerErrorWhileLoading -> mapOf(
          SHEET to CustomerSignupScreen(onBack = onBack).asLegacyScreen(),
          DIALOG to ServerErrorDialogScreen(
              titleId = R.string.server_error_title,
              messageId = R.string.customer_signup_config_server_error_message,
              isUpdateRetryable = state.isRetryable,
              onCancel = onBack,
              onRetry = { context.actionSink.send(retry) }
          ).asLegacyScreen()
      )
      is Editing -> mapOf(
          SHEET to CustomerSignupScreen(
              isSignupEnabled = state.settings.enabled,
              orderedFields = state.fields.customerSignupFieldsInOrder,
              onBack = onBack
          ).asLegacyScreen()
      )
    }
  }

  private val complete: WorkflowAction<CustomerSignupState, CustomerSignupOutput> = action {
    setOutput(CustomerSignupOutput.WorkflowComplete)
  }

  private val retry: WorkflowAction<CustomerSignupState, CustomerSignupOutput> = action {
    // A retry sent from any other state is ignored, e.g. a second tap after the first already
    // moved the flow back to Loading.
    val failed = nextState as? ServerErrorWhileLoading ?: return@action
    // Kept pieces are carried over so render skips their workers, and the merchant loader is
    // refreshed again on each retry.
    nextState = Loading(
        shouldRefreshMerchantLoader = true,
        alreadyLoadedMerchant = failed.successfullyLoadedMerchant,
        alreadyLoadedSettings = failed.succesfullyLoadedSettings
    )
  }

  private fun merchantLoaded(
    result: SuccessOrFailure<Merchant>
  ): WorkflowAction<CustomerSignupState, CustomerSignupOutput> = action {
    // Once the state has left Loading, render no longer runs these workers, and a result that
    // still arrives, e.g. after the settings load failed, is dropped here.
    val loading = nextState as? Loading ?: return@action
    // A failure keeps any settings already in, so a retry won't fetch them again; the merchant
    // stays null so it is fetched anew.
    nextState = when (result) {
      is HandleSuccess -> loaded(result.response, loading.alreadyLoadedSettings)
      is ShowFailure ->
        ServerErrorWhileLoading(null, loading.alreadyLoadedSettings, result.retryable)
    }
  }

  private fun settingsLoaded(
    result: SuccessOrFailure<CustomerSignupSettings>
  ): WorkflowAction<CustomerSignupState, CustomerSignupOutput> = action {
    // Mirrors merchantLoaded with the roles swapped: stale results are dropped and a failure keeps
    // an already loaded merchant.
    val loading = nextState as? Loading ?: return@action
    nextState = when (result) {
      is HandleSuccess -> loaded(loading.alreadyLoadedMerchant, result.response)
      is ShowFailure ->
        ServerErrorWhileLoading(loading.alreadyLoadedMerchant, null, result.retryable)
    }
  }

  /** Editing once both the merchant and the settings are in; until then, still loading. */
  private fun loaded(
    merchant: Merchant?,
    settings: CustomerSignupSettings?
  ): CustomerSignupState =
    if (merchant != null && settings != null) {
      // The field list needs both the stored settings and the merchant's attribute schema, which
      // is why Editing waits for both.
      Editing(
          settings,
          CustomerSignupFields.fromSettingsAndMerchantSchema(settings, merchant.attribute_schema)
      )
    } else {
      // Whichever piece is still null gets its worker again on the next render.
      Loading(alreadyLoadedMerchant = merchant, alreadyLoadedSettings = settings)
    }
}
