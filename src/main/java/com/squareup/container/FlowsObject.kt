package com.squareup.container

import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History

/**
 * The functions of Flows.kt, called as `Flows.x(flow, ...)` from Java and Kotlin; each delegates
 * to the extension function of the same name there.
 */
object Flows {
  @JvmStatic fun isBootstrapKey(key: ContainerTreeKey): Boolean = key.isBootstrapKey()

  @JvmStatic fun goFromTo(
    flow: Flow,
    expectedScreen: Class<out ContainerTreeKey>,
    screen: ContainerTreeKey
  ) = flow.goFromTo(expectedScreen, screen)

  @JvmStatic fun goBackFrom(flow: Flow, expectedScreen: Class<out ContainerTreeKey>) =
    flow.goBackFrom(expectedScreen)

  @JvmStatic fun goBackPast(flow: Flow, vararg screenTypes: Class<*>) =
    flow.goBackPast(*screenTypes)

  @JvmStatic fun goBackWhile(flow: Flow, predicate: (Any) -> Boolean) =
    flow.goBackWhile(predicate)

  @JvmStatic @JvmOverloads fun goBackPastAndAdd(
    flow: Flow,
    direction: Direction = Direction.FORWARD,
    screen: ContainerTreeKey,
    vararg screenTypes: Class<*>
  ) = flow.goBackPastAndAdd(direction, screen, *screenTypes)

  @JvmStatic fun replaceTop(flow: Flow, screen: ContainerTreeKey, direction: Direction) =
    flow.replaceTop(screen, direction)

  @JvmStatic fun goToDialogScreen(flow: Flow, screen: ContainerTreeKey, direction: Direction) =
    flow.goToDialogScreen(screen, direction)

  @JvmStatic fun closeCard(flow: Flow, screenType: Class<out ContainerTreeKey>) =
    flow.closeCard(screenType)

  /** Pushes [newTop] (top first) on the history, each key onto its layer. */
  @JvmStatic fun pushStack(flow: Flow, newTop: List<ContainerTreeKey>) =
    flow.pushLayeredStack(newTop)

  @JvmStatic fun editHistory(
    flow: Flow,
    direction: Direction,
    vararg deltas: (History.Builder) -> History.Builder
  ) = flow.editHistory(direction, *deltas)
}
