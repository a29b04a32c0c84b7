package shadow.com.squareup.workflow.pos

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass
import shadow.com.squareup.workflow.ui.ContainerHintKey
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.Named
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.ViewFactory as LegacyViewFactory
import shadow.com.squareup.workflow.ui.buildView
import shadow.com.squareup.workflow.ui.plus
import shadow.com.squareup.workflow.ui.getShowRendering as getLegacyShowRendering
import shadow.com.squareup.workflow.ui.bindShowRendering as bindLegacyShowRendering
import shadow.com.squareup.workflow1.ui.Named as PosNamed
import shadow.com.squareup.workflow1.ui.ViewEnvironment
import shadow.com.squareup.workflow1.ui.ViewEnvironmentKey
import shadow.com.squareup.workflow1.ui.ViewFactory
import shadow.com.squareup.workflow1.ui.ViewRegistry as PosViewRegistry
import shadow.com.squareup.workflow1.ui.buildView
import shadow.com.squareup.workflow1.ui.plus
import shadow.com.squareup.workflow1.ui.getShowRendering
import shadow.com.squareup.workflow1.ui.bindShowRendering

/**
 * Converts legacy [ContainerHints] to a [ViewEnvironment].
 *
 * If the hints already carry a [ViewEnvironment] (see [ViewEnvironmentHolder]) that one is used.
 * Otherwise a new [ViewEnvironment] is built around the hints' [ViewRegistry], with the legacy
 * named binding added if missing. Either way, the hints stay reachable from the result through
 * [ContainerHintsHolder].
 *
 * @see [ViewEnvironment.toContainerHints]
 */
internal fun ContainerHints.toViewEnvironment(): ViewEnvironment {
  // A default holder with a null environment is returned when these hints never came from a
  // ViewEnvironment, so this lookup needs no null check.
  val holder = this[ViewEnvironmentHolder]

  // Reusing the carried environment keeps the round trip lossless: values set on the original
  // ViewEnvironment survive a detour through legacy hints.
  holder.environment?.let { return it.plus(ContainerHintsHolder to ContainerHintsHolder(this)) }

  val currentRegistry: ViewRegistry = this[ViewRegistry]
  // The named binding is added only when its type is absent, so a registry that already handles
  // Named keeps its own binding.
  val namedRegistry = if (NAMED_BINDING_0.type !in currentRegistry.keys) {
    currentRegistry + NAMED_BINDING_0
  } else {
    currentRegistry
  }
  val newRegistry = namedRegistry.asViewRegistry1()

  // The held hints get the extended registry, so converting back finds the named binding too.
  val hints = plus(ViewRegistry to namedRegistry)
  val result = ViewEnvironment(mapOf(PosViewRegistry to newRegistry))
  return result.plus(ContainerHintsHolder to ContainerHintsHolder(hints))
}

// Loaded reflectively on first use.
@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
private val NAMED_BINDING_0: ViewBinding<Named<*>>
    by lazy(LazyThreadSafetyMode.NONE) {
      // Both reflective lookups throw on first access if the class or its INSTANCE field is not
      // present at runtime.
      Class.forName("shadow.com.squareup.workflow.ui.NamedBinding")
          .getDeclaredField("INSTANCE").get(null) as ViewBinding<Named<*>>
    }

// Loaded reflectively on first use.
@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
private val NAMED_FACTORY_1: ViewFactory<PosNamed<*>>
    by lazy(LazyThreadSafetyMode.NONE) {
      Class.forName("shadow.com.squareup.workflow1.ui.NamedBinding")
          .getDeclaredField("INSTANCE").get(null) as ViewFactory<PosNamed<*>>
    }

/**
 * Converts a [ViewEnvironment] to legacy [ContainerHints].
 *
 * If the environment already carries [ContainerHints] (see [ContainerHintsHolder]) those are used.
 * Otherwise new hints are built around the environment's registry. Either way, the environment
 * stays reachable from the result through [ViewEnvironmentHolder].
 *
 * @see [ContainerHints.toViewEnvironment]
 */
internal fun ViewEnvironment.toContainerHints(): ContainerHints {
  val holder = this[ContainerHintsHolder]

  // Mirrors toViewEnvironment: hints that were carried in are handed back, with this environment
  // attached for the next conversion.
  holder.hints?.let { return it.plus(ViewEnvironmentHolder to ViewEnvironmentHolder(this)) }

  val currentRegistry: PosViewRegistry = this[PosViewRegistry]
  val namedRegistry = if (NAMED_FACTORY_1.type !in currentRegistry.keys) {
    currentRegistry + NAMED_FACTORY_1
  } else {
    currentRegistry
  }

  // The legacy registry wraps the extended registry, so it includes the named factory.
  val newRegistry = namedRegistry.asViewRegistry0()

  val environment = plus(PosViewRegistry to namedRegistry)
  val result = ContainerHints(newRegistry)
  return result.plus(ViewEnvironmentHolder to ViewEnvironmentHolder(environment))
}

/**
 * Reads a value from the [ViewEnvironment] held in these [ContainerHints], or the key's default
 * if there is none.
 */
internal operator fun <T : Any> ContainerHints.get(viewEnvKey: ViewEnvironmentKey<T>): T {
  val holder = this[ViewEnvironmentHolder]
  val environment = holder.environment
  return if (environment != null) environment[viewEnvKey] else viewEnvKey.default
}

/**
 * Reads a value from the [ContainerHints] held in this [ViewEnvironment], or the key's default
 * if there are none.
 */
internal operator fun <T : Any> ViewEnvironment.get(hintsKey: ContainerHintKey<T>): T {
  val holder = this[ContainerHintsHolder]
  val hints = holder.hints
  return if (hints != null) hints[hintsKey] else hintsKey.default
}

/**
 * Allows us to insert a legacy [shadow.com.squareup.workflow.ui.ViewRegistry] in a
 * [ViewEnvironment].
 *
 * @see [ContainerHints.toViewEnvironment]
 */
private fun ViewRegistry.asViewRegistry1(): PosViewRegistry = object : PosViewRegistry {
  // Copied once at creation, so keys added to the legacy registry later are not seen here.
  override val keys: Set<KClass<*>> =
    this@asViewRegistry1.keys.mapTo(LinkedHashSet<KClass<*>>()) { it as KClass<*> }

  override fun <RenderingT : Any> getFactoryFor(renderingType: KClass<out RenderingT>):
      ViewFactory<RenderingT> =
    object : ViewFactory<RenderingT> {
      // Reports the requested type rather than a looked-up binding's type, so any rendering type
      // yields a factory and failures surface only in buildView.
      @Suppress("UNCHECKED_CAST")
      override val type: KClass<in RenderingT>
        get() = renderingType as KClass<RenderingT>

      override fun buildView(
        initialRendering: RenderingT,
        initialViewEnvironment: ViewEnvironment,
        contextForNewView: Context,
        container: ViewGroup?
      ): View {
        // Each build converts the environment anew; if the environment came from hints, the holder
        // hands those same hints back.
        val legacyHints = initialViewEnvironment.toContainerHints()
        val shadowView = this@asViewRegistry1.buildView(
            initialRendering, legacyHints, contextForNewView, container
        )

        // Read before rebinding, because bindShowRendering replaces the legacy tag on this view.
        val legacyShowRendering = shadowView.getLegacyShowRendering<RenderingT>()

        // Later updates arrive as ViewEnvironment and are converted back to hints for the legacy
        // updater; if none was bound, updates are dropped.
        shadowView.bindShowRendering(
            initialRendering, initialViewEnvironment
        ) { rendering, environment ->
          legacyShowRendering?.invoke(rendering, environment.toContainerHints())
        }

        return shadowView
      }
    }
}

/**
 * Allows us to insert a [shadow.com.squareup.workflow1.ui.ViewRegistry] in a [ContainerHints].
 *
 * @see [ViewEnvironment.toContainerHints]
 */
private fun PosViewRegistry.asViewRegistry0(): ViewRegistry = object : ViewRegistry {
  // Read live on every access, unlike the copied keys in asViewRegistry1.
  override val keys: Set<KClass<*>>
    get() = this@asViewRegistry0.keys

  override fun <RenderingT : Any> getFactoryFor(renderingType: KClass<out RenderingT>):
      LegacyViewFactory<RenderingT> = object : LegacyViewFactory<RenderingT> {
    @Suppress("UNCHECKED_CAST")
    override val type: KClass<in RenderingT>
      get() = renderingType as KClass<RenderingT>

    override fun buildView(
      initialRendering: RenderingT,
      initialContainerHints: ContainerHints,
      contextForNewView: Context,
      container: ViewGroup?
    ): View {
      val viewEnvironment = initialContainerHints.toViewEnvironment()
      val shadowView = this@asViewRegistry0.buildView(
          initialRendering, viewEnvironment, contextForNewView, container
      )

      // Captured before the legacy binding overwrites it; a null updater makes later updates no-ops.
      val showRendering = shadowView.getShowRendering<RenderingT>()
      shadowView.bindLegacyShowRendering(
          initialRendering, initialContainerHints
      ) { rendering, containerHints ->
        showRendering?.invoke(rendering, containerHints.toViewEnvironment())
      }
      return shadowView
    }
  }

  override fun hasViewBeenBound(view: View): Boolean = view.getLegacyShowRendering<Any>() != null
}
