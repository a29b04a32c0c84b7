package shadow.com.squareup.workflow

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.ContainerHints

/**
 * Chain multiple [WorkflowViewFactory] instances together. This
 * implementation returns a hint from [getHintForKey] if any of its
 * delegates do, and delegates building to any that do.
 *
 * Will throw at construction time if given multiple factories for the
 * same key.
 *
 * Throws from [getHintForKey] and the buildXX methods if asked for a
 * key that is supported by more than one of its delegates.
 *
 * Each of those latter methods will over-ask their delegates, so their
 * implementations must be relatively cheap, side-effect-free and idempotent.
 */
open class CompoundWorkflowViewFactory(
  private vararg val viewFactories: WorkflowViewFactory
) :
    WorkflowViewFactory {
      /**
       * Duplicate keys fail here, at construction, not on first lookup.
       */
      init {
        requireUniqueKeys(viewFactories)
      }

      /**
       * Recomputed on every read, so it tracks what the delegates report each time.
       */
      override val keys: Set<Screen.Key<*, *>>
        get() = viewFactories.flatMap { f -> f.keys }.toSet()

      /**
       * Throws if more than one delegate [WorkflowViewFactory]
       * returns a hint for the given [Screen.Key].
       */
      override fun getHintForKey(screenKey: Screen.Key<*, *>): ScreenHint? {
        // Every delegate is asked, even after a match, so a second claimant is caught; delegates
        // must be cheap and side-effect-free.
        val matches = viewFactories.mapNotNull { f -> f.getHintForKey(screenKey) }
        checkAtMostOne(matches, screenKey)
        return matches.singleOrNull()
      }

      /**
       * Throws if more than one delegate [WorkflowViewFactory]
       * returns a [View] for the given [Screen.Key].
       */
      override fun buildView(
        screenKey: Screen.Key<*, *>,
        screens: Observable<Screen<*, *>>,
        container: ViewGroup?,
        contextForNewView: Context,
        containerHints: ContainerHints
      ): View? {
        // Each delegate that answers builds its own view before the count is checked, so a
        // conflict throws only after views were created.
        val matches = viewFactories.mapNotNull { f ->
          f.buildView(
              screenKey,
              screens,
              container,
              contextForNewView,
              containerHints
          )
        }
        checkAtMostOne(matches, screenKey)
        return matches.singleOrNull()
      }

      /**
       * Throws if more than one delegate [WorkflowViewFactory]
       * returns a [Dialog] for the given [Screen.Key].
       */
      override fun buildDialog(
        screenKey: Screen.Key<*, *>,
        screens: Observable<Screen<*, *>>,
        contextForNewDialog: Context
      ): Single<out Dialog>? {
        // Delegates are called eagerly, as in buildView, so every matching factory returns its
        // Single before the check.
        val matches = viewFactories.mapNotNull { f ->
          f.buildDialog(
              screenKey,
              screens,
              contextForNewDialog
          )
        }
        checkAtMostOne(matches, screenKey)
        return matches.singleOrNull()
      }

      override fun toString(): String {
        return "${javaClass.simpleName}(${viewFactories.toList()})"
      }

      private fun checkAtMostOne(
        matches: List<Any>,
        screenKey: Screen.Key<*, *>
      ) {
        // Zero matches is allowed; the caller then gets null from singleOrNull.
        check(matches.size <= 1) { "Multiple view factories matched key $screenKey" }
      }
    }
