/*
 * Keeps the deposit schedule screen's state in one relay and keeps it in step with the remote
 * deposit schedule service. Some public calls only change the local selection, such as the custom
 * speed or the selected day. The others first emit a LOADING state, then build a
 * SetDepositScheduleRequest from the last loaded weekly schedule, send it, and fold the response
 * or failure back into the relay. Request building copies per-day settings and unchanged flags
 * from the loaded schedule, so getDepositSchedule should run first, and setDayOfWeek picks which
 * day the per-day calls change.
 */
package com.squareup.depositschedule

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.depositschedule.DepositScheduleSettings.AutomaticDeposits
import com.squareup.depositschedule.DepositScheduleSettings.AutomaticDeposits.DISABLE_AUTOMATIC_DEPOSITS
import com.squareup.depositschedule.DepositScheduleSettings.AutomaticDeposits.ENABLE_AUTOMATIC_DEPOSITS
import com.squareup.depositschedule.DepositScheduleSettings.AutomaticDeposits.UNCHANGED_AUTOMATIC_DEPOSITS
import com.squareup.depositschedule.DepositScheduleSettings.DepositScheduleState.FAILED
import com.squareup.depositschedule.DepositScheduleSettings.DepositScheduleState.LOADING
import com.squareup.depositschedule.DepositScheduleSettings.DepositScheduleState.SUCCEEDED
import com.squareup.depositschedule.DepositScheduleSettings.DepositSpeed
import com.squareup.depositschedule.DepositScheduleSettings.DepositSpeed.CUSTOM
import com.squareup.depositschedule.DepositScheduleSettings.DepositSpeed.NO_SELECTION
import com.squareup.depositschedule.DepositScheduleSettings.DepositSpeed.ONE_TO_TWO_BUSINESS_DAYS
import com.squareup.depositschedule.DepositScheduleSettings.DepositSpeed.SAME_DAY
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed.SET_ALL_TO_ONE_TO_TWO_BUSINESS_DAYS
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed.SET_ALL_TO_SAME_DAY
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed.SET_TO_ONE_TO_TWO_BUSINESS_DAYS
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed.SET_TO_SAME_DAY
import com.squareup.depositschedule.DepositScheduleSettings.SetDepositSpeed.UNCHANGED_DEPOSIT_SPEED
import com.squareup.depositschedule.DepositScheduleSettings.State
import com.squareup.depositschedule.DepositScheduleSettings.WeekendBalance
import com.squareup.depositschedule.DepositScheduleSettings.WeekendBalance.DISABLE_WEEKEND_BALANCE
import com.squareup.depositschedule.DepositScheduleSettings.WeekendBalance.ENABLE_WEEKEND_BALANCE
import com.squareup.depositschedule.DepositScheduleSettings.WeekendBalance.UNCHANGED_WEEKEND_BALANCE
import com.squareup.protos.client.depositsettings.DayOfWeekDepositSettings
import com.squareup.protos.client.depositsettings.DepositInterval
import com.squareup.protos.client.depositsettings.GetDepositScheduleRequest
import com.squareup.protos.client.depositsettings.GetDepositScheduleResponse
import com.squareup.protos.client.depositsettings.SetDepositScheduleRequest
import com.squareup.protos.client.depositsettings.SetDepositScheduleResponse
import com.squareup.protos.client.depositsettings.WeeklyDepositSchedule
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.reader.api.R.string.instant_deposits_could_not_load_deposit_schedule
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.BIZBANK_STORED_BALANCE
import com.squareup.settings.server.Features.Feature.USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE
import com.squareup.settings.server.Features.Feature.USE_SAME_DAY_DEPOSIT
import com.squareup.util.Clock
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME
import shadow.com.squareup.protos.common.time.DayTime
import shadow.com.squareup.protos.common.time.LocalTime

/**
 * Scoped with SharedScope, so every holder of the scope reads and writes the same relay.
 */
@RealDepositScheduleSettings.SharedScope
internal class RealDepositScheduleSettings @Inject constructor(
  private val depositScheduleService: DepositScheduleService,
  private val messageFactory: FailureMessageFactory,
  private val features: Features,
  private val clock: Clock
) : DepositScheduleSettings {

  /**
   * Seeded with a default State, so the value is never null and every `_state.value!!` holds. Each
   * step copies the current value, changes a few fields and re-emits it, which keeps the fields it
   * does not touch.
   */
  private val _state = BehaviorRelay.createDefault(
      State()
  )

  /**
   * Shown only when the deposit-settings schedule feature is on and the stored-balance feature is
   * off.
   */
  override fun isVisible(): Boolean {
      return features.isEnabled(USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE) &&
          !features.isEnabled(BIZBANK_STORED_BALANCE)
    }

  override fun state(): Observable<State> = _state

  override fun getDepositSchedule(): Single<State> = onGetDepositSchedule()

  override fun setAllToSameDay(): Single<State> = onSetAllToSameDay()

  override fun setAllToOneToTwoBusinessDays(): Single<State> = onSetAllToOneToTwoBusinessDays()

  override fun setAllToCustom() = onSetAllToCustom()

  override fun setDayOfWeek(dayOfWeek: Int) = onSetDayOfWeek(dayOfWeek)

  override fun setSameDayDeposit(sameDay: Boolean): Single<State>  = onSetSameDayDeposit(sameDay)

  /**
   * Builds a cutoff on the hour with minutes, seconds and millis at zero; for example, hourOfDay
   * 17 gives 17:00:00.000 on the given day.
   */
  override fun setCustom(dayOfWeek: Int, hourOfDay: Int): Single<State> {
    val time = LocalTime.Builder()
        .hour_of_day(hourOfDay)
        .minute_of_hour(0)
        .second_of_minute(0)
        .millis_of_second(0)
        .build()
    val cutoffAt = DayTime.Builder()
        .day_of_week(dayOfWeek)
        .time_at(time)
        .build()
    return onSetCustom(cutoffAt)
  }

  override fun setWeekendBalanceEnabled(enabled: Boolean): Single<State> =
      onSetWeekendBalance(enabled)

  override fun setAutomaticDepositsEnabled(enabled: Boolean): Single<State> =
      onSetAutomaticDeposits(enabled)

  private fun onGetDepositSchedule(): Single<State> {
    // Emits LOADING and clears the speed before the call, so a stale selection is not shown while
    // loading. On success the speed is derived again from the returned schedule.
    _state.accept(_state.value!!.copy(
        depositScheduleState = LOADING,
        depositSpeed = NO_SELECTION))
    val request = GetDepositScheduleRequest.Builder()
        .timezone(clock.timeZone.id)
        .build()
    return depositScheduleService.getDepositSchedule(request)
        .successOrFailure()
        .flatMap {
          // A service failure comes back as a FAILED state in a successful Single, not as a Single
          // error.
          when(it) {
            is HandleSuccess -> onSuccess(
                it.response,
                currentDepositSpeed(weeklyDepositSchedule(it.response)))
            is ShowFailure -> onFailure(it)
          }
        }
  }

  private fun onSetAllToSameDay(): Single<State> {
    // Has the server confirmed that same day is set for all week?
    val isAllToSameDay = _state.value!!.weeklyDepositSchedule?.let {
      currentDepositSpeed(it) == SAME_DAY
    } ?: false
    // When the loaded schedule already counts as same day on all seven days, the choice is applied
    // locally with no request.
    if (isAllToSameDay) {
      // We've confirmed same day. After deposit selection set to NO_SELECTION there is no change
      // in deposit speed because the server has not and cannot return NO_SELECTION as the
      // deposit speed.
      val state = _state.value!!.copy(depositSpeed = SAME_DAY)
      _state.accept(state)
      return Single.just(state)
    }
    // The chosen speed is shown right away with LOADING, and the same speed is written again once
    // the server answers.
    _state.accept(_state.value!!.copy(depositScheduleState = LOADING, depositSpeed = SAME_DAY))
    return setDepositSchedule(createRequest(SET_ALL_TO_SAME_DAY), SAME_DAY)
  }

  private fun onSetAllToOneToTwoBusinessDays(): Single<State> {
    // Has the server confirmed that one to two business days is set for all week?
    val isAllToOneToTwoBusinessDays = _state.value!!.weeklyDepositSchedule?.let {
      currentDepositSpeed(it) == ONE_TO_TWO_BUSINESS_DAYS
    } ?: false
    // Applies the choice locally with no request when the loaded schedule already has no same-day
    // days.
    if (isAllToOneToTwoBusinessDays) {
      // We've confirmed one to two business days. After deposit selection set to NO_SELECTION
      // there is no change in deposit speed because the server has not and cannot return
      // NO_SELECTION as the deposit speed.
      val state = _state.value!!.copy(depositSpeed = ONE_TO_TWO_BUSINESS_DAYS)
      _state.accept(state)
      return Single.just(state)
    }
    _state.accept(_state.value!!.copy(depositScheduleState = LOADING, depositSpeed = ONE_TO_TWO_BUSINESS_DAYS))
    return setDepositSchedule(createRequest(SET_ALL_TO_ONE_TO_TWO_BUSINESS_DAYS), ONE_TO_TWO_BUSINESS_DAYS)
  }

  /**
   * Local only: it marks the speed CUSTOM so per-day editing can start, and sends nothing to the
   * server.
   */
  private fun onSetAllToCustom() {
    _state.accept(_state.value!!.copy(depositSpeed = CUSTOM))
  }

  /**
   * Stores the index that createRequest compares against each day's ordinal minus one.
   */
  private fun onSetDayOfWeek(dayOfWeek: Int) {
    _state.accept(_state.value!!.copy(dayOfWeek = dayOfWeek))
  }

  private fun onSetSameDayDeposit(sameDay: Boolean): Single<State> {
    _state.accept(_state.value!!.copy(depositScheduleState = LOADING, depositSpeed = CUSTOM))
    // Changes only the day picked by setDayOfWeek, so the overall speed becomes CUSTOM whatever
    // the result.
    val request = createRequest(if (sameDay) SET_TO_SAME_DAY else SET_TO_ONE_TO_TWO_BUSINESS_DAYS)
    return setDepositSchedule(request, CUSTOM)
  }

  private fun onSetCustom(cutoffAt: DayTime): Single<State> {
    _state.accept(_state.value!!.copy(depositScheduleState = LOADING, depositSpeed = CUSTOM))
    return setDepositSchedule(createRequest(cutoffAt = cutoffAt), CUSTOM)
  }

  private fun onSetWeekendBalance(enabled: Boolean): Single<State> {
    // createRequest maps enabling to settle_if_optional = false, so the flag runs opposite to
    // `enabled`. When the two differ, no request is sent and the relay's current value is
    // returned, which firstOrError emits at once because the relay always holds one.
    return if (enabled != _state.value!!.settleIfOptional()) {
      _state.firstOrError()
    } else {
      _state.accept(_state.value!!.copy(depositScheduleState = LOADING, depositSpeed = CUSTOM))
      return setDepositSchedule(
          createRequest(weekendBalance = if (enabled) ENABLE_WEEKEND_BALANCE
            else DISABLE_WEEKEND_BALANCE),
          CUSTOM)
    }
  }

  private fun onSetAutomaticDeposits(enabled: Boolean): Single<State> {
    // Uses the same inverse rule as weekend balance: enabling sends pause_settlement = false. A
    // request is sent only when `enabled` equals the state's pausedSettlement() value.
    return if (enabled != _state.value!!.pausedSettlement()) {
      _state.firstOrError()
    } else {
      _state.accept(_state.value!!.copy(depositScheduleState = LOADING))
      // The speed is read after depositScheduleState is set to LOADING, so the selection already shown
      // survives the round trip instead of being forced to CUSTOM.
      return setDepositSchedule(
          createRequest(
              automaticDeposits = if (enabled) ENABLE_AUTOMATIC_DEPOSITS
                else DISABLE_AUTOMATIC_DEPOSITS),
          _state.value!!.depositSpeed)
    }
  }

  /**
   * Shared by every write: depositSpeed is the speed to show once the call succeeds, because the
   * set response is not used to derive a new speed.
   */
  private fun setDepositSchedule(request: SetDepositScheduleRequest, depositSpeed: DepositSpeed)
      : Single<State> {
    return depositScheduleService.setDepositSchedule(request)
        .successOrFailure()
        .flatMap {
          when (it) {
            is HandleSuccess -> onSuccess(it.response, depositSpeed)
            is ShowFailure -> onFailure(it)
          }
        }
  }

  private fun onSuccess(response: Any, depositSpeed: DepositSpeed): Single<State> {
    // Only a get response carries a default cutoff time. After a set response, the value from the
    // last load is kept.
    val defaultCutoffTime = if (response is GetDepositScheduleResponse) {
      response.default_cutoff_time
    } else {
      _state.value!!.defaultCutoffTime
    }
    val state = _state.value!!.copy(
        depositScheduleState = SUCCEEDED,
        weeklyDepositSchedule = weeklyDepositSchedule(response),
        defaultCutoffTime = defaultCutoffTime,
        depositSpeed = depositSpeed)
    _state.accept(state)
    return Single.just(state)
  }

  private fun onFailure(failure: ShowFailure<*>): Single<State> {
    // Uses the could-not-load string as the fallback message, with empty default parts.
    val failureMessage = messageFactory.get(failure,
        instant_deposits_could_not_load_deposit_schedule,
        { FailureMessage.Parts() })
    val state = _state.value!!.copy(depositScheduleState = FAILED, failureMessage = failureMessage)
    _state.accept(state)
    return Single.just(state)
  }

  /**
   * Each default means leave that setting as it is. Only the arguments passed by the caller change
   * the request.
   */
  private fun createRequest(
      setDepositSpeed: SetDepositSpeed = UNCHANGED_DEPOSIT_SPEED,
      cutoffAt: DayTime? = null,
      weekendBalance: WeekendBalance = UNCHANGED_WEEKEND_BALANCE,
      automaticDeposits: AutomaticDeposits = UNCHANGED_AUTOMATIC_DEPOSITS
  ): SetDepositScheduleRequest {
    // With no change requested, the flag is copied from the loaded schedule and is null if none
    // was loaded. Enabling weekend balance sends false and disabling sends true.
    val settleIfOptional = when (weekendBalance) {
      UNCHANGED_WEEKEND_BALANCE -> _state.value!!.weeklyDepositSchedule?.settle_if_optional
      ENABLE_WEEKEND_BALANCE -> false
      DISABLE_WEEKEND_BALANCE -> true
    }

    val pausedSettlement = when (automaticDeposits) {
      // Copies the current paused flag when unchanged. Enabling automatic deposits sends false and
      // disabling sends true.
      UNCHANGED_AUTOMATIC_DEPOSITS -> _state.value!!.weeklyDepositSchedule?.paused_settlement
      ENABLE_AUTOMATIC_DEPOSITS -> false
      DISABLE_AUTOMATIC_DEPOSITS -> true
    }

    // Setting every day to same day only needs the daily flag, not per-day settings.
    if (setDepositSpeed == SET_ALL_TO_SAME_DAY) {
      // This request carries no per-day settings and no cutoff, so cutoffAt is not sent on this
      // path.
      return SetDepositScheduleRequest.Builder()
          .timezone(clock.timeZone.id)
          .enable_daily_same_day_settlement(true)
          .settle_if_optional(settleIfOptional)
          .pause_settlement(pausedSettlement)
          .build()
    }

    // Rebuilds every day entry from the state's per-day settings, changing only what the chosen
    // action touches.
    val dayOfWeekDepositSettings = _state.value!!.dayOfWeekDepositSettings().map {
      // The stored dayOfWeek is offset by one from the enum ordinal; for example, dayOfWeek 2
      // selects the entry whose ordinal is 3.
      val selectedDay = it.day_of_week.ordinal == _state.value!!.dayOfWeek + 1
      var sameDayEnabled = it.deposit_interval.same_day_settlement_enabled
      // The ALL cases change every day, while the SET_TO cases change only the selected day.
      // UNCHANGED keeps each day's current flag.
      when (setDepositSpeed) {
        UNCHANGED_DEPOSIT_SPEED -> { }
        SET_ALL_TO_SAME_DAY -> sameDayEnabled = true
        SET_ALL_TO_ONE_TO_TWO_BUSINESS_DAYS -> sameDayEnabled = false
        SET_TO_SAME_DAY -> if (selectedDay) sameDayEnabled = true
        SET_TO_ONE_TO_TWO_BUSINESS_DAYS -> if (selectedDay) sameDayEnabled = false
      }
      // Only the selected day takes the new cutoff time, when one is given.
      val modifiedCutoffAt = if (selectedDay && cutoffAt != null) cutoffAt
          else it.deposit_interval.cutoff_at
      DayOfWeekDepositSettings.Builder()
          .day_of_week(it.day_of_week)
          .deposit_interval(
              DepositInterval.Builder()
                  .cutoff_at(modifiedCutoffAt)
                  .same_day_settlement_enabled(sameDayEnabled)
                  .build())
          .build()

    }
    // The timezone comes from the device clock, as in the get request, so the server reads cutoff
    // times in that zone.
    return SetDepositScheduleRequest.Builder()
        .timezone(clock.timeZone.id)
        .day_of_week_deposit_settings(dayOfWeekDepositSettings)
        .settle_if_optional(settleIfOptional)
        .pause_settlement(pausedSettlement)
        .build()
  }

  private fun currentDepositSpeed(weeklyDepositSchedule: WeeklyDepositSchedule): DepositSpeed {
    // With same-day deposit off, any loaded schedule is shown as CUSTOM.
    if (!features.isEnabled(USE_SAME_DAY_DEPOSIT)) {
      return CUSTOM
    }
    val isSameDay = weeklyDepositSchedule.day_of_week_deposit_settings
        .count { it.deposit_interval.same_day_settlement_enabled }
    // Counts the days with same-day settlement. A count of exactly 7 gives SAME_DAY, 0 gives
    // ONE_TO_TWO_BUSINESS_DAYS, and anything between gives CUSTOM; for example, 3 same-day days
    // give CUSTOM.
    return when {
      isSameDay == 7 -> SAME_DAY
      isSameDay != 0 -> CUSTOM
      else -> ONE_TO_TWO_BUSINESS_DAYS
    }
  }

  /**
   * Takes the next weekly deposit schedule from the response. If there is no next schedule then
   * the current schedule is used.
   */
  private fun weeklyDepositSchedule(response: Any) =
    when (response) {
      is GetDepositScheduleResponse ->
        response.next_weekly_deposit_schedule ?: response.current_weekly_deposit_schedule
      is SetDepositScheduleResponse ->
        response.next_weekly_deposit_schedule ?: response.current_weekly_deposit_schedule
      else -> throw UnsupportedOperationException("response not supported.")
    }

  /**
   * Kept at runtime so the dependency injection framework can read the scope.
   */
  @Retention(RUNTIME)
  @Scope
  annotation class SharedScope
}
