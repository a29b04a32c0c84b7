package com.squareup.container

import kotlin.Pair
import shadow.flow.Direction
import shadow.flow.History

/**
 * The functions of Histories.kt, called as `Histories.x(...)` from Java and Kotlin; each
 * delegates to the extension function of the same name there.
 */
object Histories {
  @JvmStatic fun scrubbed(history: History): History? = history.scrubbed()

  @JvmStatic fun toList(history: History): List<ContainerTreeKey> = history.toList()

  @JvmStatic fun <T : ContainerTreeKey> popLastScreen(
    history: History,
    expectedFlowScreen: Class<T>
  ): History.Builder = history.popLastScreen(expectedFlowScreen)

  @JvmStatic fun <T : ContainerTreeKey> popLastScreen(
    builder: History.Builder,
    expectedFlowScreen: Class<T>
  ): History.Builder = builder.popLastScreen(expectedFlowScreen)

  @JvmStatic fun popWhile(builder: History.Builder, vararg screenTypes: Class<*>): History.Builder =
    builder.popWhile(*screenTypes)

  @JvmStatic fun withPoppedUntil(
    history: History,
    key: Any,
    block: (History.Builder) -> Unit
  ): History = history.withPoppedUntil(key, block)

  @JvmStatic fun withPoppedUntil(
    builder: History.Builder,
    predicate: (Any) -> Boolean,
    block: (History.Builder) -> Unit
  ): History.Builder = builder.withPoppedUntil(predicate, block)

  @JvmStatic fun closeCard(history: History, screenType: Class<out ContainerTreeKey>): Command =
    history.closeCard(screenType)

  @JvmStatic fun closeScreens(
    history: History,
    expectedScreenInScopeOf: Class<out ContainerTreeKey>,
    vararg screenTypesToClose: Class<out Annotation>
  ): Command = history.closeScreens(expectedScreenInScopeOf, *screenTypesToClose)

  @JvmStatic fun pushLayeredStack(
    history: History,
    newStack: List<ContainerTreeKey>
  ): Pair<History, Direction> = history.pushLayeredStack(newStack)

  /** Pushes [newStack] (top first) on [history], each key onto its layer, as Flows.pushStack does. */
  @JvmStatic fun pushStack(
    history: History,
    newStack: List<ContainerTreeKey>
  ): Pair<History, Direction> = history.pushLayeredStack(newStack)
}
