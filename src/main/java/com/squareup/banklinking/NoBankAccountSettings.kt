/*
 * Implements BankAccountSettings with no behaviour. Entering or leaving a scope does nothing, and
 * every other operation throws UnsupportedOperationException, which is why those methods return
 * Nothing and never return normally.
 */
package com.squareup.banklinking

import com.squareup.protos.client.bankaccount.BankAccountDetails
import javax.inject.Inject
import shadow.mortar.MortarScope

class NoBankAccountSettings @Inject constructor() : BankAccountSettings {
  override fun onEnterScope(scope: MortarScope) {
  }

  override fun onExitScope() {
  }

  override fun state(): Nothing {
    throw UnsupportedOperationException()
  }

  override fun refresh(): Nothing {
    throw UnsupportedOperationException()
  }

  override fun checkPassword(password: String): Nothing {
    throw UnsupportedOperationException()
  }

  override fun resetRequestState(): Nothing {
    throw UnsupportedOperationException()
  }

  /**
   * Ignores all four arguments and throws, so callers must not reach bank linking while this
   * implementation is bound.
   */
  override fun linkBankAccount(
    bankAccountDetails: BankAccountDetails,
    isOnboarding: Boolean,
    idempotenceKey: String?,
    instantPayoutIntent: Boolean
  ): Nothing {
    throw UnsupportedOperationException()
  }

  override fun confirmBankAccount(confirmationToken: String): Nothing {
    throw UnsupportedOperationException()
  }

  override fun getDirectDebitInfo(sortCode: String): Nothing {
    throw UnsupportedOperationException()
  }
}
