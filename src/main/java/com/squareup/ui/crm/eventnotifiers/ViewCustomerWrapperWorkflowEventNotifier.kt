package com.squareup.ui.crm.eventnotifiers

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Allows posting and observation of view customer workflow events.
 * Clients can observe view customer workflow events, e.g. which exposed actions are tapped,
 * when the view customer workflow is unmounted.
 *
 * Clients can also post events, e.g. when exposed actions are invoked so the view customer workflow
 * can propagate that exposed action to workflow output.
 */
@SingleIn(ActivityScope::class)
class ViewCustomerWrapperWorkflowEventNotifier @Inject constructor() {

  /**
   * A PublishRelay keeps no past events, so an observer only sees events posted after it
   * subscribes.
   */
  private val viewCustomerEventRelay: PublishRelay<ViewCustomerWrapperWorkflowEvent> =
      PublishRelay.create()

  /**
   * hide() stops observers from casting back to the relay and posting events.
   */
  fun observe(): Observable<ViewCustomerWrapperWorkflowEvent> {
    return viewCustomerEventRelay.hide()
  }

  fun notifyViewCustomerClosed() {
    viewCustomerEventRelay.accept(ViewCustomerWrapperWorkflowEvent.ViewCustomerClosedEvent)
  }

  /**
   * Posts the tapped action so that the workflow can pass it on as workflow output.
   */
  fun notifyExposedActionTapped(actionTapped: ViewCustomerFlowAction) {
    viewCustomerEventRelay.accept(
        ViewCustomerWrapperWorkflowEvent.ExposedActionTappedEvent(actionTapped))
  }
}
