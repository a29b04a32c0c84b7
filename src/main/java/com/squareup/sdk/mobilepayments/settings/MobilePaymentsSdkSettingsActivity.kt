/*
 * Hosts the SDK settings workflow in its own activity: onCreate injects dependencies from the
 * settings component, tells the controller the activity exists, then feeds the runner's renderings
 * into a WorkflowLayout bound to the lifecycle. Only MarketStackScreen renderings reach the
 * layout, each given the SDK view environment with Compose interop. Pause and destroy are reported
 * to the controller, and multi-window use closes the activity.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.Components
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.compose.withComposeInteropSupport
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * Activity in which the SDK settings workflow runs.
 * Should be started using start() to ensure the correct intent setup.
 */
internal class MobilePaymentsSdkSettingsActivity : MobilePaymentsSdkBaseActivity() {

  @Inject
  lateinit var activityController: SettingsActivityController

  @Inject
  lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder

  @Inject
  lateinit var viewRegistry: SettingsViewRegistry

  @Inject
  lateinit var settingsRunner: SettingsWorkflowRunner

  private lateinit var layout: WorkflowLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come right after super.onCreate and before any injected field is read, since
    // the lateinit fields throw if read earlier.
    Components
      .component(AppDelegate.Locator.appDelegate.appScope, SettingsComponent::class.java)
      .inject(this)

    activityController.onActivityCreated(this)
    val viewEnvironment = sdkViewEnvironmentBuilder
        .buildViewEnvironment(viewRegistry)
    layout = WorkflowLayout(this)

    // Renderings that are not MarketStackScreen are dropped rather than shown, and the environment
    // built once above is attached to every screen.
    layout.take(
        lifecycle = lifecycle,
        renderings = settingsRunner.renderings
                .filterIsInstance<MarketStackScreen<*, *>>()
                .map { screen -> screen.withEnvironment(viewEnvironment.withComposeInteropSupport()) }
    )

    setFinishOnTouchOutside(false)
    setContentView(layout)
  }

  override fun onPause() {
    // Passes isFinishing so the controller can tell an activity that is closing from one that is
    // only paused.
    activityController.onActivityPaused(isFinishing)
    super.onPause()
  }

  override fun onResume() {
    if (isInMultiWindowMode) {
      // Multi-window mode isn't allowed: show a toast and close.
      Toast
          .makeText(
              applicationContext,
              getString(R.string.mpsdk_no_multi_window_allowed),
              Toast.LENGTH_LONG
          )
          .show()
      // finish does not end this call, so super.onResume still runs and the activity closes
      // afterwards.
      finish()
    }

    super.onResume()
  }

  override fun onDestroy() {
    super.onDestroy()
    activityController.onActivityDestroyed()
  }

  companion object {
    fun start(context: Context) {
      val component = Intent(context, MobilePaymentsSdkSettingsActivity::class.java)
      // Setting the package keeps the intent inside this app, and NEW_TASK lets start be called
      // from a context that is not an activity.
      component.`package` = context.packageName
      component.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(component)
    }
  }
}
