// Replacement for the legacy workflow V2Screen bridge (com.squareup.workflow.legacy, not in the served
// 0.28.0 jars), as its callers here use it: a newer rendering shown through the legacy Screen
// machinery, keyed by its class.
@file:JvmName("V2Screens")

package shadow.com.squareup.workflow.legacy

import kotlin.reflect.KClass

/** A rendering that carries its own event handlers and can stand in a legacy [Screen]. */
interface V2Screen

/** The legacy key of the renderings of this class. */
fun <T : V2Screen> KClass<T>.asLegacyScreenKey(): Screen.Key<T, Unit> = Screen.Key(java.name)

/** This rendering as a legacy [Screen] keyed by its class; it takes no events of its own. */
@Suppress("UNCHECKED_CAST")
fun <T : V2Screen> T.asLegacyScreen(): Screen<T, Unit> =
  Screen((this::class as KClass<T>).asLegacyScreenKey(), this, WorkflowInput.disabled())

/** The rendering that [asLegacyScreen] wrapped. */
val Screen<*, *>.unwrapV2Screen: V2Screen
  get() = data as V2Screen
