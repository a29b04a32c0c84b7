package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.squareup.dagger.Components
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Activity in which the refund workflow's screens are shown. Started through [start] by the
 * [RefundActivityController]; its fields come from the logged-in [RefundLoggedInComponent].
 */
internal class MobilePaymentsSdkRefundActivity : MobilePaymentsSdkBaseActivity() {

  @Inject lateinit var viewRegistry: RefundStatusViewRegistry
  @Inject lateinit var refundRunner: RefundWorkflowRunner
  @Inject lateinit var activityController: RefundActivityController

  private lateinit var layout: WorkflowLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val component: RefundLoggedInComponent =
      Components.component(AppDelegate.Locator.appDelegate.loggedInScope, RefundLoggedInComponent::class.java)
    component.inject(this)

    activityController.onActivityCreated(this)

    val env: ViewEnvironment = ViewEnvironment.EMPTY + viewRegistry

    layout = WorkflowLayout(this).apply {
      take(
        lifecycle = lifecycle,
        renderings = refundRunner.renderings.map { screen ->
          screen.withEnvironment(env.withComposeInteropSupport())
        },
      )
    }

    // A touch outside the window must not finish the activity, which would count as a cancel.
    setFinishOnTouchOutside(false)

    setContentView(layout)
  }

  override fun onDestroy() {
    super.onDestroy()
    activityController.onActivityDestroyed()
  }

  override fun onPause() {
    super.onPause()
    activityController.onActivityPaused(isFinishing)
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, MobilePaymentsSdkRefundActivity::class.java)
      // Only this app's own activity can receive the intent.
      intent.`package` = context.packageName
      // start may be called with the application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
