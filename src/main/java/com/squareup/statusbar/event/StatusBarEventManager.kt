package com.squareup.statusbar.event

import io.reactivex.Completable
import io.reactivex.Observable
import shadow.mortar.Scoped

/**
 * Responsible for fan-out of StatusBar events from clients.
 */
interface StatusBarEventManager : Scoped {

  /**
   * Emits the action strings passed to acceptViewClickEvent; this interface declares no default,
   * so each implementer decides how to deliver them.
   */
  fun onViewClicked(): Observable<String>
  fun acceptViewClickEvent(action: String)

  /**
   * This method and the next two, plus onOfflineStateChanged and onSoftwareUpdateStateChanged,
   * have no default body and must be implemented; the other callbacks default to doing nothing.
   */
  fun onStatusBarAttachChanged()
  fun onStatusBarAvailable(available: Boolean)
  fun onSignedOut()

  /**
   * The empty default lets an implementer ignore this state without overriding it; the same holds
   * for every callback below that has an empty body.
   */
  fun onNotificationButtonStateChanged(notificationButtonState: NotificationButtonState) {
  }

  fun showNotificationListDialog() {
  }

  fun onNotificationCenterStateChanged(notificationCenterState: NotificationCenterState) {
  }

  fun onConfigureDeviceButtonStateChanged(configureDeviceButtonState: ConfigureDeviceButtonState) {
  }

  fun onEmployeeManagementButtonStateChanged(employeeManagementButtonState: EmployeeManagementButtonState) {
  }

  fun onSwitcherStateChanged(switcherState: SwitcherState) {
  }

  /**
   * Tells the BranScreen to update the BranStatusButton based on the BranStatus.
   */
  fun onBranStatusChanged(branStatus: BranStatus) {
  }

  fun onPrinterDoorStateChanged(open: Boolean) {
  }

  fun onChargerTypeChanged(chargerType: ChargerType) {
  }

  fun onOfflineStateChanged(
    isInOfflineMode: Boolean,
    isInternetStateConnected: Boolean
  )

  fun onSoftwareUpdateStateChanged(softwareUpdateState: SoftwareUpdateState)

  fun onOobFinished() {
  }

  fun onCriticalSoftwareUpdateAvailable(criticalUpdateAvailable: Boolean) {
  }

  fun onInternalPrinterOutOfPaper(outOfPaper: Boolean) {
  }

  fun onInternalPrinterUnrecoverableError(unrecoverableError: Boolean) {
  }

  fun showBfdUpdateStatusDialog() {
  }

  fun onEditModeChanged(inEditMode: Boolean) {
  }

  fun onBadgesChanged(
    applet: String,
    badgeCount: Int
  ) {
  }

  fun onLowBatteryStatusChanged(lowBatteryDialogStatus: LowBatteryDialogStatus) {
  }

  /** In dev build, launch the API panel sign-in screen
   * on sign off, bypassing EmployeeKit passcode entry. */
  fun launchSignInOrRegister() {
  }

  /**
   * Observable.empty() completes without emitting, so subscribers never receive a value from this
   * default, not even false.
   */
  fun inFullscreenMode(): Observable<Boolean> {
    return Observable.empty()
  }

  /**
   * The default ignores the key; an implementer that tracks sessions should leave fullscreen only
   * on exitFullscreenMode with the same key.
   */
  fun enterFullscreenMode(sessionKey: String) {
  }

  fun exitFullscreenMode(sessionKey: String) {
  }

  /**
   * This overload's default ignores the Completable and never subscribes to it.
   */
  fun enterFullscreenMode(until: Completable) {}

  /**
   * The two sealed levels let a when match on Normal versus Abnormal as a group, without listing
   * each charger object.
   */
  sealed class ChargerType {
    sealed class Normal : ChargerType() {
      /** WEPOS is being charged by a fast charger. Displays nothing in the status bar. */
      object FastCharger : Normal()

      /** WEPOS is not being charged. Displays the battery percentage in the status bar. */
      object NoCharger : Normal()
    }

    sealed class Abnormal : ChargerType() {
      /** Notifies that WEPOS is being charged by a slow charger
       * (lower than current charging speed but still able to run WEPOS).
       * Displays an energy-star icon in the status bar. */
      object SlowCharger : Abnormal()

      /** Notifies that WEPOS is being charged by a weak charger (cannot run WEPOS).
       * Displays an energy-star icon in the status bar and pop up a suggesting-to-change-charger
       * dialog. */
      object WeakCharger : Abnormal()

      /** Notifies that WEPOS charging has been disabled due to over temperature or
       * low battery. Displays an energy-star icon in the status bar and pop up a
       * suggesting-to-change-charger dialog. */
      object DisabledCharger : Abnormal()
    }
  }

  sealed class NotificationButtonState {
    object Invisible : NotificationButtonState()
    object Visible : NotificationButtonState()
    object Disabled : NotificationButtonState()
  }

  sealed class NotificationCenterState {
    object Disabled : NotificationCenterState()

    sealed class Enabled : NotificationCenterState() {
      object NoBadge : Enabled()

      object ShowGeneral : Enabled()

      /**
       * This is the only Enabled state that carries data, so two ShowImportant values are equal
       * only if their badgeCount matches.
       */
      data class ShowImportant(val badgeCount: Int) : Enabled()
      object ShowCritical : Enabled()
    }
  }

  sealed class ConfigureDeviceButtonState {
    object Invisible : ConfigureDeviceButtonState()
    object ConfigureDevice : ConfigureDeviceButtonState()
    object BackToSignIn : ConfigureDeviceButtonState()
  }

  sealed class EmployeeManagementButtonState {
    object Invisible : EmployeeManagementButtonState()
    object Disabled : EmployeeManagementButtonState()
    object Login : EmployeeManagementButtonState()
    /**
     * initials is nullable, so the display must handle an employee without initials.
     */
    data class Logout(val initials: String?) : EmployeeManagementButtonState()
    object ClockInOut : EmployeeManagementButtonState()
    object BackToCheckout : EmployeeManagementButtonState()
  }

  sealed class SwitcherState {
    object ShowNothing : SwitcherState()
    object ShowSwitcher : SwitcherState()
    object ShowPullDownHandle : SwitcherState()
    object Disable : SwitcherState()
    data class HighlightActiveApplet(val applet: String) : SwitcherState()
    /**
     * applets is compared by value in equals, so two configurations with equal lists count as the
     * same state.
     */
    data class ConfigureSwitcher(val applets: List<SwitcherApplet>) : SwitcherState()
  }

  sealed class BranStatus {
    object Invisible : BranStatus()
    object Connected : BranStatus()
    object Disconnected : BranStatus()
    object Error : BranStatus()
    object PreChargeCardInserted : BranStatus()
    object PreChargeCardChipCardSwiped : BranStatus()
    object PreChargeCardSwiped : BranStatus()

    /**
     * step identifies which phase the percentage belongs to and runs from 1 to TOTAL_UPDATE_STEPS.
     * For example, BfdFirmwareUpdating(40) is step 2 at 40 percent.
     */
    sealed class Updating : BranStatus() {
      abstract val percentage: Int
      abstract val step: Int

      data class BfdSoftwareUpdating(override val percentage: Int) : Updating() {
        override val step = BFD_SOFTWARE_UPDATE_STEP
      }

      data class BfdFirmwareUpdating(override val percentage: Int) : Updating() {
        override val step = BFD_FIRMWARE_UPDATE_STEP
      }

      /**
       * This state is fixed at step 1 with 0 percent, which matches BfdSoftwareUpdating(0).
       */
      object BfdSoftwareUpdateStarted : Updating() {
        override val percentage = BFD_SOFTWARE_UPDATE_START_PERCENTAGE
        override val step = BFD_SOFTWARE_UPDATE_STEP
      }

      /**
       * This state is fixed at step 1 with 100 percent, even though firmware updating has a later
       * step number.
       */
      object BfdSoftwareUpdateCompleted : Updating() {
        override val percentage = BFD_SOFTWARE_UPDATE_COMPLETE_PERCENTAGE
        override val step = BFD_SOFTWARE_UPDATE_STEP
      }

      companion object {
        /**
         * When BfdSoftwareUpdateState switches to BfdUpdating,
         *   we start at BFD_SOFTWARE_UPDATE_START_PERCENTAGE
         * When BfdSoftwareUpdateState switches to BfdUpdateSuccessful or BfdUpdateFailed,
         *   we end at BFD_SOFTWARE_UPDATE_COMPLETE_PERCENTAGE
         */
        const val BFD_SOFTWARE_UPDATE_START_PERCENTAGE = 0

        const val BFD_SOFTWARE_UPDATE_COMPLETE_PERCENTAGE = 100

        /**
         * When BfdSoftwareUpdateState is BfdSoftwareUpdating, its percentage is in this step.
         * I.e. we are updating the BFD software (updating finishes at BFD_SOFTWARE_UPDATE_COMPLETE_PERCENTAGE)
         */
        const val BFD_SOFTWARE_UPDATE_STEP = 1
        /**
         * When BfdSoftwareUpdateState is BfdFirmwareUpdating, its percentage is in this step.
         * I.e. we are updating the BFD firmware (updating finishes at BFD_SOFTWARE_UPDATE_COMPLETE_PERCENTAGE)
         */
        const val BFD_FIRMWARE_UPDATE_STEP = 2

        /**
         * There are 2 steps in total when BfdSoftwareUpdateState is updating
         */
        const val TOTAL_UPDATE_STEPS = 2
      }
    }
  }

  /**
   * A [SoftwareUpdateState] represents the possible states the user can be in when dealing with
   * SoftwareUpdate.
   */
  abstract class SoftwareUpdateState

  /**
   * Dismiss is a state of its own, so a when over this class must handle it alongside the two show
   * states.
   */
  sealed class LowBatteryDialogStatus {
    object ShowLowBatteryDialog : LowBatteryDialogStatus()
    object ShowVeryLowBatteryDialog : LowBatteryDialogStatus()
    object DismissLowBatteryDialog : LowBatteryDialogStatus()
  }
}
