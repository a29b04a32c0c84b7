package com.squareup.container

import com.squareup.container.layer.CardOverSheetScreen
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.FullSheet
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.util.isAnnotated
import com.squareup.util.isAnnotatedWithAny
import java.util.ArrayDeque
import logcat.LogPriority
import logcat.logcat
import shadow.flow.Direction
import shadow.flow.History
import shadow.flow.path.Path
import kotlin.Pair
import kotlin.Unit

/** Returns this history cut off at its first frame that is not persistent, or null if no frame is left. */
public fun History.scrubbed(): History? {
  val builder = buildUpon().clear()

  framesFromBottom<Any>().asSequence()
      .takeWhile {
        // Stops at the first frame that is not persistent, so every frame above it is dropped too,
        // even persistent ones.
        when (it) {
          is ContainerTreeKey -> !it.anyElementsNotPersistent()
          is MaybePersistent -> it.isPersistent
          else -> true
        }
      }
      .forEach { key -> builder.push(key) }

  logcat(LogPriority.DEBUG) { "Scrubbed $this to $builder" }
  // Null rather than an empty history when even the bottom frame is not persistent.
  return if (builder.isEmpty) null else builder.build()
}

public inline fun <reified T> History.bottom(): T = peek(size() - 1)

/**
 * Removes the last element from a [History] builder and asserts that it is a [ContainerTreeKey]
 * in [expectedFlowScreen]'s scope.
 */
public fun <T : ContainerTreeKey> History.popLastScreen(
  expectedFlowScreen: Class<T>
): History.Builder = buildUpon().popLastScreen(expectedFlowScreen)

/**
 * Removes the last element from a [History] builder and asserts that it is a [ContainerTreeKey]
 * in [expectedFlowScreen]'s scope.
 */
public fun <T : ContainerTreeKey> History.Builder.popLastScreen(
  expectedFlowScreen: Class<T>
): History.Builder = (pop() as ContainerTreeKey)
    .apply { assertInScopeOf(expectedFlowScreen) }
    .let { this }

/**
 * Inserts [toInsert] immediately after each element for which [upstreamKeyMatcher] returns
 * true. If the key is already in the history in that location, the history is left unmodified.
 */
public fun History.insertAfter(
  toInsert: ContainerTreeKey,
  upstreamKeyMatcher: (ContainerTreeKey) -> Boolean
): History {
  val builder = buildUpon().apply { clear() }
  var prevKey: ContainerTreeKey? = null

  framesFromBottom<ContainerTreeKey>().forEach { key ->
    if (!(key == toInsert && toInsert == prevKey)) {
      builder.push(key)
    } else return@forEach
    if (upstreamKeyMatcher(key)) {
      builder.push(toInsert)
    }
    // Tracks the last pushed key, which may be the inserted one, so the duplicate check sees it.
    prevKey = builder.peek() as ContainerTreeKey
  }

  return builder.build()
}

/**
 * Removes all instances of [toRemove] that come immediately after elements for which
 * [upstreamKeyMatcher] returns true.
 */
public fun History.removeAfter(
  toRemove: ContainerTreeKey,
  upstreamKeyMatcher: (ContainerTreeKey) -> Boolean
): History {
  val builder = buildUpon().apply { clear() }
  var prevKey: ContainerTreeKey? = null

  framesFromBottom<ContainerTreeKey>().forEach { key ->
    if (prevKey == null || (!upstreamKeyMatcher(prevKey!!) || toRemove != key)) {
      builder.push(key)
    }
    // prevKey is the original previous key, even if it was dropped.
    prevKey = key
  }

  return builder.build()
}

/**
 * Pops [History] elements until the element at the top of the stack,
 * if there is one, is in their scope.
 */
public fun History.Builder.popUntil(vararg screenTypes: Class<*>) = apply {
  // Empties the builder when no element is in scope of any screenTypes.
  while (!isEmpty) {
    val screen = peek() as ContainerTreeKey
    if (screen.isInScopeOf(*screenTypes)) break
    pop<Any>()
  }
}

public fun History.withPoppedUntil(
  key: Any,
  block: (History.Builder) -> Unit
): History = buildUpon()
    .withPoppedUntil(key, block)
    .build()

/**
 * When a [History.Builder] needs to be temporarily stripped of some of its elements, in order to
 * perform an operation on it and then have the original contents restored.
 *
 * This method is pop 'popUntil' [key]. Execute [block] and push back all of the old stuff.
 * The [block] should not seriously mess with the original part of history underneath [key],
 * but a [Path] on [key] is allowed to change.
 */
public fun History.Builder.withPoppedUntil(
  key: Any,
  block: (History.Builder) -> Unit
): History.Builder {
  val popped = ArrayDeque<Any>(1)

  // If key is absent, every element is popped, and block sees an empty builder.
  while (!isEmpty) {
    val historyKey = peek<Any>()
    if (historyKey == key) break
    popped.push(pop())
  }

  block(this)

  // ArrayDeque push/pop is LIFO, so the elements return in their original order on top of whatever
  // block left.
  while (!popped.isEmpty()) {
    push(popped.pop())
  }

  return this
}

/**
 * Same as [withPoppedUntil], except it works by looping until [predicate] returns true given an
 * element on the stack.
 */
public fun History.Builder.withPoppedUntil(
  predicate: (Any) -> Boolean,
  block: (History.Builder) -> Unit
): History.Builder {
  val popped = ArrayDeque<Any>(1)

  while (!isEmpty) {
    val historyKey = peek<Any>()
    if (predicate(historyKey)) break
    popped.push(pop())
  }

  block(this)

  // Restores the popped elements in their original order.
  while (popped.isNotEmpty()) {
    push(popped.pop())
  }

  return this
}

/**
 * Pops [History] elements while the element at the top of the stack is in any of the [screenTypes]
 * scopes.
 */
public fun History.Builder.popWhile(vararg screenTypes: Class<*>): History.Builder {
  while (!isEmpty) {
    val top = peek() as ContainerTreeKey
    if (!top.isInScopeOf(*screenTypes)) return this
    pop<Any>()
  }
  return this
}

/**
 * Closes a [CardScreen].
 *
 * It is expected that this [History] has a [ContainerTreeKey] that is a
 * member of [screenType]'s scope on the top of the stack. If not, this
 * function will fail.
 */
public fun History.closeCard(screenType: Class<out ContainerTreeKey>): Command {
  return closeScreens(screenType, CardScreen::class.java)
}

/**
 * Pops [ContainerTreeKey]s of all types whose paths include any of [screenTypesToClose]
 * from this [History]. Expects that the top screen of this [History] is a member of
 * [expectedScreenInScopeOf]'s scope, and will fail if it isn't.
 *
 * For example, calling the following function:
 *
 * ```
 * somehistory.closeScreens(PersonScreen::class.java, AddressLayer::class.java, CardOverSheetScreen::class.java)
 * ```
 *
 * will transform this [History]:
 *
 * Back ← [ PersonScreen.Name → NameCard,
 * &nbsp;&nbsp;&nbsp;PersonScreen.Name → CardOverSheetScreen.Name → NameCardOverSheet,
 * &nbsp;&nbsp;&nbsp;PersonScreen.Address → CardOverSheetScreen.Address → AddressCard] Forward
 *
 * into this [History]:
 *
 * Back ← [ PersonScreen.Name → NameCard ] Forward
 */
public fun History.closeScreens(
  expectedScreenInScopeOf: Class<out ContainerTreeKey>,
  vararg screenTypesToClose: Class<out Annotation>
): Command {
  buildUpon().run {
    val top = this@closeScreens.top<ContainerTreeKey>()
    top.assertInScopeOf(expectedScreenInScopeOf)

    // Pops every top key whose path elements carry any given annotation. It stops at the first key
    // without one, so deeper matching keys stay. Emptying the builder throws on peek.
    while ((peek() as ContainerTreeKey).pathIncludesAnyAnnotationOf(*screenTypesToClose)) pop<Any>()

    return Command.setHistory(build(), Direction.BACKWARD)
  }
}

/**
 * Closes a [CardScreen] and any [DialogScreen] that may be on top of it.
 *
 * It is expected that this [History] has a [ContainerTreeKey] that is a
 * member of [screenType]'s scope on the top of the stack. If not, this
 * function will fail.
 */
public fun History.closeCardAndDialog(screenType: Class<out ContainerTreeKey>): Command {
  buildUpon().run {
    val top = this@closeCardAndDialog.top<ContainerTreeKey>()
    top.assertInScopeOf(screenType)

    // Cards, dialogs and dialog cards are all popped together, so a dialog stacked on a card is
    // closed with it.
    while ((peek() as ContainerTreeKey).pathIncludesAnyAnnotationOf(CardScreen::class.java, DialogScreen::class.java, DialogCardScreen::class.java)) pop<Any>()
    return Command.setHistory(build(), Direction.BACKWARD)
  }
}

// Layered modals stuff
public fun History.pushLayeredStack(newStack: List<ContainerTreeKey>): Pair<History, Direction> {
  // Before we do all our leg work, compute the direction of the navigation (if newStack.top() is present in the prevStack, go BACKWARDS)
  val newStackSet = newStack.toSet()
  // Duplicate keys would make the set lookups ambiguous.
  check(newStackSet.size == newStack.size) { "newStack must not contain duplicate keys: $newStack" }

  // Keys of the current history that also appear in the new stack, in bottom-to-top order; these
  // are the retained screens.
  val prevStack = framesFromBottom<ContainerTreeKey>().filter { it in newStackSet }
  val retainedLayers = prevStack.toLayers()

  // Convert the history and the new stack to maps of layers
  val prevLayers = framesFromBottom<ContainerTreeKey>().toLayers()

  // Reversed because the new stack lists its top first, while layers are built bottom to top.
  val newLayers = newStack.asReversed().toLayers()

  // Preserve any existing screens from lower layers in the new stack
  val bottomMostModifiedLayer = newLayers.keys.fold(TOP_LAYER) { acc, item -> minOf(acc, item) }

  // Rebuilds each layer 0..TOP_LAYER. Layers below the lowest layer the new stack touches are
  // copied unchanged from the current history. Layers the new stack touches keep only their
  // screens below the first retained key. Other layers start empty.
  val result = (0 until TOP_LAYER+1)
      .fold(mutableMapOf<Int, MutableList<ContainerTreeKey>>().withDefault { mutableListOf() }) { acc, i ->
        if (i < bottomMostModifiedLayer) {
          acc[i] = prevLayers[i]?.toMutableList() ?: mutableListOf()
        } else if (newLayers[i].isNullOrEmpty().not()) {
          val prev = prevLayers[i] ?: emptyList()
          val layerAcc = acc.getValue(i)
          // Keep the screens below the first one that is carried over into the new stack
          for (key in prev) {
            if (retainedLayers[i]?.contains(key) == true) break
            layerAcc.add(key)
          }
          acc[i] = layerAcc
        }
        acc
      }

  (0 until TOP_LAYER+1).forEach { i ->
    val prev = newLayers[i] ?: emptyList()
    val layerAcc = result.getValue(i)
    // Appends the new stack's keys on top of the preserved prefix of each layer.
    prev.forEach { key ->
      // Reuse the existing instance of a key that is carried over
      val indexed = retainedLayers[i]
      // A key carried over is replaced by the equal instance already in the history, so that
      // instance and its state survive.
      val idx = indexed?.indexOf(key) ?: -1
      val value = if (idx > -1) indexed!![idx] else key
      layerAcc.add(value)
    }
    result[i] = layerAcc
  }

  val builder = History.emptyBuilder()
  for (i in 0 until TOP_LAYER+1) {
    result[i]?.takeIf { it.isNotEmpty() }?.let { builder.addAll(it) }
  }
  val newHistory = builder.build()

  // Navigate to whatever top is provided. This will preserve screen state
  val direction = when {
    // REPLACE when the top is unchanged. BACKWARD when the new top was already in the history.
    // Otherwise FORWARD.
    top<Any>() == newHistory.top<Any>() -> Direction.REPLACE
    newHistory.top<ContainerTreeKey>() in prevStack -> Direction.BACKWARD
    else -> Direction.FORWARD
  }

  return newHistory to direction
}

/**
 * Layer index by annotation, checked in this order, so a key with several annotations gets the
 * first match. For example, a key marked both CardScreen and DialogScreen goes to layer 1.
 * Unannotated keys go to 0.
 */
public fun Iterable<ContainerTreeKey>.toLayers(): Map<Int, List<ContainerTreeKey>> = groupBy {
  when {
    isAnnotated(it, CardScreen::class.java) -> 1
    isAnnotated(it, FullSheet::class.java) -> 2
    isAnnotated(it, CardOverSheetScreen::class.java) -> 3
    isAnnotated(it, DialogCardScreen::class.java) -> 4
    isAnnotated(it, DialogScreen::class.java) ||
        isAnnotated(it, WorkflowDialogScreen::class.java) -> 5
    else -> 0
  }
}

/**
 * Must equal the highest index returned by toLayers, or that layer's screens are dropped.
 */
private const val TOP_LAYER = 5

public inline fun History.toList(): List<ContainerTreeKey> =
  framesFromBottom<ContainerTreeKey>().toList()

public inline fun History.Builder.toList(): List<ContainerTreeKey> =
  build().toList()

// Helpers
private fun ContainerTreeKey.pathIncludesAnyAnnotationOf(vararg annotationClasses: Class<out Annotation>): Boolean {
  return elements.any { isAnnotatedWithAny(it, *annotationClasses) }
}

public fun History.startsWith(screens: List<ContainerTreeKey>): Boolean {
  val frames = toList()
  // Compares from the bottom of the history; an empty screens list always matches.
  if (frames.size < screens.size) return false
  val subList = frames.subList(0, screens.size)
  return subList == screens
}
