package com.squareup.container.inversion

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.spot.Spot
import com.squareup.container.spot.SpotHelper
import com.squareup.container.spot.Spots
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler
import com.squareup.pos.backhandler.stackedBackHandler
import com.squareup.ui.market.modal.findModalPaddingsOrNull
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.util.RunnableOnce
import com.squareup.util.parents
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.setBackHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import shadow.com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.androidx.OnBackPressedDispatcherOwnerKey
import com.squareup.workflow1.ui.androidx.WorkflowAndroidXSupport
import com.squareup.workflow1.ui.androidx.WorkflowLifecycleOwner
import com.squareup.workflow1.ui.compatible
import com.squareup.workflow1.ui.canShow
import com.squareup.workflow1.ui.environmentOrNull
import com.squareup.workflow1.ui.screen
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory
import com.squareup.workflow1.ui.navigation.BackStackConfig
import com.squareup.workflow1.ui.navigation.BackStackContainer
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.ViewStateCache
import com.squareup.workflow1.ui.navigation.toBackStackScreen
import shadow.com.squareup.workflow.ui.ViewBinding
import shadow.com.squareup.workflow.ui.backstack.BackStackScreen as LegacyBackStackScreen

import shadow.flow.Direction
import shadow.flow.path.Path

/**
 * Custom container view that works with [BackStackScreen] renderings.
 */
class MortarBackStackContainer @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyle,
    defStyleRes
) {
  companion object : ViewBinding<LegacyBackStackScreen<*>> by screenViewFactoryBinding(
      LegacyBackStackScreen::class,
      { MortarBackStackContainer.screenViewFactory },
      { legacy -> legacy.frames.map { it as Screen }.toBackStackScreen() }
  ) {
    /**
     * A [ScreenViewFactory] that builds and shows instances of this view.
     */
    @OptIn(WorkflowUiExperimentalApi::class)
    val screenViewFactory: ScreenViewFactory<BackStackScreen<*>> =
      ScreenViewFactory.fromCode<BackStackScreen<*>> { initialRendering, initialEnvironment, context, _ ->
        MortarBackStackContainer(context).apply {
          id = R.id.workflow_back_stack_container
          layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        }
            .let { container ->
          ScreenViewHolder(
              initialEnvironment,
              container,
              ScreenViewRunner(container::update)
          )
        }
      }
  }

  private var inTransition: Boolean
    get() = inTransitionBackHandler.isEnabled
    set(value) {
      inTransitionBackHandler.isEnabled = value
    }

  private var incomingViewHolder: ScreenViewHolder<in NamedScreen<*>>? = null
    set(value) {
      field = value
      // Setting a holder enables the back handler that swallows back presses; clearing it disables
      // the handler again, so inTransition always tracks whether an incoming view exists.
      inTransition = value != null
    }

  private var currentViewHolder: ScreenViewHolder<in NamedScreen<*>>? = null
  private var currentRendering: BackStackScreen<out NamedScreen<*>>? = null
  private var completeTraversal: RunnableOnce? = null

  private val viewStateCache = ViewStateCache()
  private lateinit var savedStateParentKey: String

  /**
   * The background defined by the parent of the [MortarBackStackContainer] view, temporary used during view transitions.
   */
  private var temporaryBackground: Drawable? = null

  private val inTransitionBackHandler: StandardBackHandler = StandardBackHandler {
    // Intentionally empty: while a transition runs, this handler swallows back presses.
  }.also { it.isEnabled = false }

  init {
    val parentBackHandlerDispatcher = RealPosBackHandlerDispatcher()
    // Children register their back handlers with this dispatcher, which is stacked together with
    // the in-transition handler below.
    setBackHandlerDispatcherForChildren(parentBackHandlerDispatcher)
    val stackedBackHandler =
      stackedBackHandler(parentBackHandlerDispatcher, inTransitionBackHandler)
    HandlesBack.Helper.setBackHandler(this, stackedBackHandler)
  }

  private fun getLatestViewHolder() =
    incomingViewHolder ?: currentViewHolder

  /**
   * Update the current back stack.
   *
   * The new top screen may be supported by the existing top view, or it
   * may require a new top view and a animation between children.
   */
  @Suppress("UNCHECKED_CAST")
  @OptIn(WorkflowUiExperimentalApi::class)
  private fun update(
    newRendering: BackStackScreen<*>,
    newViewEnvironment: ViewEnvironment
  ) {
    // Must be set before onAttachedToWindow reads it, since lateinit throws if it is still unset.
    savedStateParentKey = Compatible.keyFor(screen)

    val backStack = newRendering.backStack
    // An empty backStack below the top screen means there is nothing to go back to.
    val backStackConfig = if (backStack.isEmpty()) {
      BackStackConfig.First
    } else {
      BackStackConfig.CanGoBack
    }

    val newEnvironment = newViewEnvironment + (BackStackConfig to backStackConfig)

    val newFrames = newRendering.map {
      NamedScreen(it, "backstack")
    }
    // An incoming holder still mid-transition takes precedence, so the newest view is reused or
    // replaced instead of the one being animated out.
    var oldViewHolder = getLatestViewHolder()
    // Reuse the latest view holder if it can show the new top screen.
    if (oldViewHolder?.canShow(newFrames.top) != true) {
      // Otherwise we need to install a new one.
      val newViewFactory = newFrames.top
          .toViewFactory(newEnvironment)

      val newViewHolder = newViewFactory.startShowing(
          newFrames.top, newEnvironment, context, this
      ) { view, continuation ->
        WorkflowLifecycleOwner.installOn(
            view,
            (newEnvironment.map[OnBackPressedDispatcherOwnerKey] as? OnBackPressedDispatcherOwner)
              ?: requireNotNull(findViewTreeOnBackPressedDispatcherOwner()) { "No OnBackPressedDispatcherOwner for $this" }
        )
        // The lifecycle owner is installed before continuation so the view has it when it first
        // shows its screen.
        continuation()
      }

      // Must run before the transition so the outgoing view's state is saved and the incoming
      // view's state restored while both are present.
      viewStateCache.update(newFrames.backStack, oldViewHolder, newViewHolder)

      // If the new top screen was already in the old back stack, this is a pop.
      val wasAhead = currentRendering?.backStack?.any {
        // Any compatible screen in the previous back stack means the user is moving back, so the
        // transition runs BACKWARD.
        compatible(it, newFrames.top)
      } ?: false

      performTransition(oldViewHolder, newViewHolder, wasAhead)
      // If there's an old view, let it go now that the new one has been added to our view hierarchy.
      oldViewHolder?.view?.let { view ->
        WorkflowLifecycleOwner.get(view)?.destroyOnDetach()
      }

      // Record the updated rendering.
      currentRendering = newFrames
    } else {
      // We are still showing the old root view
      viewStateCache.prune(newFrames.frames)
      // The existing view shows the new top screen in place; only cached states for frames no
      // longer in the stack are pruned.
      oldViewHolder.show(newFrames.top, newEnvironment)
    }
  }

  /**
   * Performs a transition between the `oldHolderMaybe`, if there is already a showing view, and the `newHolder`. The
   * transition is animated according to the [Screen]s that back each of them. A transition needs to be performed even when
   * `oldHolderMaybe` is `null`, to show the initial view.
   *
   * @param oldHolderMaybe The existing [ScreenViewHolder], if there is one.
   * @param newHolder The new [ScreenViewHolder], to be shown next.
   * @param popped A [Boolean] that indicates whether this transition will animate a "going backwards through the history" event.
   */
  @OptIn(WorkflowUiExperimentalApi::class)
  private fun performTransition(
    oldHolderMaybe: ScreenViewHolder<in NamedScreen<*>>?,
    newHolder: ScreenViewHolder<in NamedScreen<*>>,
    popped: Boolean
  ) {
    val direction = when {
      popped -> Direction.BACKWARD
      else -> Direction.FORWARD
    }

    val spotToRunThrough = resolveSpot(newHolder.view, oldHolderMaybe?.view, direction)

    if (spotToRunThrough == Spots.HERE) {
      // Finishes any traversal still in flight so its old view is removed and its holder promoted
      // before the new view is added.
      completeTraversal?.run()

      addView(newHolder.view)

      oldHolderMaybe?.view?.let(::removeView)

      currentViewHolder = newHolder
      incomingViewHolder = null
    } else {
      // Spots other than HERE are only returned when an old view exists, because resolveSpot
      // returns HERE for a null old view.
      checkNotNull(oldHolderMaybe) {
        "A Spot other than HERE implies that oldHolderMaybe is not null."
      }

      // Lets make sure that the top child has a background, otherwise it is possible that the animation might reveal bits of background
      // that shouldn't be revealed during the animation.
      val addedBackgroundChild =
        SpotHelper.findTopChild(direction, newHolder.view, oldHolderMaybe.view, spotToRunThrough)
          ?.takeUnless { it.background != null || spotToRunThrough.skipTemporaryBackground() }
          ?.also { child ->
            child.background = temporaryBackground
          }

      incomingViewHolder = newHolder

      // When popping, the new view goes underneath the old one; otherwise it goes on top.
      val shouldAddUnderneath = direction == Direction.BACKWARD

      // With the old view still a child, index 0 puts the new view beneath it for a pop and index
      // 1 puts it above it for a push.
      val newViewIndex: Int = if (shouldAddUnderneath) {
        0
      } else {
        1
      }

      addView(newHolder.view, newViewIndex)

      val runnable = object : RunnableOnce() {
        override fun runOnce() {
          // The runnable is single-use; this check assumes it is still the registered traversal,
          // so it must be assigned to completeTraversal before the animation can call it back.
          check(completeTraversal == this)

          completeTraversal = null

          // Let go of the detaching view, here
          removeView(oldHolderMaybe.view)

          // Only the background this container added is cleared; a child's own background is left
          // untouched.
          addedBackgroundChild?.background = null

          // The incoming holder becomes current only when the animation finishes, which also turns
          // inTransition off.
          currentViewHolder = incomingViewHolder
          incomingViewHolder = null
        }
      }

      SpotHelper.runAnimation(
          spotToRunThrough, this, oldHolderMaybe.view, newHolder.view, direction, runnable::run
      )

      // Assigned after runAnimation, so an animation that completes synchronously would run the
      // runnable while completeTraversal is still unset or stale.
      completeTraversal = runnable
    }
  }

  /**
   * Reads environment properties to determine what transition should be executed, if any.
   *
   * @param newView The view value to transition to.
   * @param oldViewMaybe The view to transition from. May be null.
   * @param direction The direction of transition.
   */
  @Suppress("UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN")
  @OptIn(WorkflowUiExperimentalApi::class)
  internal fun resolveSpot(
    newView: View,
    oldViewMaybe: View?,
    direction: Direction
  ): Spot {
    // While a traversal is still in progress, no new animation is started.
    return when {
      // A pending traversal forces HERE, so a rendering that arrives mid-animation is swapped in
      // instantly after completing the current one.
      completeTraversal != null -> Spots.HERE
      else -> {
        val environment = newView.environmentOrNull
        when {
          environment != null && environment[PerformTransitionAnimation] -> {
            when {
              // Shortcut.
              oldViewMaybe == null -> Spots.HERE
              // No animation when replacing a blank screen.
              oldViewMaybe is BlankScreenView -> Spots.HERE
              // Legacy screens with HonorHasSpot enabled choose their own spot from the old and
              // new views.
              getShowingLegacyScreen(newView) && environment[HonorHasSpot] == true -> {
                SpotHelper.whereAreWeGoing(oldViewMaybe, newView, direction)
              }
              // Keep the action bar in place if either view has one.
              oldViewMaybe is ViewGroup && newView is ViewGroup &&
                (oldViewMaybe.findViewById<View>(com.squareup.sdk.mobilepayments.builder.R.id.stable_action_bar) != null ||
                  newView.findViewById<View>(com.squareup.sdk.mobilepayments.builder.R.id.stable_action_bar) != null) -> {
                Spots.RIGHT_STABLE_ACTION_BAR
              }
              else -> Spots.RIGHT
            }
          }
          else -> Spots.HERE
        }
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable? =
    super.onSaveInstanceState()
        ?.let { BackStackContainer.SavedState(it, viewStateCache.save()) }

  override fun onRestoreInstanceState(state: Parcelable) {
    if (state is BackStackContainer.SavedState) {
      viewStateCache.restore(state.savedViewState)
      super.onRestoreInstanceState(state.superState)
    } else {
      // An unrecognized state is discarded and the view's fresh state is restored instead.
      super.onRestoreInstanceState(super.onSaveInstanceState())
    }
  }

  /**
   * Discards keypresses while a transition is running.
   */
  override fun dispatchKeyEvent(event: KeyEvent): Boolean =
    inTransition || super.dispatchKeyEvent(event)

  /**
   * Discards touches while a transition is running.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
    inTransition || super.onInterceptTouchEvent(ev)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Looks for the owner in the view tree first, then in the context.
    val stateRegistryOwner = WorkflowAndroidXSupport.stateRegistryOwnerFromViewTreeOrContext(this)
    viewStateCache.attachToParentRegistryOwner(
      savedStateParentKey,
        stateRegistryOwner
    )

    // Only a container without its own background borrows one, and it is also kept as the
    // temporary background for transitions.
    if (background == null) {
      @Suppress("DEPRECATION")
      background = findParentBackground(this) ?: getDefaultMarinWindowBackground(this)
      temporaryBackground = background
      // Padding is cleared so the borrowed or inset background drives the layout instead of any
      // padding the container had.
      setPadding(0, 0, 0, 0)
    }
  }

  override fun onDetachedFromWindow() {
    // The state cache is detached before the view itself is detached.
    viewStateCache.detachFromParentRegistry()

    super.onDetachedFromWindow()
  }

  /**
   * Returns a copy of the parent background of the [MortarBackStackContainer] for the duration of transitions. Return
   * `null` if there is none.
   */
  private fun findParentBackground(view: View): Drawable? {
    val findParentBackground = view.parents
        .filterIsInstance<View>()
        .filter { it.parent is View }
        .filter { it.background.let { bg -> bg !is ColorDrawable || Color.alpha(bg.color) != 0 } }
        .map { it.background }
    return findParentBackground.filterNotNull()
        .firstOrNull()?.constantState?.newDrawable(view.resources)?.mutate()
  }

  /**
   * Provides a default temporary background for transition of type [ContainerBackgroundsProvider.getWindowBackground].
   */
  private fun getDefaultMarinWindowBackground(view: View): Drawable? {
    // Without a ContainerBackgroundsProvider in the environment, there is no default background.
    val provider = view.environmentOrNull?.get(ContainerBackgroundsProvider) ?: return null
    return provider.getWindowBackground(view.context)
      ?.applyPadding(view.findModalPaddingsOrNull())
  }

  /**
   * Apply [padding] to this [Drawable].
   */
  private fun Drawable.applyPadding(padding: FourDimenModel?): Drawable {
    val (left, top, right, bottom) = listOf(
      padding?.left(context),
      padding?.top,
      padding?.right(context),
      padding?.bottom
    ).map { it?.toOffset(context) ?: 0 }

    return InsetDrawable(this, left, top, right, bottom)
  }

  private fun getShowingLegacyScreen(view: View) = Path.hasPath(view.context)
}
