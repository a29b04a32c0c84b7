/*
 * Resolves screen keys to bindings that build Android views or dialogs for layered renderings. The
 * constructor takes a fixed list of bindings and rejects duplicate keys. Lookups check that list
 * first, then make a binding on the fly for keys that convert to a workflow-ui screen type name or
 * dialog type name. buildView tries a layout binding before a builder binding, while buildDialog
 * accepts only a dialog binding. The companion object offers factory functions that create each
 * binding kind from a rendering class.
 */
package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.coordinators.Coordinators
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.util.SystemDensityCorrector
import com.squareup.util.Objects
import com.squareup.util.rx2.disposeOnDetach
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.ofKeyType
import com.squareup.workflow.pos.legacy.pairsOfKeyType
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow.pos.legacy.toWorkflowUiDialogTypeName
import com.squareup.workflow.pos.legacy.toWorkflowUiScreenTypeName
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.assignDispatcher
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import io.reactivex.Observable
import kotlin.reflect.KClass
import logcat.logcat

open class BasePosViewBuilder(
  vararg bindings: Binding<*>
) : PosViewBuilder {
  /**
   * Holds only the keys of the constructor bindings, so keys served by the on-the-fly fallbacks in
   * firstBindingOrNull never appear here.
   */
  final override val keys: Set<ScreenKey>

  private val fixedBindings: List<Binding<*>> = bindings.toList()
  /**
   * associateBy keeps the last binding per key, but init rejects duplicates, so this map gives the
   * same answer as the first-match scan over fixedBindings.
   */
  private val fixedBindingsMap by lazy { fixedBindings.associateBy { it.key } }

  /**
   * Collects every key that appears more than once. For bindings keyed A, B, A, duplicateKeys
   * becomes {A} and require throws IllegalArgumentException naming A.
   */
  init {
    val uniqueKeys = mutableSetOf<ScreenKey>()
    val duplicateKeys = mutableSetOf<ScreenKey>()
    fixedBindings.map { it.key }
        .forEach { key ->
          if (!uniqueKeys.add(key)) duplicateKeys.add(key)
        }
    require(duplicateKeys.isEmpty()) {
      "Expected all binding keys to be unique, but found duplicates: " +
        duplicateKeys.joinToString()
    }

    keys = uniqueKeys.toSet()
  }

  /**
   * The hint can come from a fallback binding as well as a fixed one. The dialog fallback reports
   * ScreenHint.forDialog().
   */
  override fun getHintForKey(screenKey: ScreenKey, useScreenHintMap: Boolean): ScreenHint? {
    return firstBindingOrNull(screenKey, useScreenHintMap)?.hint
  }

  override fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? {
    // Layout bindings take priority. If the key resolves to a dialog binding, getLayoutBinding
    // throws IllegalStateException before any view is built.
    val layoutBinding = getLayoutBinding(screenKey, useScreenHintMap)
    if (layoutBinding != null) {
      // A layout binding may return null, in which case we fall back to a builder binding.
      layoutBinding.inflate(
          contextForNewView, container, screenKey, screensAndEnvs, firstEnvironment
      )
          ?.let { return it }
    }
    // Returns null when nothing resolves for the key, or when the resolved binding is neither a
    // layout binding that produced a view nor a ViewBuilderBinding.
    return getBuilderBinding(screenKey, useScreenHintMap)?.build(
        contextForNewView, container, firstEnvironment, screenKey, screensAndEnvs
    )
  }

  override fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? {
    // Returns null only when no binding resolves at all. A resolved binding of any other kind
    // fails the check in getDialogBinding.
    return getDialogBinding(screenKey, useScreenHintMap)?.createDialog(
        contextForNewDialog, screenKey, firstRendering, updatedRenderings, viewEnvironment
    )
  }

  override fun toString(): String =
    "${this::class.java.simpleName}($fixedBindings)"

  /**
   * Shares the dialog guard with getLayoutBinding. The safe cast then yields null for a
   * LayoutBinding, which lets buildView report nothing.
   */
  private fun getBuilderBinding(key: ScreenKey, useScreenHintMap: Boolean): ViewBuilderBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap) ?: return null
    assertNotDialogBinding(binding, key)
    return binding as? ViewBuilderBinding<*>
  }

  private fun getLayoutBinding(key: ScreenKey, useScreenHintMap: Boolean): LayoutBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap) ?: return null
    assertNotDialogBinding(binding, key)
    return binding as? LayoutBinding<*>
  }

  private fun getDialogBinding(key: ScreenKey, useScreenHintMap: Boolean): DialogBinding<*>? {
    val binding = firstBindingOrNull(key, useScreenHintMap) ?: return null
    // Throws IllegalStateException naming the key and the class that was found.
    check(binding is DialogBinding<*>) {
      "Expected $key to have a ${DialogBinding::class.java.simpleName}, " +
        "found ${Objects.getHumanClassName(binding)}"
    }
    return binding
  }

  /**
   * Searches in this order: the fixed bindings, then a workflow-ui screen binding made from the
   * key, then a dialog binding made from the key. Both fallbacks create a new binding object on
   * every call.
   */
  private fun firstBindingOrNull(
    key: ScreenKey,
    useScreenHintMap: Boolean
  ): Binding<*>? {
    // The linear scan and the map lookup agree because keys are unique. The flag only selects
    // which structure is searched.
    val firstBinding = if (!useScreenHintMap) {
      fixedBindings.firstOrNull { it.key == key }
    } else {
      fixedBindingsMap[key]
    }
    return firstBinding
        ?: asWorkflowUiBindingOrNull(key) ?: asDialogBindingOrNull(key)
  }

  private fun asWorkflowUiBindingOrNull(key: ScreenKey): Binding<*>? {
    // Returns null when the key has no screen type name, which moves the search on to the dialog
    // fallback. Class.forName throws ClassNotFoundException if the named class cannot be loaded. A
    // class without ViewLayerHint gets a default ScreenHint().
    val className = key.toWorkflowUiScreenTypeName() ?: return null

    // For a key that can be converted into a screen type name, attempt to load and inspect that
    // class.
    val layerHint = Class.forName(className)
        .getAnnotation(ViewLayerHint::class.java)
        .let { it?.toViewHint() }
        ?: ScreenHint()

    // Uses the secondary ViewBuilderBinding constructor, so screensAndEnvs has already been
    // narrowed to this key. takeWhile ends the stream at the first rendering whose type name does
    // not end with "+" followed by className. After that the view stops receiving updates.
    return bindViewBuilder<LayerRendering>(key, layerHint) { screensAndEnvs, contextForNewView, _, _ ->
      val topScreens = screensAndEnvs.takeWhile { (rendering, _) ->
        rendering.screenKey().typeName.endsWith("+$className")
      }

      // A full-size FrameLayout wraps the WorkflowViewStub, so the stub can swap its child view
      // while the frame stays in place as the view returned to the caller.
      FrameLayout(contextForNewView).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        val stub = WorkflowViewStub(contextForNewView)
        stub.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(stub)

        // The same dispatcher is registered on the stub and installed as the frame's back handler,
        // so back presses reaching the frame are routed to whatever the stub currently shows.
        val dispatcher = RealPosBackHandlerDispatcher()
        stub.assignDispatcher(dispatcher)
        HandlesBack.Helper.setBackHandler(this, dispatcher)

        // The subscription is disposed when the frame detaches, so renderings stop reaching the
        // stub once the view leaves the window.
        disposeOnDetach {
          topScreens.subscribe { (screen, env) ->
            // Only renderings whose key matches this screen class get here.
            stub.show(screen as Screen, env)
          }
        }
      }
    }
  }

  /**
   * Applies only when the key converts to a dialog type name. The first rendering must be a
   * LayerDialogRendering, otherwise the cast throws ClassCastException. Later renderings and the
   * environment are ignored.
   */
  private fun asDialogBindingOrNull(key: ScreenKey): Binding<*>? = when {
    key.toWorkflowUiDialogTypeName() != null -> RealDialogBinding<LayerRendering>(key) { firstScreen, _, _ ->
      DialogFactory { context ->
        @Suppress("UNCHECKED_CAST")
        val dialogForScreen =
          (firstScreen as LayerDialogRendering<*>).dialogForScreen as (Any, Context) -> Dialog
        dialogForScreen(firstScreen, context)
      }
    }
    else -> null
  }

  /**
   * Runs before the layout and builder casts. A dialog binding reached through buildView throws
   * here instead of silently returning null.
   */
  private fun assertNotDialogBinding(binding: Binding<*>, key: ScreenKey) {
    check(binding !is DialogBinding<*>) {
      "Expected $key to have a " +
        "${LayoutBinding::class.java.simpleName} or ${ViewBuilderBinding::class.java.simpleName}, " +
        "found ${Objects.getHumanClassName(binding)}. " +
        "This could be caused by passing a dialog factory style rendering into a layer that " +
        "is not PosLayering.DIALOG. Consider using the `dialogFactoryStyleRendering` param of " +
        "marketStack() to target the correct layer. Or better yet, port the rendering to " +
        "`DialogModal(MarketDialogRendering())`"
    }
  }

  /**
   * Associates a [key] with the [ScreenHint] and the means of building its UI.
   */
  interface Binding<D : LayerRendering> {
    /**
     * Key for this binding.
     *
     * @see screenKey
     */
    val key: ScreenKey

    /**
     * Handed out by getHintForKey for whatever binding the key resolves to.
     */
    val hint: ScreenHint
  }

  interface LayoutBinding<D : LayerRendering> : Binding<D> {
    /**
     * Inflates a View for the specified [screenKey].
     *
     * If it returns null, [BasePosViewBuilder] will then look for a [ViewBuilderBinding] for the
     * given key.
     */
    fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View?
  }

  /**
   * Supplies a [Dialog] for a particular key.
   *
   * @see PosViewBuilder.buildDialog
   */
  interface DialogBinding<D : LayerRendering> : Binding<D> {
    /**
     * Called by buildDialog with the rendering stream left unfiltered. Implementations narrow it
     * themselves, as RealDialogBinding does with ofKeyType.
     */
    fun createDialog(
      contextForNewDialog: Context,
      screenKey: ScreenKey,
      firstRendering: LayerRendering,
      updatedRenderings: Observable<out LayerRendering>,
      environment: ViewEnvironment
    ): Dialog
  }

  /**
   * Inflates the view through a [ViewBinding] of type [BindingT] and binds a [Coordinator]
   * built from that binding to its root.
   */
  class RealAndroidViewBindingLayoutBinding<BindingT : ViewBinding, D : LayerRendering>(
    override val key: ScreenKey,
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BindingT,
    override val hint: ScreenHint,
    private val screensCoordinator: (
      BindingT,
      Observable<Pair<D, ViewEnvironment>>,
      ViewEnvironment
    ) -> Coordinator
  ) : LayoutBinding<D> {

    /**
     * Inflates with attachToParent set to false, so the caller decides where the root is added.
     * The root is tagged with this binding's own key, while the coordinator receives renderings
     * filtered by the screenKey argument.
     */
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View {
      val binding = bindingInflater(LayoutInflater.from(contextForNewView), container, false)
      val root = binding.root
      root.setKey(key)
      // The lambda is the coordinator provider for the root. It receives the narrowed stream and
      // the first environment.
      Coordinators.bind(root) {
        screensCoordinator(binding, screensAndEnvs.pairsOfKeyType(screenKey), firstEnvironment)
      }
      return root
    }
  }

  /**
   * A private class used only by the dialog fallback and the companion factories. Its
   * dialogFactoryForScreens receives the first rendering, the filtered updates and the
   * environment.
   */
  private class RealDialogBinding<D : LayerRendering>(
    override val key: ScreenKey,
    private val dialogFactoryForScreens: (
      D,
      Observable<D>,
      ViewEnvironment
    ) -> DialogFactory
  ) : DialogBinding<D> {

    /**
     * Computed on each read, so every access returns a fresh ScreenHint.forDialog().
     */
    override val hint: ScreenHint
      get() = ScreenHint.forDialog()

    override fun createDialog(
      contextForNewDialog: Context,
      screenKey: ScreenKey,
      firstRendering: LayerRendering,
      updatedRenderings: Observable<out LayerRendering>,
      environment: ViewEnvironment
    ): Dialog {
      logcat { "createDialog: $screenKey" }
      // The unchecked cast assumes the first rendering has type D. ofKeyType keeps only updates
      // for screenKey before they reach the factory.
      @Suppress("UNCHECKED_CAST")
      return dialogFactoryForScreens(
          firstRendering as D,
          updatedRenderings.ofKeyType(screenKey),
          environment
      ).create(contextForNewDialog)
    }
  }

  /**
   * Inflates a layout resource through an InflaterDelegate and attaches a coordinator that
   * receives renderings for the inflated key.
   */
  class RealLayoutBinding<D : LayerRendering>(
    override val key: ScreenKey,
    private val layoutId: Int,
    override val hint: ScreenHint,
    private val inflater: InflaterDelegate,
    private val coordinatorForScreens: (
      Observable<Pair<D, ViewEnvironment>>,
      ViewEnvironment
    ) -> Coordinator
  ) : LayoutBinding<D> {

    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
      firstEnvironment: ViewEnvironment
    ): View {
      logcat { "inflate: $screenKey ($hint)" }
      // Inflation uses the context returned by resetDensity, not contextForNewView, so the
      // inflated views see that corrected density.
      val context = SystemDensityCorrector.resetDensity(contextForNewView)
      val layout = inflater.inflate(context, container, layoutId)

      // Tag the view with its screen key.
      layout.setKey(screenKey)
      // Mirrors the ViewBinding variant, except that the layout is tagged with screenKey rather
      // than the binding's key.
      Coordinators.bind(layout) {
        coordinatorForScreens(screensAndEnvs.pairsOfKeyType(screenKey), firstEnvironment)
      }
      return layout
    }
  }

  /**
   * Implementer is responsible for building a view for the specified [key].
   */
  class ViewBuilderBinding<D : LayerRendering>(
    override val key: ScreenKey,
    override val hint: ScreenHint,
    private val builderForScreens: (
      Observable<Pair<LayerRendering, ViewEnvironment>>, Context, ViewGroup?, ScreenKey,
      ViewEnvironment
    ) -> View
  ) : Binding<D> {

    /**
     * Adapts a builder that expects only renderings of type D. It filters the full stream by the
     * screenKey passed to build and then drops that key from the call.
     */
    constructor(
      key: ScreenKey,
      hint: ScreenHint,
      builderForScreens: (
        Observable<Pair<D, ViewEnvironment>>, Context, ViewGroup?,
        ViewEnvironment
      ) -> View
    ) : this(
        key,
        hint,
        { screensAndEnvs, contextForNewView, container, screenKey, viewEnvironment ->
          builderForScreens(
              screensAndEnvs.pairsOfKeyType(screenKey), contextForNewView, container, viewEnvironment
          )
        }
    )

    /**
     * Passes the unfiltered stream to builderForScreens. Any filtering comes from the builder
     * itself, as in the secondary constructor.
     */
    fun build(
      contextForNewView: Context,
      container: ViewGroup?,
      firstEnvironment: ViewEnvironment,
      screenKey: ScreenKey,
      screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>
    ): View {
      logcat { "build: $screenKey" }
      return builderForScreens(
          screensAndEnvs, contextForNewView, container, screenKey,
          firstEnvironment
      )
    }
  }

  /**
   * Factory functions that derive the key from a rendering class through screenKey.
   */
  companion object {

    /**
     * Binds [key] to a [viewBuilder] that receives only the renderings of that key.
     */
    fun <D : LayerRendering> bindViewBuilder(
      key: ScreenKey,
      hint: ScreenHint = ScreenHint(),
      viewBuilder: (
        Observable<Pair<D, ViewEnvironment>>, Context, ViewGroup?, ViewEnvironment
      ) -> View
    ): ViewBuilderBinding<D> = ViewBuilderBinding(key, hint, viewBuilder)

    /**
     * Binds [RenderingT] to a view inflated through [bindingInflater] and run by the
     * [ScreenViewRunner] from [runnerConstructor].
     */
    inline fun <BindingT : ViewBinding, reified RenderingT : LayerRendering> bindLayout1(
      hint: ScreenHint = ScreenHint(),
      noinline bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BindingT,
      crossinline runnerConstructor: (BindingT) -> ScreenViewRunner<RenderingT>
    ): BasePosViewBuilder.LayoutBinding<RenderingT> {
      // Ignores the environment argument. The runner is created from the ViewBinding only when
      // ScreenViewRunnerCoordinator asks for it, and it is fed the already filtered renderings.
      val realRunnerConstructor: (BindingT, Observable<Pair<RenderingT, ViewEnvironment>>, ViewEnvironment) -> Coordinator =
        { binding, renderings, _ ->
          ScreenViewRunnerCoordinator(renderings) { runnerConstructor(binding) }
        }
      return RealAndroidViewBindingLayoutBinding(
          screenKey(RenderingT::class), bindingInflater, hint, realRunnerConstructor
      )
    }

    /**
     * Binds [RenderingT] to the layout [layoutId], run by the [ScreenViewRunner] from
     * [runnerConstructor].
     */
    inline fun <reified RenderingT : LayerRendering> bindLayout1(
      layoutId: Int,
      hint: ScreenHint = ScreenHint(),
      inflater: InflaterDelegate = InflaterDelegate.Real,
      crossinline runnerConstructor: (View) -> ScreenViewRunner<RenderingT>
    ): BasePosViewBuilder.LayoutBinding<RenderingT> {
      // The environment argument is ignored. runnerConstructor receives the View argument passed
      // to the lambda by ScreenViewRunnerCoordinator.
      val realRunnerConstructor : (Observable<Pair<RenderingT, ViewEnvironment>>, ViewEnvironment) -> Coordinator =
        { renderings, _ ->
          ScreenViewRunnerCoordinator(renderings) { runnerConstructor(it) }
        }
      return RealLayoutBinding(
          screenKey(RenderingT::class), layoutId, hint, inflater,
          realRunnerConstructor
      )
    }

    /**
     * Produces a [DialogBinding] for dialog [RenderingT]s that don't need to observe the [Screen]
     * stream or be told of [ViewEnvironment] changes to build their [DialogFactory].
     */
    fun <RenderingT : LayerRendering> bindDialog(
      type: KClass<RenderingT>,
      dialogForScreen: (RenderingT) -> DialogFactory
    ): DialogBinding<RenderingT> {
      // The update stream and the environment are dropped, so the DialogFactory depends only on
      // the first rendering.
      return RealDialogBinding(screenKey(type)) { firstRendering, _, _ ->
        dialogForScreen(firstRendering)
      }
    }

    /**
     * Produces a [DialogBinding] for dialog [RenderingT]s whose [DialogFactory] is built from the
     * first rendering, the stream of updated renderings and the [ViewEnvironment].
     */
    fun <RenderingT : LayerRendering> bindUpdatingDialog(
      type: KClass<RenderingT>,
      dialogForScreen: (RenderingT, Observable<RenderingT>, ViewEnvironment) -> DialogFactory
    ): DialogBinding<RenderingT> {
      // The caller's factory receives the first rendering, the key-filtered updates and the
      // environment unchanged.
      return RealDialogBinding(screenKey(type), dialogForScreen)
    }
  }
}
