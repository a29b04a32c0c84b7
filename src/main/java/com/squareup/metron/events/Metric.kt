/*
 * Defines the analytics events the app logs, as subclasses nested in the abstract Metric class.
 * Each event carries an owning Team, a MetricType that defaults to TRACK, and a `name` that is
 * usually fixed in the class body. Events add their own payload as plain fields, many with
 * snake_case names, including the Click Feature, View Feature and Search Query shapes. The
 * base-class fields are marked transient, so serializers that honour the JVM transient modifier
 * leave them out of each event's payload.
 */
package com.squareup.metron.events

import com.squareup.owners.Team

/**
 * Events that can be logged to any analytics backends.
 */
abstract class Metric(@Transient override val team: Team, @Transient val type: MetricType = MetricType.TRACK
) : Message {


  /**
   * Mutable and starts at 0; nothing here sets it. On the data object events below, one instance
   * is shared by every log of that event, so a value written there stays for all later uses.
   */
  @Transient var cdpHash: Int = 0

  /**
   * Subclasses may override this; every event shown here keeps the null default.
   */
  @Transient open val cdpCompat: CdpCompat? = null

  /**
   * Like every data class here, equals, hashCode and toString use only the constructor properties.
   * Body fields such as `name` and the base-class `cdpHash` are not part of equality.
   */
  data class AddOnSettingsToggleEvent(
    val enablement: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(Team.ADD_ON_LIBRARY) {
    override val name = "addOnSettingsToggleEvent"
  }

  data class AddOnViewSlotNavigationEvent(
    val clickEvent: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(Team.ADD_ON_LIBRARY) {
    override val name = "addOnViewSlotNavigationEvent"
  }

  /**
   * `failureReason` defaults to null, so callers logging a success can omit it.
   */
  data class AddOnSlotOpen(
    val isSuccessful: Boolean,
    val loadTimeMs: Long,
    val slotId: String,
    val addOnId: String,
    val baseUrl: String,
    val failureReason: String? = null
  ): Metric(Team.ADD_ON_LIBRARY) {
    override val name = "addOnSlotOpen"
  }

  data class AddOnSlotAction(
    val isSuccessful: Boolean,
    val loadTimeMs: Long,
    val slotId: String,
    val addOnId: String,
    val action: String,
    val failureReason: String? = null
  ) : Metric(Team.ADD_ON_LIBRARY) {
    override val name = "addOnSlotAction"
  }

  data class AddOnReceiptTextEvent(
    val isSuccessful: Boolean,
    val orderId: String,
    val slotId: String,
    val addOnId: String
  ) : Metric(Team.ADD_ON_LIBRARY) {
    override val name = "addOnReceiptTextEvent"
  }

  data class AddOnMissingReceiptTextEvent(
    val orderId: String,
    val slotId: String
  ) : Metric(Team.ADD_ON_LIBRARY) {
    override val name = "missingAddOnTextOnReceipt"
  }

  /**
   * This is not a data class, so two instances with the same name and values are still unequal.
   * The map is kept as given in `eventProperties`, and `isAppFlyerEvent` is always true.
   */
  class AppFlyerEvent(override val name: String, values: Map<String, Any>) : Metric(
    Team.FOUNDATION
  ) {
    val isAppFlyerEvent: Boolean = true
    val eventProperties: Map<String, Any> = values
  }

  data class CashAppLocalPostTransactionScreenViewed(
    val tenderId: String?,
    val screen: CashAppLocalPostTransactionScreen,
    val cashback: CashAppLocalOfferType
  ) : Metric(Team.SQUARE_GO) {
    override val name = "cashAppLocalPostTransactionScreen"

    enum class CashAppLocalOfferType {
      Tip,
      Cart
    }

    enum class CashAppLocalPostTransactionScreen {
      Celebrate,
      Claim,
      EarnedInNetwork,
      EarnedOutOfNetwork,
      Phone,
      QrCode,
      Instruction,
      Thanks
    }
  }

  /**
   * `cashback` falls back to Cart when not given. It reuses the offer enum nested in
   * CashAppLocalPostTransactionScreenViewed, so both events share one set of values.
   */
  data class CashAppLocalPostTransactionAction(
    val tenderId: String?,
    val action: CashAppLocalPostTransactionActionType,
    val cashback: CashAppLocalPostTransactionScreenViewed.CashAppLocalOfferType =
      CashAppLocalPostTransactionScreenViewed.CashAppLocalOfferType.Cart
  ) : Metric(Team.SQUARE_GO) {
    override val name = "CashAppLocalPostTransactionAction"

    enum class CashAppLocalPostTransactionActionType {
      AcceptEarnedBuyer,
      AutoAdvanceCelebrate,
      AutoAcceptEarnedBuyer,
      AutoDoneBuyer,
      AutoSkipBuyer,
      AutoSkipEarnedBuyer,
      ClaimBuyer,
      DeclineBuyer,
      DoneBuyer,
      QrDoneBuyer,
      QrPhoneBuyer,
      QrScannedBuyer,
      SendBuyer,
      SkipBuyer,
      SkipEarnedBuyer,
      SkipPhoneBuyer,
      SkipSeller,
    }
  }

  data class CashAppLocalPostTransactionSignupViewed(
    val tenderId: String?,
    val routedViaBills: Boolean
  ) : Metric(Team.SQUARE_GO) {
    override val name = "cashAppLocalPostTransactionSignupViewed"
  }

  /**
   * The camelCase constructor parameters are copied into snake_case fields. These fields carry the
   * event payload.
   */
  open class OnboardingEvent(
    eventType: String,
    eventName: String,
    eventDetails: String?,
    eventAdditionalDetails: String?,
    eventProperties: Map<String, Any>?,
    featureName: String,
    featureSessionId: String,
    featureSessionActiveDuration: Long,
    featureSessionTotalDuration: Long
  ): Metric(Team.ONBOARDING_MOBILE) {
    val event_type = eventType
    val event_name = eventName
    val event_details = eventDetails
    val event_additional_details = eventAdditionalDetails
    /**
     * A null map becomes an empty map, so `event_properties` is never null. For example, passing
     * null yields `{}`.
     */
    val event_properties: Map<String, Any> = eventProperties ?: emptyMap()
    val feature_name = featureName
    val feature_session_id = featureSessionId
    val feature_session_active_duration = featureSessionActiveDuration
    val feature_session_total_duration = featureSessionTotalDuration
    override val name = "Onboarding"
  }

  /**
   * The caller supplies the event name and Team. Subclasses must provide the `properties` map.
   */
  abstract class InternalMetric(
    override val name: String,
    team: Team,
    type: MetricType = MetricType.TRACK,
  ) : Metric(team, type) {
    abstract val properties: Map<String, Any>
  }

  /**
   * The caller must pass `type` explicitly. `category` and `entry_point` are optional and stay
   * null when omitted.
   */
  abstract class ModeRecommendationEvent(
    override val name: String,
    type: MetricType,
    val category: String? = null,
    val entry_point: String? = null,
    ) : Metric(Team.CHECKOUT_APPLET, type)

  abstract class StepUpAuthEvent(eventName: String) : Metric(Team.ONBOARDING_MOBILE) {
    /**
     * The prefix is joined to the given name. For example, eventName "Started" gives "SUA:
     * Started".
     */
    override val name: String = "SUA: $eventName"
    val feature_name: String = "StepUpAuth"
  }

  /**
   * Equality depends only on appletName and isPrimary. The body fields below are computed once, at
   * construction.
   */
  data class AppletSwitchEvent(val appletName: String, val isPrimary: Boolean) : Metric(Team.RESTAURANTS) {
    override val name = "Click Feature"
    val feature_name = "applet_navigation"
    val feature_id = "3edeafa8-3ba3-4063-b7d2-95d873c5cf81"
    val feature_format = "module"
    /**
     * With appletName "Orders", this reads "Seller selects Orders".
     */
    val event_description = "Seller selects $appletName"
    val action_Item = "open_applet"
    /**
     * isPrimary true gives source "Navigation bar"; false gives "More menu".
     */
    val additional_parameters = mapOf("source" to if (isPrimary) "Navigation bar" else "More menu")
  }

  /**
   * DisplaySeatedTableTutorial, DismissSeatedTableTutorial and AssignEmployeeToSeatedOrder share
   * the same feature_name, feature_id and format. They differ only in action_item, plus a
   * sub_action_item on the assign event.
   */
  class DisplaySeatedTableTutorial : Metric(Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_table_tutorial_displayed"
    val event_description = "The seated table tutorial is displayed on the floorplan"
  }

  class DismissSeatedTableTutorial : Metric(Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_table_tutorial_dismissed"
    val event_description = "The seated table tutorial displayed on the floorplan is dismissed"
  }

  class AssignEmployeeToSeatedOrder : Metric(Team.RESTAURANTS) {
    override val name = "click_feature"
    val feature_name = "RST First Table Touch"
    val feature_id = "1615fcc7-aa69-42da-ad24-4ec2b30c2840"
    val feature_format = "modal"
    val action_item = "seated_order_updated"
    val sub_action_item = "employee_assigned"
    val event_description = "The seated order has been assigned to an employee"
  }

  /**
   * deviceCredential is a public but transient property, so it is not serialized with this
   * event.
   */
  class PrintBill(hasQRCode: Boolean, @Transient val deviceCredential: String) : Metric(Team.RESTAURANTS) {
    val feature_name = "print_check"
    val feature_id = "a2fbd270-fbf0-4711-892c-7baf50fc53fb"
    val feature_format = "modal"
    val event_description = "Print check from POS"
    val action_item = "print_check"
    val additional_parameters = mapOf("has_qr_code" to hasQRCode)

    /**
     * This is constant: every PrintBill reports the task as completed.
     */
    val is_task_completed = true
    override val name = "click_feature"
  }

  /**
   * This is open, so events can subclass it with fixed arguments. Its `action_Item` spelling
   * matches the field in AppletSwitchEvent.
   */
  open class ClickFeature(
    featureName: String,
    featureId: String,
    featureParentId: String? = null,
    featureFormat: String,
    eventDescription: String,
    actionItem: String,
    subActionItem: String? = null,
    additionalParameters: Map<String, Any?> = emptyMap(),
    owner: Team
  ) : Metric(owner) {
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    val action_Item = actionItem
    val sub_action_item = subActionItem
    /**
     * The map type allows null values, unlike the `Map<String, Any>` taken by SearchQuery.
     */
    val additional_parameters = additionalParameters
    override val name = "Click Feature"
  }

  open class ViewFeature(
    featureName: String,
    featureId: String,
    featureParentId: String? = null,
    featureFormat: String,
    eventDescription: String,
    isDefaultView: Boolean,
    owner: Team
  ) : Metric(owner) {
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    val is_default_view = isDefaultView
    override val name = "View Feature"
  }

  /**
   * Unlike ClickFeature and ViewFeature, featureParentId has no default here, so callers must pass
   * it even when it is null.
   */
  open class SearchQuery(
    featureName: String,
    featureId: String,
    featureParentId: String?,
    featureFormat: String,
    eventDescription: String,
    query: String,
    queryId: String,
    suggestions: Map<String, String>,
    additionalParameters: Map<String, Any>,
    owner: Team
  ) : Metric(owner) {
    val feature_name = featureName
    val feature_id = featureId
    val feature_parent_id = featureParentId
    val feature_format = featureFormat
    val event_description = eventDescription
    val query = query
    val query_id = queryId
    val suggestions = suggestions
    val additional_parameters = additionalParameters
    override val name: String = "Search Query"
  }

  /**
   * The team is fixed to MODES_AND_SETTINGS. Callers choose the name and the type.
   */
  abstract class ExploreFeaturesMetric(
    override val name: String,
    type: MetricType
  ) : Metric(Team.MODES_AND_SETTINGS, type)

  data class ImageEditingSavedEvent(
    val edited: Boolean,
    val advancedEditing: Boolean
  ) : Metric(Team.SQUID_PLATFORM)

  /**
   * A data object is a singleton whose generated toString is its own name. The objects below are
   * logged as that one shared instance.
   */
  data object ImageEditingCancelledEvent : Metric(Team.SQUID_PLATFORM)

  data object TappedCreateAccountButton : Metric(Team.ONBOARDING_MOBILE) {
    override val name = "Tap Splash Page - Create Account"
  }

  data object TappedSettingsButton : Metric(Team.ONBOARDING_MOBILE) {
    override val name = "Tap Splash Page - Settings"
  }

  data object TappedSignInButton : Metric(Team.ONBOARDING_MOBILE) {
    override val name = "Tap Splash Page - Sign In"
  }

  /**
   * This is the only event shown that is sent as SCREEN rather than the default TRACK.
   */
  data object ViewedLandingScreen : Metric(Team.ONBOARDING_MOBILE, MetricType.SCREEN) {
    override val name = "Splash Page"
  }
}
