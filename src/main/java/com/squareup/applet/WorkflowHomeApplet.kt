package com.squareup.applet

import com.squareup.container.BootstrapTreeKey
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Histories
import com.squareup.container.WorkflowTreeKey
import com.squareup.ui.main.PosContainer
import dagger.Lazy
import shadow.flow.History

/**
 * A [HistoryFactoryApplet] whose home screens are the current history, trimmed down to the
 * topmost [WorkflowTreeKey] whose [runnerServiceName][WorkflowTreeKey.runnerServiceName] matches
 * [workflowRunnerServiceName]. If there is no such key, [bootstrapKey] is used instead.
 */
abstract class WorkflowHomeApplet(
  private val workflowRunnerServiceName: String,
  private val bootstrapKey: BootstrapTreeKey,
  container: Lazy<PosContainer>,
  appletEntryPoint: AppletEntryPoint? = null
) : HistoryFactoryApplet(container, appletEntryPoint) {
  public override fun getHomeScreens(currentHistory: History?): List<ContainerTreeKey> {
    // A null history is treated as empty, which leads to the bootstrap key.
    val history = currentHistory?.buildUpon() ?: History.emptyBuilder()

    // Remove entries that don't match our runner service.
    while (!history.isEmpty) {
      val current = history.peek<Any>()
      if (current is WorkflowTreeKey && current.runnerServiceName == workflowRunnerServiceName) {
        break
      }
      history.pop<Any>()
    }

    // Nothing matched, so the screen starts from the bootstrap key alone.
    return if (history.isEmpty) {
      listOf(bootstrapKey)
    } else {
      // The trimmed history, ending at the matching workflow key, becomes the home screens.
      Histories.toList(history.build())
    }
  }
}
