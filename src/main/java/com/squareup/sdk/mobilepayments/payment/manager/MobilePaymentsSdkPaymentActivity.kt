/*
 * Hosts the payment UI and keeps a shared controller and the location monitor in step with its
 * lifecycle. onCreate injects its dependencies from the logged-in scope, registers itself with the
 * controller, and binds a WorkflowLayout to the runner's rendering flow under one ViewEnvironment.
 * Pause and destroy are reported to the controller, and location updates follow window focus. The
 * companion start launches the activity in a new task.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.Components
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * An activity that serves as the "root" of the View hierarchy for all Mobile Payments SDK
 * payment Views.
 *
 * There should only be one of these at any given time, and certain system-wide settings are
 * manipulated for the duration of the activity's existence.
 */
internal class MobilePaymentsSdkPaymentActivity : MobilePaymentsSdkBaseActivity() {

  @Inject lateinit var viewRegistry: PaymentStatusViewRegistry
  @Inject lateinit var paymentRunner: PaymentWorkflowRunner
  @Inject lateinit var activityController: PaymentActivityController

  @Inject lateinit var locationMonitor: ContinuousLocationMonitor

  @Inject lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder

  private lateinit var layout: WorkflowLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Injection must run before any @Inject field is read, and it needs the app delegate's
    // logged-in scope to exist when the activity is created.
    val component: PaymentManagerLoggedInComponent =
      Components.component(AppDelegate.Locator.appDelegate.loggedInScope, PaymentManagerLoggedInComponent::class.java)
    component.inject(this)

    // The controller stores this instance and clears its scheduled-to-start flag, so
    // startActivityIfNotRunning does nothing until onActivityDestroyed clears the reference again.
    activityController!!.onActivityCreated(this)

    val env: ViewEnvironment = sdkViewEnvironmentBuilder
      .buildViewEnvironment(viewRegistry)

    layout = WorkflowLayout(this).apply {
      // Ties rendering collection to this activity's lifecycle; every screen from the runner gets
      // the same environment, extended with Compose interop support.
      take(
        lifecycle = lifecycle,
        renderings = paymentRunner.getRenderings().map { screen ->
          screen.withEnvironment(env.withComposeInteropSupport())
        },
      )
    }

    // Hide any overlay windows on top of our root view.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      window.setHideOverlayWindows(true)
    }
    // A touch outside the window does not finish the activity.
    setFinishOnTouchOutside(false)

    setContentView(layout)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clears the controller's reference so a later start request can launch a new instance.
    activityController!!.onActivityDestroyed()
  }

  override fun onPause() {
    super.onPause()
    // The controller invokes its cancel handler only when isFinishing is true and
    // finishPaymentActivityIfRunning was not called first.
    activityController!!.onActivityPaused(isFinishing)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)

    // Updates run only while the window has focus and permission is granted; losing either one
    // pauses them.
    if (hasFocus && locationMonitor.hasPermission()) {
      locationMonitor.start()
    } else {
      locationMonitor.pause()
    }
  }

  companion object {

    fun start(context: Context) {
      // Create intent for the payment flow
      val intent: Intent = Intent(context, MobilePaymentsSdkPaymentActivity::class.java)
      // Restricts intent resolution to the calling app's own package.
      intent.setPackage(context.getPackageName())
      // Required when context is not an Activity, such as an application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
