package com.squareup.applet

import com.squareup.container.BlockingBootstrapTreeKey
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Histories
import com.squareup.container.WorkflowTreeKey
import com.squareup.ui.main.PosContainer
import dagger.Lazy
import shadow.flow.History

/**
 * Like [WorkflowHomeApplet], but falls back to a [BlockingBootstrapTreeKey] when the current
 * history holds no [WorkflowTreeKey] for [workflowRunnerServiceName].
 */
abstract class WorkflowNonHomeApplet(
  private val workflowRunnerServiceName: String,
  private val blockingBootstrapTreeKey: BlockingBootstrapTreeKey,
  container: Lazy<PosContainer>,
  appletEntryPoint: AppletEntryPoint? = null
) : HistoryFactoryApplet(container, appletEntryPoint) {
  override fun getHomeScreens(currentHistory: History?): List<ContainerTreeKey> {
    // A null history is treated as empty and so falls back to the blocking bootstrap key.
    val history = currentHistory?.buildUpon() ?: History.emptyBuilder()

    // Remove entries that don't match our runner service.
    while (!history.isEmpty) {
      val current = history.peek<Any>()
      if (current is WorkflowTreeKey && current.runnerServiceName == workflowRunnerServiceName) {
        break
      }
      history.pop<Any>()
    }

    // No matching key remained, so only the blocking bootstrap key is returned.
    return if (history.isEmpty) {
      listOf(blockingBootstrapTreeKey)
    } else {
      Histories.toList(history.build())
    }
  }
}
