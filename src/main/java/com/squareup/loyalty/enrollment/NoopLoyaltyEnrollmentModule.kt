/*
 * Supplies activity-scoped Dagger bindings that leave loyalty enrollment inert. The workflow
 * renders no screens, and the view factory claims no keys. The factory answers every hint, view
 * and dialog request with null.
 */
package com.squareup.loyalty.enrollment

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.container.PosLayering
import com.squareup.dagger.ActivityScope
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Single
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.ScreenHint
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.ui.ContainerHints

@Module @ContributesTo(ActivityScope::class)
class NoopLoyaltyEnrollmentModule {
  @Provides
  fun provideLoyaltyEnrollmentWorkflow(
  ): LoyaltyEnrollmentWorkflow {
    // The workflow is stateless, so nothing is kept between renders. Its render method never calls
    // the context, so no output is emitted.
    return object : StatelessWorkflow<LoyaltyEnrollmentProps, LoyaltyEnrollmentOutput, Map<PosLayering, Screen<*, *>>>(),  LoyaltyEnrollmentWorkflow {
      override fun render(
        props: LoyaltyEnrollmentProps,
        context: RenderContext<Nothing, LoyaltyEnrollmentOutput>
      ): Map<PosLayering, Screen<*, *>> {
        // An empty map gives no layer a screen, whatever props are passed.
        return emptyMap()
      }
    }
  }

  @Provides
  fun provideLoyaltyEnrollmentViewFactory(
  ): LoyaltyEnrollmentViewFactory {
    return object : LoyaltyEnrollmentViewFactory {
      /**
       * An empty key set means this factory advertises no screen type it can build.
       */
      override val keys: Set<Screen.Key<*, *>> = emptySet()

      override fun getHintForKey(screenKey: Screen.Key<*, *>): ScreenHint? {
        return null
      }

      override fun buildView(
        screenKey: Screen.Key<*, *>,
        screens: Observable<Screen<*, *>>,
        container: ViewGroup?,
        contextForNewView: Context,
        containerHints: ContainerHints
      ): View? {
        // Null means no view is built, whatever screen key is passed.
        return null
      }

      override fun buildDialog(
        screenKey: Screen.Key<*, *>,
        screens: Observable<Screen<*, *>>,
        contextForNewDialog: Context
      ): Single<out Dialog>? {
        // Null means no dialog is offered, whatever screen key is passed.
        return null
      }
    }
  }
}
