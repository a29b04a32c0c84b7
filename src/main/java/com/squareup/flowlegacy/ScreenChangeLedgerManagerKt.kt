@file:JvmName("ScreenChangeLedgerManagerKt")

package com.squareup.flowlegacy

import com.squareup.container.ContainerTreeKey
import shadow.flow.Traversal

/**
 * Logs the screen change of a [Traversal].
 *
 * It is assumed that the flow will *always* have a top at the root of
 * the destination and origin containers.
 */
fun ScreenChangeLedgerManager.onDispatch(traversal: Traversal) {
  // top() is relied on to find a ContainerTreeKey in both histories; this code has no fallback if
  // either lacks one.
  val destinationTree = traversal.destination.top<ContainerTreeKey>()
  val destination = destinationTree.name
  val originTree = traversal.origin.top<ContainerTreeKey>()
  val origin = originTree.name
  // Prefixed with this manager's toString so entries from different managers can be told apart.
  logShowScreen("$this: Out with $origin, in with $destination")
}
