// Replacement for the legacy workflow WorkflowViewFactory (not in the served 0.28.0 jars, whose
// ViewRegistry keys renderings by class, not by legacy Screen.Key), written from its implementations
// here (AbstractWorkflowViewFactory, CompoundWorkflowViewFactory).
package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.ContainerHints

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
