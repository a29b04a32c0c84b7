/*
 * Logs the user out whenever the session-expired handler emits while the logged-in scope is
 * active. Each emission sets the show-session-expired preference, drops any in-progress payment as
 * CANCEL_BILL_OTHER, and then logs out with a SessionExpired reason.
 */
package com.squareup.ui.main

import com.f2prateek.rx.preferences2.Preference
import com.squareup.account.LogOutHandler
import com.squareup.account.LogOutReason
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.server.SessionExpiredHandler
import com.squareup.settings.ShowSessionExpired
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(LoggedInScope::class)
class LogoutOnSessionExpired @Inject constructor(
  private val sessionExpiredHandler: SessionExpiredHandler,
  private val transaction: Transaction,
  private val logOutHandler: LogOutHandler,
  @ShowSessionExpired private val showSessionExpired: Preference<Boolean>
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    sessionExpiredHandler.sessionExpired.asObservable().subscribeWith(scope) {
      logout()
    }
  }

  private fun logout() {
    // The flag is stored before logOut runs, so it is already set by the time logout happens.
    showSessionExpired.set(true)
    // A payment is dropped only when one exists; otherwise logout goes ahead directly.
    if (transaction.payment != null) {
      transaction.dropPayment(CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER)
    }
    logOutHandler.logOut(LogOutReason.SessionExpired("LoggedInScope"))
  }

  override fun onExitScope() {}
}
