package com.squareup.permissions.ui

import com.squareup.container.ContainerTreeKey
import com.squareup.permissions.PasscodeEmployeeManagement
import com.squareup.ui.main.PosContainer
import com.squareup.ui.permissions.EnterPasscodeToUnlockScreen
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import shadow.mortar.MortarScope

/**
 * Build with employee management: the lock screen is the passcode screen. It is due while passcode
 * employee management is on and nobody has unlocked; a lock attempt that asks for the passcode
 * (a forced logout) puts it over whatever is showing, for as long as the scope lives.
 */
class RealLockScreenMonitor @Inject constructor(
  private val passcodeEmployeeManagement: PasscodeEmployeeManagement,
  private val container: PosContainer
) : LockScreenMonitor {
  private val disposables = CompositeDisposable()

  override val employeeLockScreenKey: ContainerTreeKey
    get() = EnterPasscodeToUnlockScreen.INSTANCE

  override fun showLockScreen(): Boolean =
    passcodeEmployeeManagement.isEnabled && !passcodeEmployeeManagement.isUnlocked

  override fun goToEmployeeLockScreen() {
    // The passcode screen grows over the current screen; it is pushed once, not again over itself.
    if (!container.currentPathIncludes(EnterPasscodeToUnlockScreen::class.java)) {
      container.pushStack(listOf(employeeLockScreenKey))
    }
  }

  override fun onEnterScope(scope: MortarScope) {
    disposables.add(
      passcodeEmployeeManagement.onLockAttempt()
        .filter { forcedLogout -> forcedLogout }
        .subscribe { goToEmployeeLockScreen() }
    )
  }

  override fun onExitScope() {
    disposables.clear()
  }
}
