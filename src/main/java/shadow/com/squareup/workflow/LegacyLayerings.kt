@file:JvmName("LegacyLayerings")

package shadow.com.squareup.workflow

import shadow.com.squareup.workflow.legacy.Screen

/**
 * A read-only map of layers to legacy [Screen]s, delegating to [actual], whose tree keys are not
 * persisted.
 */
internal class TransientLayering<L>(
  val actual: Map<L, Screen<*, *>>
) : Map<L, Screen<*, *>> by actual

/**
 * Returns a map with the same layers as this receiver, whose persistence state is [persistent]:
 * a map that is not a [TransientLayering] when `persistent` is true, and a [TransientLayering]
 * otherwise.
 */
fun <L> Map<L, Screen<*, *>>.withPersistence(persistent: Boolean): Map<L, Screen<*, *>> =
  when {
    !persistent -> TransientLayering(this)
    this is TransientLayering<L> -> actual
    else -> this
  }

/** `true` iff this layer map is not a [TransientLayering]. */
val Map<*, Screen<*, *>>.isPersistent: Boolean get() = this !is TransientLayering<*>

/**
 * Maps match when they hold the same layers and each layer shows a screen of the same key; the
 * screens' data is ignored.
 */
fun <L> Map<L, Screen<*, *>>.matches(other: Map<L, Screen<*, *>>): Boolean =
  mapValues { it.value.key } == other.mapValues { it.value.key }
