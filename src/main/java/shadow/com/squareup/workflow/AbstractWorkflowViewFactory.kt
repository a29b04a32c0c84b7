/*
 * Maps legacy screen keys to bindings that produce an inflated layout view, a view built in code,
 * or a dialog, and sends each build request to the matching binding. The companion functions
 * create the bindings, and the constructor rejects duplicate keys before exposing them as keys.
 * buildView tries a layout binding first and then a view-builder binding, while buildDialog
 * accepts only a dialog binding. Every lookup takes the first binding whose key's castOrNull
 * accepts the requested key. Asking for a view from a dialog binding, or for a dialog from any
 * other binding, throws IllegalStateException.
 */
package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.squareup.util.Objects

import io.reactivex.Observable
import io.reactivex.Single

import kotlin.reflect.KClass

import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.coordinators.CoordinatorProvider
import shadow.com.squareup.coordinators.Coordinators
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreenKey
import shadow.com.squareup.workflow.legacy.ofKeyType
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.pos.asLayoutRunner0
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.timber.log.Timber

abstract class AbstractWorkflowViewFactory(vararg _bindings: Binding<*, *>) :
    WorkflowViewFactory {
  companion object {
    @Suppress("unused")
    fun <D, E> bindViewBuilder(
      key: Screen.Key<D, E>,
      hint: ScreenHint = ScreenHint(),
      viewBuilder: (
          screens: Observable<Screen<D, E>>,
          contextForNewView: Context,
          container: ViewGroup?,
          containerHints: ContainerHints
      ) -> View
    ): Binding<D, E> =
      ViewBuilderBinding(key, hint, viewBuilder)

    /**
     * The rendering class becomes a legacy key whose event type is Unit, and the coordinator for
     * each inflated view wraps the runner from runnerConstructor in LayoutRunnerCoordinator, which
     * also gets the container hints.
     */
    fun <RenderingT : V2Screen> bindLayout(
      type: KClass<RenderingT>,
      layoutId: Int,
      hint: ScreenHint = ScreenHint(),
      inflater: InflaterDelegate = InflaterDelegate.Real,
      runnerConstructor: (View) -> LayoutRunner<RenderingT>
    ): LayoutBinding<RenderingT, Unit> =
      RealLayoutBinding(type.asLegacyScreenKey(), layoutId, hint, inflater) { screens, hints ->
        LayoutRunnerCoordinator(screens, runnerConstructor, hints)
      }

    /**
     * Converts the other LayoutRunner type with asLayoutRunner0 and then delegates to bindLayout,
     * so the hint and inflater defaults are the same.
     */
    fun <RenderingT : V2Screen> bindLayout1(
      type: KClass<RenderingT>,
      layoutId: Int,
      hint: ScreenHint = ScreenHint(),
      inflater: InflaterDelegate = InflaterDelegate.Real,
      runnerConstructor: (View) -> shadow.com.squareup.workflow1.ui.LayoutRunner<RenderingT>
    ): LayoutBinding<RenderingT, Unit> =
      bindLayout(type, layoutId, hint, inflater) { view -> runnerConstructor(view).asLayoutRunner0() }

    /**
     * Only the filtered screen stream reaches coordinatorForScreens; the container hints that
     * RealLayoutBinding passes are ignored.
     */
    @Suppress("unused")
    @Deprecated(message = "Use LayoutRunner instead of Coordinator.")
    fun <D, E> bindLayout(
      key: Screen.Key<D, E>,
      layoutId: Int,
      hint: ScreenHint = ScreenHint(),
      inflater: InflaterDelegate = InflaterDelegate.Real,
      coordinatorForScreens: (Observable<Screen<D, E>>) -> Coordinator
    ): Binding<D, E> =
      RealLayoutBinding(key, layoutId, hint, inflater) { screens, _ ->
        coordinatorForScreens(screens)
      }

    @Suppress("unused")
    @Deprecated(message = "Use V2Screen class binding instead of Screen.KEY.")
    fun <D, E> bindDialog(
      key: Screen.Key<D, E>,
      dialogForScreen: (Observable<Screen<D, E>>) -> DialogFactory
    ): Binding<D, E> = RealDialogBinding(key, dialogForScreen)

    fun <RenderingT : V2Screen> bindDialog(
      type: KClass<RenderingT>,
      dialogForScreen: (Observable<out Screen<*, *>>) -> DialogFactory
    ): DialogBinding<RenderingT, Unit> {
      // The resulting binding's hint always comes from ScreenHint.forDialog(), so no hint
      // parameter is accepted here.
      return RealDialogBinding(type.asLegacyScreenKey(), dialogForScreen)
    }
  }

  /**
   * Associates the screens identified by [key] with the [hint] describing how they are presented.
   */
  interface Binding<D, E> {
    val key: Screen.Key<D, E>

    val hint: ScreenHint
  }

  interface DialogBinding<D, E> : Binding<D, E> {
    fun promiseDialog(
      contextForNewDialog: Context,
      screenKey: Screen.Key<*, *>,
      screens: Observable<out Screen<*, *>>
    ): Single<out Dialog>
  }

  interface LayoutBinding<D, E> : Binding<D, E> {
    fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: Screen.Key<*, *>,
      screens: Observable<Screen<*, *>>,
      containerHints: ContainerHints
    ): View?
  }

  class ViewBuilderBinding<D, E>(
    override val key: Screen.Key<D, E>,
    override val hint: ScreenHint,
    private val builderForScreens: (
        screens: Observable<Screen<D, E>>,
        contextForNewView: Context,
        container: ViewGroup?,
        containerHints: ContainerHints
    ) -> View
  ) : Binding<D, E> {
    /**
     * key.cast(screenKey) retypes the requested key to this binding's key type, and ofKeyType
     * narrows the shared screen stream to screens of that key before the builder receives it.
     */
    internal fun build(
      contextForNewView: Context,
      container: ViewGroup?,
      containerHints: ContainerHints,
      screenKey: Screen.Key<*, *>,
      screens: Observable<Screen<*, *>>
    ): View {
      Timber.d("build: %s", toString())
      return builderForScreens(
          screens.ofKeyType(key.cast(screenKey)), contextForNewView, container, containerHints
      )
    }
  }

  class RealLayoutBinding<D, E>(
    override val key: Screen.Key<D, E>,
    private val layoutId: Int,
    override val hint: ScreenHint,
    private val inflater: InflaterDelegate,
    private val coordinatorForScreens: (screens: Observable<Screen<D, E>>, ContainerHints) -> Coordinator
  ) : LayoutBinding<D, E> {
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: Screen.Key<*, *>,
      screens: Observable<Screen<*, *>>,
      containerHints: ContainerHints
    ): View {
      Timber.d("inflate: %s", toString())
      // InflaterDelegate.Real is the default; tests or callers can supply another delegate to
      // control how the layout is inflated.
      val view = inflater.inflate(contextForNewView, container, layoutId)
      // Tags the new view with the key that was requested, which may differ from this binding's
      // own key value while still being accepted by castOrNull.
      view.key = screenKey
      // The provider is handed to Coordinators rather than invoked here, so the coordinator and
      // its filtered stream are created whenever Coordinators calls the provider for this view.
      Coordinators.bind(view, CoordinatorProvider {
        coordinatorForScreens(screens.ofKeyType(key.cast(screenKey)), containerHints)
      })
      return view
    }
  }

  class RealDialogBinding<D, E>(
    override val key: Screen.Key<D, E>,
    private val dialogFactoryForScreens: (screens: Observable<Screen<D, E>>) -> DialogFactory
  ) : DialogBinding<D, E> {
    /**
     * A getter, so each read calls ScreenHint.forDialog() again instead of storing one hint.
     */
    override val hint: ScreenHint
      get() = ScreenHint.forDialog()

    override fun promiseDialog(
      contextForNewDialog: Context,
      screenKey: Screen.Key<*, *>,
      screens: Observable<out Screen<*, *>>
    ): Single<out Dialog> {
      Timber.d("promiseDialog: %s", toString())
      // The factory sees only screens of this binding's key type, and create turns it into a
      // Single that the caller subscribes to for the dialog.
      return dialogFactoryForScreens(screens.ofKeyType(key.cast(screenKey)))
          .create(contextForNewDialog)
    }
  }

  /**
   * One [Binding] for each type of screen this factory supports. Each binding's key must be unique.
   */
  private val bindings = _bindings.asList()

  final override val keys: Set<Screen.Key<*, *>>

  /**
   * Example: bindings keyed A, B, A leave bound as {A, B} and duplicates as {A}, so require fails
   * with a message naming A. Equality is decided by the keys' own equals and hashCode.
   */
  init {
    val bound = mutableSetOf<Screen.Key<*, *>>()
    val duplicates = mutableSetOf<Screen.Key<*, *>>()

    bindings
        .map { it.key }
        .forEach { if (!bound.add(it)) duplicates.add(it) }

    require(duplicates.isEmpty()) {
      "Expected all binding keys to be unique, but found duplicates: ${duplicates
          .joinToString()}"
    }

    // toSet copies into a read-only set, so later changes to bound cannot leak out through keys.
    keys = bound.toSet()
  }

  /**
   * Returns null when no binding accepts the key; with several matches the earliest binding in
   * constructor order wins.
   */
  override fun getHintForKey(screenKey: Screen.Key<*, *>): ScreenHint? =
    bindings.firstOrNull { it.key.castOrNull(screenKey) != null }?.hint

  override fun buildView(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    container: ViewGroup?,
    contextForNewView: Context,
    containerHints: ContainerHints
  ): View? {
    // A null result, whether from no layout binding or from inflate itself, falls through to the
    // builder lookup. Both lookups select the same first matching binding, so at most one of them
    // can succeed.
    getLayoutBinding(screenKey)?.inflate(contextForNewView, container, screenKey, screens,
        containerHints)
        ?.let { return it }

    return getBuilderBinding(screenKey)
        ?.build(contextForNewView, container, containerHints, screenKey, screens)
  }

  override fun buildDialog(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    contextForNewDialog: Context
  ): Single<out Dialog>? {
    // Null means no binding matches; a match that is not a DialogBinding throws inside
    // getDialogBinding instead of returning null.
    return getDialogBinding(screenKey)?.promiseDialog(contextForNewDialog, screenKey, screens)
  }

  /**
   * Lists every binding's own toString, which is also what the bindings log through Timber when
   * they build.
   */
  override fun toString() = "${this::class.java.simpleName}($bindings)"

  /**
   * Only the first matching binding is considered. If it is a layout binding, the as? cast yields
   * null rather than searching further down the list.
   */
  private fun getBuilderBinding(screenKey: Screen.Key<*, *>): ViewBuilderBinding<*, *>? {
    val binding = bindings.firstOrNull { it.key.castOrNull(screenKey) != null }
    if (binding != null) {
      assertNotDialogBinding(binding, screenKey)
      return binding as? ViewBuilderBinding<*, *>
    }
    return null
  }

  private fun getLayoutBinding(screenKey: Screen.Key<*, *>): LayoutBinding<*, *>? {
    val binding = bindings.firstOrNull { it.key.castOrNull(screenKey) != null }
    if (binding != null) {
      assertNotDialogBinding(binding, screenKey)
      // A ViewBuilderBinding also matches here, but the as? cast returns null for it, letting
      // buildView move on to getBuilderBinding.
      return binding as? LayoutBinding<*, *>
    }
    return null
  }

  private fun getDialogBinding(screenKey: Screen.Key<*, *>): DialogBinding<*, *>? {
    val binding = bindings.firstOrNull { it.key.castOrNull(screenKey) != null }
    if (binding != null) {
      // Unlike the view lookups, a wrong binding kind is an error here, not a reason to return
      // null, since dialogs have no fallback path.
      if (binding !is DialogBinding<*, *>) {
        throw IllegalStateException(
            "Expected $screenKey to have a ${DialogBinding::class.java.simpleName}, found ${Objects.getHumanClassName(binding)}")
      }
      return binding as? DialogBinding<*, *>
    }
    return null
  }

  /**
   * Shared by both view lookups so that a key bound to a dialog fails loudly when asked for a view
   * instead of silently producing nothing.
   */
  private fun assertNotDialogBinding(
    binding: Binding<*, *>,
    screenKey: Screen.Key<*, *>
  ) {
    if (binding is DialogBinding<*, *>) {
      throw IllegalStateException(
          "Expected $screenKey to have a ${LayoutBinding::class.java.simpleName} or ${ViewBuilderBinding::class.java.simpleName}, found ${Objects.getHumanClassName(binding)}")
    }
  }
}
