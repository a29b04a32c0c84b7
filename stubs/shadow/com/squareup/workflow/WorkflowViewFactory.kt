// Replacement for the legacy workflow WorkflowViewFactory (not in the served 0.28.0 jars, whose
// ViewRegistry keys renderings by class, not by legacy Screen.Key), as its implementations
// here use it (AbstractWorkflowViewFactory, CompoundWorkflowViewFactory).
// asViewRegistry makes one a class-keyed registry for renderings of type Screen (the runners read it).
package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KClass
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.ViewEnvironment
import shadow.com.squareup.workflow.ui.ViewFactory
import shadow.com.squareup.workflow.ui.ViewRegistry
import shadow.com.squareup.workflow.ui.bindShowRendering

/** Builds the views and dialogs that show the legacy [Screen]s of the [keys] it binds. */
interface WorkflowViewFactory {
  /** The screen keys this factory builds for. */
  val keys: Set<Screen.Key<*, *>>

  /** How the screens of [screenKey] are presented; null when this factory does not bind it. */
  fun getHintForKey(screenKey: Screen.Key<*, *>): ScreenHint?

  /** A view showing the [screens] of [screenKey]; null when this factory builds none for it. */
  fun buildView(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    container: ViewGroup?,
    contextForNewView: Context,
    containerHints: ContainerHints
  ): View?

  /** The dialog showing the [screens] of [screenKey]; null when this factory builds none for it. */
  fun buildDialog(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    contextForNewDialog: Context
  ): Single<out Dialog>?
}

/**
 * This factory as a legacy [ViewRegistry] for renderings of type [Screen]: it builds the view of a
 * screen through this factory, and hands each later screen shown in that view on to it.
 */
fun WorkflowViewFactory.asViewRegistry(): ViewRegistry = ViewRegistry(LegacyScreenViewFactory(this))

private class LegacyScreenViewFactory(
  private val factory: WorkflowViewFactory
) : ViewFactory<Screen<*, *>> {
  override val type: KClass<in Screen<*, *>> = Screen::class

  override fun buildView(
    initialRendering: Screen<*, *>,
    initialViewEnvironment: ViewEnvironment,
    contextForNewView: Context,
    container: ViewGroup?
  ): View {
    val screens = BehaviorSubject.createDefault<Screen<*, *>>(initialRendering)
    val view = requireNotNull(
        factory.buildView(initialRendering.key, screens, container, contextForNewView, initialViewEnvironment)
    ) { "$factory builds no view for ${initialRendering.key}" }
    view.bindShowRendering(initialRendering, initialViewEnvironment) { screen, _ -> screens.onNext(screen) }
    return view
  }
}
