/*
 * Runs one settings workflow at a time on the main coroutine context and republishes its screens.
 * showSettings starts the workflow in a fresh scope, records that scope and its rendering flow in
 * a state flow, and collects the renderings to update the cancel handler and start the settings
 * activity. When the workflow emits an output, the scope is cancelled, the state is reset to no
 * workflow, the activity is finished and the caller's callback is invoked, in that order.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import com.squareup.container.WorkflowInterceptors
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.Main
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Keeps the current in-progress instance of the settings workflow, if any, and exposes
 * its renderings.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
internal class RealSettingsWorkflowRunner @Inject constructor(
  private val settingsWorkflow: SettingsWorkflow,
  @Main private val coroutineContext: CoroutineContext,
  private val activityController: SettingsActivityController,
  private val workflowInterceptors: WorkflowInterceptors,
) : SettingsWorkflowRunner {

  /**
   * NoWorkflow means idle; SettingsWorkflowContext holds the scope that owns a running workflow
   * together with that workflow's rendering flow.
   */
  private sealed class MaybeWorkflow {
    data object NoWorkflow : MaybeWorkflow()
    data class SettingsWorkflowContext(
      val scope: CoroutineScope,
      val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>>
    ) : MaybeWorkflow()
  }

  private val currentContext = MutableStateFlow<MaybeWorkflow>(MaybeWorkflow.NoWorkflow)

  /**
   * Switches to each new workflow's renderings, since transformLatest drops the previous
   * workflow's flow when the context changes, and nothing is emitted while idle.
   */
  override val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>> =
    currentContext
      .filterIsInstance<MaybeWorkflow.SettingsWorkflowContext>()
      .transformLatest { emitAll(it.renderings) }

  override val isSettingsWorkflowRunning: Boolean
    get() = currentContext.value != MaybeWorkflow.NoWorkflow

  override fun showSettings(
    context: Context,
    onResult: (SettingsOutput) -> Unit
  ) {
    val scope = CoroutineScope(coroutineContext)

    val renderings: Flow<MarketStackScreen<MobileSettingsSdkScreen, *>> =
      renderWorkflowIn(
        settingsWorkflow,
        scope,
        props = MutableStateFlow(Unit),
        interceptors =
          workflowInterceptors.getInterceptors("${this::class.java.simpleName}.showSettings")
      ) { outputResult: SettingsOutput ->
        onSettingsOutput(outputResult, scope, onResult)
      }
      .map { it.rendering }

    // Only one workflow may run at a time, so calling showSettings while one is active throws
    // IllegalStateException.
    check(currentContext.value == MaybeWorkflow.NoWorkflow)
    currentContext.value = MaybeWorkflow.SettingsWorkflowContext(scope, renderings)

    scope.launch {
      renderings.collect {
        // Each rendering replaces the cancel handler, so the controller holds the newest screen's
        // onCancel.
        activityController.cancelHandler = it.body.onCancel

        when (it.body) {
          is MobileSettingsSdkScreen.SettingsScreen, is MobileSettingsSdkScreen.DeviceDetailsScreen -> activityController.startActivityIfNotRunning(
            context
          )
          else -> throw IllegalStateException("Unexpected rendering: $it")
        }
      }
    }
  }

  private fun onSettingsOutput(
    output: SettingsOutput,
    scope: CoroutineScope,
    onResult: (SettingsOutput) -> Unit,
  ) {
    // Cancelling and resetting first frees the runner, so a callback that calls showSettings again
    // passes the check.
    scope.finishRenderingSettingWorkflow()
    activityController.finishActivityIfRunning()
    onResult(output)
  }

  private fun CoroutineScope.finishRenderingSettingWorkflow() {
    cancel()
    currentContext.value = MaybeWorkflow.NoWorkflow
  }
}
