// Replacement for pieces of the legacy workflow view factories (not in the served 0.28.0 jars),
// as their callers here use them (AbstractWorkflowViewFactory, CompoundWorkflowViewFactory and the
// InflaterDelegates of the emoney screens).
package shadow.com.squareup.workflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.V2Screen
import shadow.com.squareup.workflow.legacy.unwrapV2Screen
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

/** Inflates the layout of a screen; [Real] uses the [LayoutInflater] of the new view's context. */
interface InflaterDelegate {
  fun inflate(
    contextForNewView: Context,
    container: ViewGroup?,
    layoutId: Int
  ): View

  object Real : InflaterDelegate {
    override fun inflate(
      contextForNewView: Context,
      container: ViewGroup?,
      layoutId: Int
    ): View = LayoutInflater.from(contextForNewView).cloneInContext(contextForNewView).inflate(layoutId, container, false)
  }
}

/**
 * While its view is attached, shows each screen of [screens] through the [LayoutRunner] that
 * [runnerConstructor] makes for that view.
 */
class LayoutRunnerCoordinator<RenderingT : V2Screen>(
  private val screens: Observable<out Screen<*, *>>,
  private val runnerConstructor: (View) -> LayoutRunner<RenderingT>,
  private val containerHints: ContainerHints
) : Coordinator() {
  private var subscription: Disposable? = null

  override fun attach(view: View) {
    val runner = runnerConstructor(view)
    @Suppress("UNCHECKED_CAST")
    subscription = screens.subscribe { runner.showRendering(it.unwrapV2Screen as RenderingT, containerHints) }
  }

  override fun detach(view: View) {
    subscription?.dispose()
    subscription = null
  }
}

/** Throws when more than one of [viewFactories] binds the same screen key. */
fun requireUniqueKeys(viewFactories: Array<out WorkflowViewFactory>) {
  val duplicates = viewFactories.flatMap { it.keys }.groupingBy { it }.eachCount().filter { it.value > 1 }.keys
  require(duplicates.isEmpty()) {
    "Expected all view factory keys to be unique, but found duplicates: ${duplicates.joinToString()}"
  }
}
