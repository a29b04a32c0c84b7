/*
 * Wraps a ContainerTreeKey as a workflow-ui Compatible rendering and checks at construction that
 * the key can be parceled. Equality and hashing rest on the key's name and the exact runtime
 * class. A shared view factory combines the workflow-runner and tree-key factories.
 */
package com.squareup.container.inversion

import android.content.Context
import com.squareup.container.CompoundContainerViewFactory
import com.squareup.container.ContainerTreeKey
import com.squareup.container.ContainerTreeKeyViewFactory
import com.squareup.container.ContainerViewFactory
import com.squareup.container.createContext
import com.squareup.container.ParcelableTester
import com.squareup.container.WorkflowRunnerViewFactory
import shadow.com.squareup.workflow.ui.Compatible
import shadow.com.squareup.workflow.ui.compatible

/**
 * [Compatible] rendering that wraps a [ContainerTreeKey]. Compatibility is keyed by
 * the key's name.
 */
abstract class MortarScreen(val key: ContainerTreeKey) : Compatible {
  init {
    // Runs at construction, so every subclass goes through this check before the screen can be
    // used.
    ParcelableTester.assertScreenCanBeParceled(key)
  }

  override val compatibilityKey: String = key.name

  final override fun toString() = "${javaClass.simpleName}($key)"

  fun createContext(parent: Context): Context {
    return key.createContext(parent)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MortarScreen) return false
    // The exact class must match, so a MortarDialogScreen is never equal to another subclass built
    // over a key with the same name.
    if (javaClass != other.javaClass) return false

    return compatible(this, other)
  }

  /**
   * Uses only the key name, which stays consistent with equals because equal screens share that
   * name.
   */
  override fun hashCode(): Int {
    return compatibilityKey.hashCode()
  }

  companion object {
    val viewFactory: ContainerViewFactory = CompoundContainerViewFactory(
        listOf(
            WorkflowRunnerViewFactory(),
            ContainerTreeKeyViewFactory()
        )
    )
  }
}
