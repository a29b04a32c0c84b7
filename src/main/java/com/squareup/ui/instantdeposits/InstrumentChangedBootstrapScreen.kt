/*
 * Starts the instrument-changed workflow for a bank account when this key's scope is registered,
 * with InstrumentChangedScope as its parent key.
 */
package com.squareup.ui.instantdeposits

import com.squareup.container.BootstrapTreeKey
import com.squareup.instantdeposit.InstrumentChangedProps
import com.squareup.protos.client.bankaccount.BankAccount
import shadow.mortar.MortarScope

class InstrumentChangedBootstrapScreen(
  private val bankAccount: BankAccount
) : BootstrapTreeKey() {
  override fun getParentKey(): Any = InstrumentChangedScope

  override fun doRegister(scope: MortarScope) {
    // Only the bank name and account number suffix are passed on; the runner is found by name, so
    // it must already be registered, as InstrumentChangedScope.buildScope does.
    InstrumentChangedWorkflowRunner.startNewWorkflow(scope, InstrumentChangedProps(
        bankAccount.bank_name,
        bankAccount.account_number_suffix
    ))
  }
}
