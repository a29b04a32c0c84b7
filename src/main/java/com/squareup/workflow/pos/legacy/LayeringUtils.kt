@file:JvmName("LayeringUtils")

package com.squareup.workflow.pos.legacy

import com.squareup.util.Strings
import com.squareup.workflow.pos.LayerDialogRendering
import com.squareup.workflow.pos.composeScreenClassOrNull
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * Maps match when they hold the same keys and each layer has the same type and name; other
 * rendering fields are ignored.
 */
internal fun <L> Map<L, LayerRendering>.matches(
  other: Map<L, LayerRendering>
) = mapValues { it.value.comparisonKey } == other.mapValues { it.value.comparisonKey }

/**
 * Key used to compare layer renderings: the screen key type name followed by
 * [LayerRendering.renderingName].
 */
private val LayerRendering.comparisonKey get() = screenKey().typeName + renderingName

/**
 * Constructs a [ScreenKey] for the runtime type of this rendering.
 *
 * The type name is prefixed so that the original class name can be recovered
 * from the key later. See [screenLogName], [toWorkflowUiScreenTypeName] and
 * [toWorkflowUiDialogTypeName].
 */
internal fun LayerRendering.screenKey(): ScreenKey = screenKey(this::class)

/**
 * Constructs a [ScreenKey] for [clazz], prefixed according to whether it is a
 * workflow ui [Screen], a [LayerDialogRendering], or neither.
 */
@PublishedApi
internal fun <ScreenT : LayerRendering> screenKey(
  clazz: KClass<ScreenT>
): ScreenKey {
  // Order matters: a class that is both a screen and a dialog gets the screen prefix.
  val typeNameForScreenKey = when {
    // False when composeScreenClassOrNull is null, so the check falls through to AndroidScreen.
    composeScreenClassOrNull?.isAssignableFrom(clazz.java) == true ->
      SCREEN_TYPE_PREFIX + clazz.java.name

    AndroidScreen::class.java.isAssignableFrom(clazz.java) ->
      SCREEN_TYPE_PREFIX + clazz.java.name

    LayerDialogRendering::class.java.isAssignableFrom(clazz.java) ->
      DIALOG_TYPE_PREFIX + clazz.java.name

    else -> clazz.java.name
  }

  return ScreenKey(typeNameForScreenKey)
}

/**
 * Extracts an readable version of the class name that created this key.
 */
internal fun ScreenKey.screenLogName(): String =
  getScreenLogNameForScreenKeyTypeNameForJava(typeName)

private fun getScreenLogNameForScreenKeyTypeNameForJava(
  screenKeyTypeName: String
): String {
  // At most one prefix is present, so stripping both in turn is harmless.
  val stripPrefixes = screenKeyTypeName
      .removePrefix(SCREEN_TYPE_PREFIX)
      .removePrefix(DIALOG_TYPE_PREFIX)

  return Strings.stripSquarePackage(stripPrefixes)
}

/**
 * The "+" separator keeps the prefix distinct from a real nested class name, which uses "$".
 */
private val SCREEN_TYPE_PREFIX = Screen::class.java.name + "+"
private val DIALOG_TYPE_PREFIX = LayerDialogRendering::class.java.name + "+"

/**
 * Returns the full class name that is the source file of the workflow ui
 * [Screen].
 */
internal fun ScreenKey.toWorkflowUiScreenTypeName(): String? =
  if (typeName.startsWith(SCREEN_TYPE_PREFIX)) typeName.substring(SCREEN_TYPE_PREFIX.length) else null

/**
 * Returns the full class name that is the source file of the workflow ui
 * [LayerDialogRendering].
 */
internal fun ScreenKey.toWorkflowUiDialogTypeName(): String? =
  if (typeName.startsWith(DIALOG_TYPE_PREFIX)) typeName.substring(DIALOG_TYPE_PREFIX.length) else null

/** Extracts and filters a stream of [LayerRendering] by [ScreenKey]. */
@Suppress("UNCHECKED_CAST")
internal fun <D : LayerRendering> Observable<out LayerRendering>.ofKeyType(
  key: ScreenKey
): Observable<D> {
  // The cast is unchecked; it holds only if D matches the class that produced key.
  return filter { it.screenKey() == key }.map { it as D }
}

/** Extracts and filters a stream of [LayerRendering] by [ScreenKey]. */
@Suppress("UNCHECKED_CAST")
internal fun <D : LayerRendering> Observable<out Pair<LayerRendering, ViewEnvironment>>.pairsOfKeyType(
  key: ScreenKey
): Observable<Pair<D, ViewEnvironment>> {
  // Only the rendering is tested; the ViewEnvironment passes through unchanged.
  return filter { (screen, _) -> screen.screenKey() == key }.map { it as Pair<D, ViewEnvironment> }
}
