/*
 * Routes reader issue requests to whatever handler the StackedDelegate currently supplies,
 * starting from a default that forwards to ReaderIssueNavigator, while callers register and
 * unregister their own handlers.
 */
package com.squareup.cardreader.dipper

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.ui.StackedDelegate

import javax.inject.Inject

/**
 * A sink that accepts [ReaderIssueScreenRequest]s and navigates as appropriate.
 */
@SingleIn(ActivityScope::class)
class ReaderIssueScreenRequestSink @Inject constructor(
  private val navigator: ReaderIssueNavigator
) {
  private val defaultIssueHandler = { request: ReaderIssueScreenRequest ->
    navigator.navigateToReaderIssueScreen(request)
  }

  /**
   * The current request delegate to which we forward the issue screen requests.
   */
  private var issueHandler = StackedDelegate(defaultIssueHandler)

  fun requestReaderIssueScreen(issueScreen: ReaderIssueScreenRequest) {
    // The handler is fetched anew for each request, not cached here.
    issueHandler.get()(issueScreen)
  }

  fun setReaderIssueScreenRequestHandler(
    newHandlerIssue: (ReaderIssueScreenRequest) -> Unit
  ) {
    issueHandler.registerDelegate(newHandlerIssue)
  }

  fun unsetReaderIssueScreenRequestHandler(
    unsetHandlerIssue: (ReaderIssueScreenRequest) -> Unit
  ) {
    // Pass the same lambda object that was registered, because two separately created lambdas are
    // different objects even with identical bodies.
    issueHandler.unregisterDelegate(unsetHandlerIssue)
  }
}
