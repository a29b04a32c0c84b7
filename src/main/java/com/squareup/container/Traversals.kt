package com.squareup.container

import shadow.flow.History
import shadow.flow.Traversal

/**
 * Returns the top key in [this] that isn't a [DialogScreen],
 * or throws if there is no [ContainerTreeKey] that isn't a dialog.
 */
fun History.topNonDialog(): ContainerTreeKey {
  // Scans from the top frame down, so the first non-dialog found is the topmost one; dialogs above
  // it are skipped.
  for (key in framesFromTop<ContainerTreeKey>()) {
    if (!ContainerTreeKey.isDialogScreen(key)) return key
  }
  // Reached for an empty history or one holding only dialogs.
  throw AssertionError("Every history must have a non-dialog screen.")
}

/** Are we transitioning to [screen], ignoring [DialogScreen]s that may also be in motion? */
fun Traversal.enteringScreen(screen: ContainerTreeKey) = destination.topNonDialog() == screen

/**
 * Are we transitioning to a screen within the scope [type], ignoring [DialogScreen]s
 * that may also be in motion?
 */
fun Traversal.enteringScope(type: Class<*>) = destination.topNonDialog().isInScopeOf(type)

/** Are we transitioning away from [screen], ignoring [DialogScreen]s that may also be in motion? */
fun Traversal.leavingScreen(screen: ContainerTreeKey) = leavingScreen { it == screen }

/**
 * Are we transitioning away from a [ContainerTreeKey] that satisfies [screenMatcher], ignoring
 * [DialogScreen]s that may also be in motion?
 */
fun Traversal.leavingScreen(screenMatcher: (ContainerTreeKey) -> Boolean): Boolean {
  return screenMatcher(origin.topNonDialog())
}

/**
 * Are we transitioning away from a screen within the scope [type], ignoring
 * [DialogScreen]s that may also be in motion?
 */
fun Traversal.leavingScope(type: Class<*>) = origin.topNonDialog().isInScopeOf(type)

/**
 * Unchanged traversal, except that if the top key of the origin is a [CalculatedKey]
 * with a non-null [CalculatedKey.precalcOrigin], that history is used as the origin.
 */
fun Traversal.withPreCalcChainOrigin(): Traversal {
  // Falls back to the real origin when the top key is not a CalculatedKey or its precalcOrigin is
  // null.
  val oFrom = (origin.top<ContainerTreeKey>() as? CalculatedKey)?.precalcOrigin ?: origin
  // Direction and destination are kept as they are; only the origin may change.
  return Traversal(oFrom, destination, direction)
}
