// Replacement for the legacy workflow OverridingWorkflowViewFactory (not in the served 0.28.0 jars),
// as its callers here use it (RealGroupsViewFactory, EditCustomerViewFactory): like
// CompoundWorkflowViewFactory it joins several factories, but a key bound by more than one of them
// is built by the last factory that binds it, so later factories override earlier ones.
package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.ContainerHints

open class OverridingWorkflowViewFactory(
  private vararg val viewFactories: WorkflowViewFactory
) : WorkflowViewFactory {

  override val keys: Set<Screen.Key<*, *>>
    get() = viewFactories.flatMap { it.keys }.toSet()

  /** The last factory that binds [screenKey], or null when none does. */
  private fun factoryFor(screenKey: Screen.Key<*, *>): WorkflowViewFactory? =
    viewFactories.lastOrNull { it.getHintForKey(screenKey) != null }

  override fun getHintForKey(screenKey: Screen.Key<*, *>): ScreenHint? =
    factoryFor(screenKey)?.getHintForKey(screenKey)

  override fun buildView(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    container: ViewGroup?,
    contextForNewView: Context,
    containerHints: ContainerHints
  ): View? = factoryFor(screenKey)
      ?.buildView(screenKey, screens, container, contextForNewView, containerHints)

  override fun buildDialog(
    screenKey: Screen.Key<*, *>,
    screens: Observable<Screen<*, *>>,
    contextForNewDialog: Context
  ): Single<out Dialog>? = factoryFor(screenKey)
      ?.buildDialog(screenKey, screens, contextForNewDialog)

  override fun toString(): String = "${javaClass.simpleName}(${viewFactories.toList()})"
}
