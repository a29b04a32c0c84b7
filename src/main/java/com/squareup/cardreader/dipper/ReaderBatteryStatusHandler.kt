package com.squareup.cardreader.dipper

import com.squareup.cardreader.CardReaderInfo
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.cardreader.ui.api.ReaderWarningParameters
import com.squareup.cardreader.ui.api.ReaderWarningType
import com.squareup.cardreaders.BatteryLevel
import com.squareup.cardreaders.BatteryState
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.getCardReaderIdentifier
import com.squareup.cardreaders.getCardreader
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.api.R
import com.squareup.ui.cardreader.BatteryLevelToaster
import com.squareup.ui.main.errors.ConcreteWarningScreens
import com.squareup.util.Res
import io.reactivex.disposables.Disposable
import shadow.com.squareup.mortar.MortarScopes
import shadow.flow.Flow
import shadow.mortar.MortarScope
import javax.inject.Inject

/**
 * Handles observable battery status information from the reader.
 */
@SingleIn(ActivityScope::class)
internal class ReaderBatteryStatusHandler @Inject constructor(
  private val batteryToaster: BatteryLevelToaster,
  private val res: Res,
  private val readerIssueScreenRequestSink: ReaderIssueScreenRequestSink,
  val flow: dagger.Lazy<@JvmSuppressWildcards Flow>,
  private val cardreaders: @JvmSuppressWildcards Cardreaders
) {

  /**
   * Holds the noise filter used by the low-battery percentage stream; for example, with a previous
   * value of 20, a reading of 23 returns 20, 25 returns 25, and 18 returns 18.
   */
  companion object {
    /**
     * Minimum rise in percentage points before an increase replaces the value kept by the stream.
     */
    private const val BATTERY_NOISE_THRESHOLD = 5

    // To reduce noise, an increase in the battery level is only passed on if the increase is at
    // least BATTERY_NOISE_THRESHOLD; decreases are always passed on.
    private fun filterBatteryNoiseIncrease(
      previousPercent: Int,
      currentPercent: Int
    ): Int =
      if (currentPercent <= previousPercent ||
          currentPercent - previousPercent >= BATTERY_NOISE_THRESHOLD
      ) currentPercent else previousPercent
  }

  /**
   * Warning thresholds checked in ascending order, so when one drop crosses several of them, only
   * the lowest crossed threshold raises a screen.
   */
  private val lowBatteryAlertThresholds = intArrayOf(5, 10, 20)

  /**
   * Per-reader toggle for CRITICAL battery: a missing or false entry shows the warning screen
   * next; true shows a toast next. It lives as long as this handler.
   */
  private val haveShownLowBatteryScreen = mutableMapOf<CardreaderIdentifier, Boolean>()

  /**
   * Icons, warning type and connected text used for R6 readers; the strings are read from res on
   * each access.
   */
  private val r6Helper = object : HudBatteryHelper() {
    override val charging: Int
      get() = R.drawable.icon_audio_reader_charging_battery_120
    override val fullBattery: Int
      get() = R.drawable.icon_audio_reader_full_battery_120
    override val highBattery: Int
      get() = R.drawable.icon_audio_reader_high_battery_120
    override val midBattery: Int
      get() = R.drawable.icon_audio_reader_mid_battery_120
    override val lowBattery: Int
      get() = R.drawable.icon_audio_reader_low_battery_120
    override val errorScreenType: ReaderWarningType
      get() = ReaderWarningType.R6_LOW_BATTERY

    override val batteryNormalText: CharSequence
      get() = res.getString(R.string.hud_chip_reader_connected)
  }

  /**
   * Same role as the R6 helper, but for R12 and R12C readers.
   */
  private val r12Helper = object : HudBatteryHelper() {
    override val charging: Int
      get() = R.drawable.icon_r12_reader_charging_battery_120
    override val fullBattery: Int
      get() = R.drawable.icon_r12_reader_full_battery_120
    override val highBattery: Int
      get() = R.drawable.icon_r12_reader_high_battery_120
    override val midBattery: Int
      get() = R.drawable.icon_r12_reader_mid_battery_120
    override val lowBattery: Int
      get() = R.drawable.icon_r12_reader_low_battery_120
    override val errorScreenType: ReaderWarningType
      get() = ReaderWarningType.R12_LOW_BATTERY

    override val batteryNormalText: CharSequence
      get() = res.getString(R.string.hud_contactless_chip_reader_connected)
  }

  /**
   * Must be called for each scope that should watch battery changes; a second call on the same
   * scope adds a second pair of subscriptions.
   */
  fun initialize(
    scope: MortarScope
  ) {
    // Both subscriptions are tied to the scope, so they stop when it exits.
    MortarScopes.disposeOnExit(scope, subscribeCardReaderLowBatteryInfo())
    MortarScopes.disposeOnExit(scope, subscribeCardReaderChargingInfo())
  }

  /** Returns true if a toast or warning screen was shown. */
  fun toastBatteryLevelIfLow(
    cardReaderInfo: CardReaderInfo
  ): Boolean =
    com.squareup.cardreader.BatteryLevel.isBatteryLow(cardReaderInfo) &&
        toastBatteryLevel(cardReaderInfo)

  /** Returns true if a toast or warning screen was shown. */
  fun toastBatteryLevel(
    cardReaderInfo: CardReaderInfo
  ): Boolean {
    // A null identifier or a reader that is not a connected smart reader gives false, with nothing
    // shown.
    val cardreaderIdentifier = cardReaderInfo.getCardReaderIdentifier()
    return if (cardreaderIdentifier != null) {
      when (val cardReader = cardreaders.cardreadersState.getCardreader(cardreaderIdentifier)) {
        is Cardreader.Connected.ConnectedSmart -> toastBatteryLevel(cardReader)
        else -> false
      }
    } else {
      false
    }
  }

  private fun toastBatteryLevel(
    connectedSmart: Cardreader.Connected.ConnectedSmart
  ): Boolean {
    // Only HasBattery states carry a level; for any other state the method returns false.
    val response = connectedSmart.batteryState
    val batteryLevel = when (response) {
      is BatteryState.HasBattery -> response.batteryLevel
      else -> null
    }
    val identifier = connectedSmart.identifier

    if (batteryLevel != null) {
      val helper = getHelper(connectedSmart.type)
      var batteryString: String? = null
      var imgResId = 0
      val toastText: CharSequence
      // Each branch either sets toastText or returns, so the toast below always has text.
      when (batteryLevel) {
        BatteryLevel.CRITICAL -> {
          // First CRITICAL report for this reader starts with the warning screen.
          if (!haveShownLowBatteryScreen.containsKey(identifier)) {
            // Default to displaying the screen.
            haveShownLowBatteryScreen[identifier] = false
          }
          // CRITICAL reports alternate per reader: screen, then toast, then screen again, because
          // each branch flips the stored flag.
          if (haveShownLowBatteryScreen[identifier]!!) {
            // Display toast.
            haveShownLowBatteryScreen[identifier] = false
            toastText = helper.batteryLowText
            imgResId = helper.lowBattery
            batteryString = res.getString(R.string.hud_charge_reader_message)
          } else {
            haveShownLowBatteryScreen[identifier] = true
            val warningParameters = ReaderWarningParameters.Builder()
                .warningType(helper.errorScreenType)
                .build()
            // Returns true without toasting, since the screen takes the place of the toast.
            readerIssueScreenRequestSink.requestReaderIssueScreen(
                ReaderIssueScreenRequest.ShowWarningScreen(warningParameters))
            return true
          }
        }
        // DEAD always navigates to the dead-battery screen and skips the toast and the alternation
        // map.
        BatteryLevel.DEAD -> {
          flow.get().set(ConcreteWarningScreens.DeadReaderBattery)
          return true
        }
        BatteryLevel.CHARGING -> {
          toastText = helper.chargingText
          imgResId = helper.charging
        }
        BatteryLevel.FULL -> {
          toastText = helper.batteryNormalText
          imgResId = helper.fullBattery
        }
        BatteryLevel.HIGH -> {
          toastText = helper.batteryNormalText
          imgResId = helper.highBattery
        }
        BatteryLevel.MID -> {
          toastText = helper.batteryNormalText
          imgResId = helper.midBattery
        }
        // LOW always toasts; it never shows a screen here.
        BatteryLevel.LOW -> {
          toastText = helper.batteryLowText
          imgResId = helper.lowBattery
          batteryString = res.getString(R.string.hud_charge_reader_message)
        }
        // UNKNOWN is rejected rather than mapped to an icon.
        BatteryLevel.UNKNOWN -> throw IllegalStateException("Invalid BatteryLevel: $batteryLevel")
      }
      // The result of the toaster becomes the method's return value.
      return batteryToaster.toast(toastText, batteryString, imgResId)
    }

    return false
  }

  /**
   * Raises a warning screen when an R12 or R12C reader's discharging percentage falls through 20,
   * 10 or 5.
   */
  private fun subscribeCardReaderLowBatteryInfo(): Disposable {
    return cardreaders.cardreadersState
        .flatMapIterable { it.allCardreaders }
        .ofType(Cardreader.Connected.ConnectedSmart::class.java)
        .filter { connectedSmart ->
          when (connectedSmart.type) {
            // Keeps only R12/R12C readers with a battery, a non-negative percentage, and a
            // discharging or low-critical status.
            CardreaderType.R12, CardreaderType.R12C -> true
            else -> false
          } && (connectedSmart.batteryState is BatteryState.HasBattery) &&
              (connectedSmart.batteryState as BatteryState.HasBattery).batteryPercentage >= 0 && ((connectedSmart.batteryState as BatteryState.HasBattery)
              .batteryStatus === PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING ||
              (connectedSmart.batteryState as BatteryState.HasBattery)
                  .batteryStatus === PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL)
        }
        .groupBy { it.identifier }
        .flatMap { connectedSmartGroup ->
          connectedSmartGroup.map { (it.batteryState as BatteryState.HasBattery).batteryPercentage }
              .distinctUntilChanged()
              .scan(0) { accumulatedBatteryPercentage, batteryPercentage ->
                val previousBatteryPercentage = accumulatedBatteryPercentage - 1
                // The accumulator holds the last kept percentage, and previous is one less than
                // it, so a crossing needs the kept value to be strictly above the threshold.
                // Example: kept 22, new 19 gives previous 21; 19 ≤ 20 and 21 ≥ 20, so a warning
                // appears for 19. The seed 0 gives previous −1, so a reader's first reading never
                // warns.
                for (lowBatteryAlertThreshold in lowBatteryAlertThresholds) {
                  if (batteryPercentage <= lowBatteryAlertThreshold && previousBatteryPercentage >= lowBatteryAlertThreshold) {
                    flow.get().set(BatteryLevelWarningScreen(batteryPercentage))
                    break
                  }
                }
                // The value kept for the next step is noise-filtered. Example: a first reading of
                // 3 keeps 0, because 3 is less than 5 above the seed, while a first reading of 40
                // keeps 40.
                filterBatteryNoiseIncrease(
                    accumulatedBatteryPercentage, batteryPercentage)
              }
        }
        .subscribe()
  }

  /**
   * Toasts each time a reader's battery state changes to a new value whose status is charging.
   */
  private fun subscribeCardReaderChargingInfo(): Disposable {
    return cardreaders.cardreadersState
        .flatMapIterable { it.allCardreaders }
        .ofType(Cardreader.Connected.ConnectedSmart::class.java)
        .filter { cardReader -> cardReader.batteryState is BatteryState.HasBattery }
        .groupBy { it.identifier }
        .flatMap { cardReaderGroup ->
          cardReaderGroup.distinctUntilChanged { cardReader -> cardReader.batteryState }
              .filter { cardReader ->
                (cardReader.batteryState as BatteryState.HasBattery).batteryStatus ===
                    PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
              }
        }
        .subscribe { cardReader -> toastBatteryLevel(cardReader) }
  }

  /**
   * Any reader type other than R6, R12 or R12C throws.
   */
  private fun getHelper(
    cardreaderType: CardreaderType
  ): HudBatteryHelper =
    when (cardreaderType) {
      CardreaderType.R6 -> r6Helper
      CardreaderType.R12, CardreaderType.R12C -> r12Helper
      else -> throw IllegalStateException("Unknown type: $cardreaderType")
    }

  /**
   * An inner class so its text getters can read res from the handler; subclasses supply only the
   * type-specific icons, warning type and connected text.
   */
  private abstract inner class HudBatteryHelper {
    val batteryLowText: CharSequence
      get() = res.getString(R.string.hud_charge_reader_low_title)

    val batteryDeadText: CharSequence
      get() = res.getString(R.string.hud_charge_reader_dead_title)

    val chargingText: CharSequence
      get() = res.getString(R.string.hud_charge_reader_charging_title)

    internal abstract val charging: Int
    internal abstract val fullBattery: Int
    internal abstract val highBattery: Int
    internal abstract val midBattery: Int
    internal abstract val lowBattery: Int
    internal abstract val errorScreenType: ReaderWarningType
    abstract val batteryNormalText: CharSequence
  }
}
