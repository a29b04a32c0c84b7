package com.squareup.sdk.reader2.payment

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.Components
import com.squareup.sdk.reader2.payment.PaymentScreen.StatusScreen
import com.squareup.sdk.reader2.shared.android.AppDelegate
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow
import shadow.com.squareup.workflow.ui.WorkflowLayout

class ReaderSdkPaymentActivity : AppCompatActivity() {
  interface ParentComponent {
    fun inject(activity: ReaderSdkPaymentActivity)
  }

  @Inject internal lateinit var viewRegistry: PaymentStatusViewRegistry
  @Inject internal lateinit var paymentRunner: PaymentWorkflowRunner
  @Inject lateinit var activityController: PaymentActivityController
  @Inject lateinit var locationMonitor: ContinuousLocationMonitor

  /**
   * Reference to the [WorkflowLayout] we installed into the window.
   */
  private lateinit var layout: WorkflowLayout

  /**
   * Subscriptions held for the lifetime of the activity, including the one that
   * caches the latest cancel handler.
   */
  private val _disposables = CompositeDisposable()

  /**
   * Cancels the current payment. Reference to [PaymentScreen.StatusScreen.onCancel]
   * of the latest rendering, or null if that rendering is not a status screen.
   */
  private var cancelHandler: (() -> Unit)? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val component = Components
        .component(AppDelegate.Locator.getAppDelegate<AppDelegate>().appScope, ParentComponent::class.java)
    component.inject(this)

    activityController.onActivityCreated(this)

    layout = WorkflowLayout(this)

    // Only status screens are shown by this activity.
    layout.start(paymentRunner.renderings.filter { it is StatusScreen }.asFlow(),
        viewRegistry)

    // A second subscription to the same renderings stream, kept separate from the layout so the
    // cancel handler is tracked even though non-status renderings are filtered out of the view.
    _disposables.add(paymentRunner.renderings.subscribe {
      cancelHandler = (it as? StatusScreen)?.onCancel
    })

    // Stops a touch outside the window from finishing the activity, which would otherwise cancel
    // the payment in onPause.
    setFinishOnTouchOutside(false)
    setContentView(layout)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing stops the handler cache from being updated after destroy; the activity itself is
    // already torn down by this point.
    _disposables.clear()
    cancelHandler = null
    activityController.onActivityDestroyed()
  }

  override fun onPause() {
    // Copied to a local so the null check and the call see the same value even if the field
    // changes.
    val cancelHandler = cancelHandler
    // Only cancel when the activity is really finishing; a pause from backgrounding or a dialog
    // must leave the payment running.
    if (cancelHandler != null && isFinishing) {
      // The activity is going away; cancel the payment.
      cancelHandler()
    }
    super.onPause()
  }

  override fun onWindowFocusChanged(hasFocus: Boolean) {
    if (hasFocus) {
      // We have screen focus. Check for location permissions. If we got them, great. Let's start
      // monitoring the location. If not, just stop monitoring the location.
      if (locationMonitor.hasPermission()) {
        locationMonitor.start()
      } else {
        locationMonitor.pause()
      }
    } else {
      // We don't have screen focus. Stop monitoring the location.
      locationMonitor.pause()
    }
    super.onWindowFocusChanged(hasFocus)
  }

  companion object {
    fun start(context: Context) {
      val intent = Intent(context, ReaderSdkPaymentActivity::class.java)
      // Keeps the intent resolving only to this app's own package.
      intent.setPackage(context.packageName)
      // Required because the caller's context may not be an activity, and starting an activity
      // from a non-activity context needs a new task.
      intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
