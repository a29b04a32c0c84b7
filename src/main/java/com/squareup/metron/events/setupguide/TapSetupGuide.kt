package com.squareup.metron.events.setupguide

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Each subclass fixes its event name through this constructor; every subclass shares the same
 * owner.
 */
sealed class TapSetupGuide(
  override val name: String
) : Metric(
  team = Team.CHECKOUT_APPLET,
) {

  /**
   * A tap corresponding to a [SetupGuideItem].
   * This is a user entering the screen as the result of tapping an [SetupGuideItem].
   *
   * @param step The name of the [SetupGuideItem].
   * @param entry_point The entry point to the setup guide.
   */
  data class Item(
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
    val step: String,
  ) : TapSetupGuide("Tap Setup Guide - Item Name")

  /**
   * A tap corresponding to the secondary action on the Setup Guide Home applet.
   * This corresponds to a user entering the Dashboard screen of the setup guide
   * as a result of tapping the "Get Help" button.
   *
   * @param entry_point The entry point to the setup guide.
   */
  data class GetHelp(
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
  ) : TapSetupGuide("Tap Setup Guide - Get Help")

  /**
   * A tap corresponding to the primary action on the Setup Guide Home applet.
   * This corresponds to a user entering the Dashboard screen of the setup guide
   * as a result of tapping the "Go to dashboard" button.
   *
   * @param entry_point The entry point to the setup guide.
   */
  data class GoToDashboard(
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
  ) : TapSetupGuide("TODO: [RA-62721]")

  /**
   * This shares its placeholder name with GoToDashboard, so the two report under one event name.
   */
  data class GuidedWalkthrough(
    val walkthroughName: String,
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
  ) : TapSetupGuide("TODO: [RA-62721]")

  /**
   * A tap corresponding to the subscription modal to select a plan on the Setup Guide Home applet.
   * This corresponds to the user entering the modal as a result of tapping the
   * "Select a plan..." / "Update Now" button.
   *
   * @param action The selected action.
   * @param entry_point The entry point to the setup guide.
   */
  data class SubscriptionModal(
    @Transient val action: Action,
    val entry_point: EntryPoint,
    val primary_items_completed: Int,
  ) : TapSetupGuide("Tap Setup Guide - Subscription Modal - ${action.value}") {

    /**
     * The value strings become part of the event name, so renaming one changes which event is
     * reported.
     */
    enum class Action(val value: String) {
      UpdateNow("Update Now"),
      LearnMore("Learn More"),
      Dismiss("Dismiss"),
    }
  }

  /**
   * A singleton with no fields, so every instance reports the same name and data.
   */
  data object FreeTrialBannerReviewPlan : TapSetupGuide("Tap Setup Guide - Free Trial Banner - Review Plus plan")
}
