/*
 * Wraps a container tree key and the workflow Mortar scope it belongs to as a workflow rendering.
 * Construction checks that the key can be parceled and that the scope is the one named
 * com.squareup.container.WorkflowScope. The compatibility key drives equality, hashing and view
 * reuse. createContextOrNull builds a view context for the key only while that scope is alive. The
 * shared view builder combines the workflow-runner builder and the default tree-key builder, in
 * that order.
 */
package com.squareup.container.inversion

import android.content.Context
import com.squareup.container.CompoundTreeKeyViewBuilder
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Loggable
import com.squareup.container.createContextOrNull
import com.squareup.container.ParcelableTester
import com.squareup.container.TreeKeyViewBuilder
import com.squareup.container.WorkflowRunnerTreeKeyViewBuilder
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.getLogString
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.compatible
import shadow.mortar.MortarScope

abstract class MortarRendering(
  val key: ContainerTreeKey,
  val workflowScope: MortarScope
) : Compatible, Loggable, ScreenLogDetails.Container {
  init {
    ParcelableTester.assertScreenCanBeParceled(key)

    // A scope taken from anywhere else in the Mortar tree fails here with IllegalStateException,
    // so a mismatched scope never reaches rendering.
    check(workflowScope.name == "com.squareup.container.WorkflowScope") {
      "workflowScope must be a reference to WorkflowScope! " +
        "Expected name: com.squareup.container.WorkflowScope. Actual name: ${workflowScope.name}."
    }
  }

  /**
   * For WorkflowTreeKeys the compatibilityKey also includes the runner service name and runner id.
   */
  override val compatibilityKey = if (key is WorkflowTreeKey) {
    "${javaClass.simpleName}(${key.name}-${key.runnerServiceName}-${key.runnerId})"
  } else {
    "${javaClass.simpleName}(${key.name})"
  }

  override val unwrappedScreen: Any get() = key
  final override fun toString(): String = "${javaClass.simpleName}($key)"
  final override fun toLogString() = "${this::class.simpleName}(${key.getLogString()})"

  /**
   * Returns null once the workflow scope is destroyed; otherwise the key builds the context itself
   * with that scope as its Mortar parent.
   */
  internal fun createContextOrNull(parent: Context): Context? {
    return workflowScope.takeUnless { it.isDestroyed }
      ?.let { key.createContextOrNull(parent, it) }
  }

  @Suppress("EqualsOrHashCode")
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      // Renderings of different subclasses are never equal, even when they wrap the same key;
      // within one class, equality falls to compatible, which compares compatibilityKey.
      javaClass != other?.javaClass -> false
      else -> compatible(this, other)
    }
  }

  /**
   * Matches equals, because renderings that compare equal share one compatibilityKey.
   */
  override fun hashCode(): Int {
    return compatibilityKey.hashCode()
  }

  companion object {
    val treeKeyViewBuilder: TreeKeyViewBuilder =
      CompoundTreeKeyViewBuilder(
        listOf(WorkflowRunnerTreeKeyViewBuilder(), TreeKeyViewBuilder)
      )
  }
}
