@file:JvmName("LegacyWorkflowRunnerKt")

package com.squareup.container

import shadow.mortar.MortarScope

/**
 * Finds the runner registered in this scope under the runner's class name.
 */
@Suppress("unused")
inline fun <reified W : LegacyWorkflowRunner<*>> MortarScope.getWorkflowRunner(): W =
  getWorkflowRunner(W::class.java.name)

/**
 * Finds the runner registered in this scope under [name]. Throws if there is none.
 */
fun <W : LegacyWorkflowRunner<*>> MortarScope.getWorkflowRunner(name: String): W =
  requireNotNull(getService<Any>(name)) as W

/**
 * If the current key of this scope is a [WorkflowTreeKey], looks up its
 * [BaseLegacyWorkflowRunner] and lets it restore from that key.
 */
@Suppress("UNCHECKED_CAST")
fun MortarScope.maybeRestartWorkflowRunner() {
  (ContainerTreeKey.get(this) as? WorkflowTreeKey)?.let { treeKey ->
    getWorkflowRunner<BaseLegacyWorkflowRunner<*, *, *>>(treeKey.runnerServiceName)
      .maybeRestore(treeKey)
  }
}
