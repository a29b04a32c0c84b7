package com.squareup.depositschedule

import com.squareup.protos.client.depositsettings.DayOfWeekDepositSettings
import com.squareup.protos.client.depositsettings.DepositInterval
import com.squareup.protos.client.depositsettings.WeeklyDepositSchedule
import com.squareup.receiving.FailureMessage

import io.reactivex.Observable
import io.reactivex.Single

import shadow.com.squareup.protos.common.time.LocalTime

/**
 * [DepositScheduleSettings] gets and sets the deposit settings of a merchant.
 */
interface DepositScheduleSettings {
  /**
   * [DepositScheduleState] is used to indicate loading progress of deposit settings.
   * LOADING: initial state
   */
  enum class DepositScheduleState {
    LOADING,
    SUCCEEDED,
    FAILED
  }

  /**
   * The deposit speeds for which users can set their deposit settings.
   * NO_SELECTION: initial value before a speed is known.
   */
  enum class DepositSpeed {
    /**
     * Paired with dayOfWeek = -1 in State's defaults until a schedule has been read.
     */
    NO_SELECTION,
    ONE_TO_TWO_BUSINESS_DAYS,
    SAME_DAY,
    CUSTOM
  }

  enum class SetDepositSpeed {
    UNCHANGED_DEPOSIT_SPEED,
    SET_ALL_TO_ONE_TO_TWO_BUSINESS_DAYS,
    SET_ALL_TO_SAME_DAY,
    SET_TO_ONE_TO_TWO_BUSINESS_DAYS,
    SET_TO_SAME_DAY
  }

  enum class WeekendBalance {
    UNCHANGED_WEEKEND_BALANCE,
    ENABLE_WEEKEND_BALANCE,
    DISABLE_WEEKEND_BALANCE
  }

  enum class AutomaticDeposits {
    UNCHANGED_AUTOMATIC_DEPOSITS,
    ENABLE_AUTOMATIC_DEPOSITS,
    DISABLE_AUTOMATIC_DEPOSITS
  }

  /**
   * [State] represents the deposit settings at this moment.
   * [dayOfWeek] is used as the index into [dayOfWeekDepositSettings].
   */
  data class State(
    val depositScheduleState: DepositScheduleState = DepositScheduleState.LOADING,
    val weeklyDepositSchedule: WeeklyDepositSchedule? = null,
    val defaultCutoffTime: LocalTime? = null,
    val failureMessage: FailureMessage? = null,
    val depositSpeed: DepositSpeed = DepositSpeed.NO_SELECTION,
    val dayOfWeek: Int = -1
  ) {
    /**
     * [DepositInterval] for the [dayOfWeek].
     */
    fun depositInterval(): DepositInterval =
      dayOfWeekDepositSettings()[dayOfWeek].deposit_interval

    /**
     * Throws IllegalArgumentException if weeklyDepositSchedule is null, for example while still
     * LOADING.
     */
    fun dayOfWeekDepositSettings(): List<DayOfWeekDepositSettings> =
      requireWeeklyDepositSchedule().day_of_week_deposit_settings

    /**
     * Returns false when settle_if_optional is unset.
     */
    fun settleIfOptional() = requireWeeklyDepositSchedule().settle_if_optional ?: false

    /**
     * Returns false when paused_settlement is unset.
     */
    fun pausedSettlement() = requireWeeklyDepositSchedule().paused_settlement ?: false

    /**
     * depositInterval, dayOfWeekDepositSettings, settleIfOptional and pausedSettlement all go
     * through this check, so none may be called before a schedule is loaded.
     */
    private fun requireWeeklyDepositSchedule(): WeeklyDepositSchedule {
      return requireNotNull(weeklyDepositSchedule) {
        "Expect weeklyDepositSchedule to be present."
      }
    }
  }

  fun state(): Observable<State>
  fun getDepositSchedule(): Single<State>
  fun setAllToSameDay(): Single<State>
  fun setAllToOneToTwoBusinessDays(): Single<State>
  /**
   * Sets the day used to index dayOfWeekDepositSettings; depositInterval() fails with an index
   * error while it is still -1 or outside the list.
   */
  fun setDayOfWeek(dayOfWeek: Int)
  /**
   * The day is passed together with an hour of day, for example dayOfWeek 2 with hourOfDay 17.
   */
  fun setCustom(
    dayOfWeek: Int,
    hourOfDay: Int
  ): Single<State>

  fun setAllToCustom()
  fun setSameDayDeposit(sameDay: Boolean): Single<State>
  fun setAutomaticDepositsEnabled(enabled: Boolean): Single<State>
  fun setWeekendBalanceEnabled(enabled: Boolean): Single<State>
  fun isVisible(): Boolean
}
