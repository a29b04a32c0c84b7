/*
 * Logs loyalty screen views and actions to Analytics, almost always as a pair of events for one
 * LoyaltyEvent: first a merchant copy with no Subject, then a buyer copy with a Subject. In the
 * merchant copy buyer_token is filled and unit_token is null. In the buyer copy these are swapped,
 * and the buyer token moves into the Subject. The private event classes carry their fields as
 * SerializedName-annotated values in the event payload. logActionEnrollTimeout is the one method
 * that logs a single event and takes no LoyaltyEvent.
 */
package com.squareup.loyalty;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.RegisterViewName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.analytics.event.v1.ViewEvent;
import com.squareup.crm.events.CrmScreenTimeoutEvent;
import com.squareup.protos.eventstream.v1.Subject;
import com.squareup.util.Strings;

import javax.inject.Inject;

import shadow.com.google.gson.annotations.SerializedName;

/**
 * Helper that encapsulates the mapping of loyalty concepts to the computable analytics dimensions
 * that are appropriate for each.
 */
public class LoyaltyAnalytics {
  private final Analytics analytics;

  @Inject
  public LoyaltyAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Both enroll views share client_payment_token, the tender's client id; only the buyer copy gets
   * the Subject from newBuyerSubject.
   */
  public void logViewEnroll(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    analytics.logEvent(new EnrollView(RegisterViewName.LOYALTY_ENROLL_MERCHANT,/* merchant = */ true, eventInfo));
    analytics.logEvent(
        new EnrollView(RegisterViewName.LOYALTY_ENROLL_BUYER, /* merchant = */ false, eventInfo,
            newBuyerSubject(eventInfo)));
  }

  /**
   * Both copies also carry punch_earned, taken from getPointsEarnedTotal.
   */
  public void logViewStatusProgressReward(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    analytics.logEvent(
        new StatusProgressRewardView(RegisterViewName.LOYALTY_STATUS_PROGRESS_REWARD_MERCHANT, /* merchant = */ true,
            eventInfo));
    analytics.logEvent(
        new StatusProgressRewardView(RegisterViewName.LOYALTY_STATUS_PROGRESS_REWARD_BUYER, /* merchant = */ false,
            eventInfo, newBuyerSubject(eventInfo)));
  }

  /**
   * timeSpentOnScreen is passed unchanged into both copies; this class neither measures nor
   * converts it, so its unit is whatever the caller supplies.
   */
  public void logActionEnrollSubmit(MaybeLoyaltyEvent.LoyaltyEvent eventInfo, double timeSpentOnScreen) {
    analytics.logEvent(
        new EnrollSubmitAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_MERCHANT, /* merchant = */ true, eventInfo,
            timeSpentOnScreen));
    analytics.logEvent(
        new EnrollSubmitAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_BUYER, /* merchant = */ false, eventInfo,
            timeSpentOnScreen, newBuyerSubject(eventInfo)));
  }

  /**
   * Same merchant-then-buyer pairing as the other enroll events, with no extra fields beyond the
   * three tokens.
   */
  public void logActionEnrollSubmitSuccess(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    analytics.logEvent(new EnrollSubmitSuccessAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_SUCCESS_MERCHANT,
        /* merchant = */ true, eventInfo));
    analytics.logEvent(new EnrollSubmitSuccessAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_SUCCESS_BUYER,
        /* merchant = */ false, eventInfo, newBuyerSubject(eventInfo)));
  }

  public void logActionEnrollSubmitTimeout(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    analytics.logEvent(
        new EnrollSubmitTimeoutAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_TIMEOUT_MERCHANT,
            /* merchant = */ true, eventInfo));
    analytics.logEvent(
        new EnrollSubmitTimeoutAction(RegisterActionName.LOYALTY_ENROLL_SUBMIT_TIMEOUT_BUYER, /* merchant = */ false,
            eventInfo, newBuyerSubject(eventInfo)));
  }

  /**
   * Same shape as logActionEnrollSubmit: both copies carry the caller's timeSpentOnScreen.
   */
  public void logActionNoThanks(MaybeLoyaltyEvent.LoyaltyEvent eventInfo, double timeSpentOnScreen) {
    analytics.logEvent(
        new NoThanksAction(RegisterActionName.LOYALTY_NO_THANKS_MERCHANT, /* merchant = */ true, eventInfo,
            timeSpentOnScreen));
    analytics.logEvent(
        new NoThanksAction(RegisterActionName.LOYALTY_NO_THANKS_BUYER, /* merchant = */ false, eventInfo,
            timeSpentOnScreen, newBuyerSubject(eventInfo)));
  }

  /**
   * Logs one CrmScreenTimeoutEvent built from the screen name alone, so no payment, unit or buyer
   * tokens are attached.
   */
  public void logActionEnrollTimeout(String timeoutScreen) {
    analytics.logEvent(new CrmScreenTimeoutEvent(timeoutScreen));
  }

  /**
   * The anonymized user token is the tender's client id, and the user token comes from buyerToken,
   * which is null when the event has no usable phone token.
   */
  private static Subject newBuyerSubject(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    return new Subject.Builder()
        .anonymized_user_token(eventInfo.getTenderIdPair().client_id)
        .user_token(buyerToken(eventInfo))
        .build();
  }

  /**
   * Prefixes the phone token with "p-", so a token "abc" yields "p-abc". When Strings.isBlank
   * reports the token blank, the result is null, and the event's buyer_token stays null.
   */
  private static String buyerToken(MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
    String phoneToken = eventInfo.getPhoneToken();
    return !Strings.isBlank(phoneToken) ? "p-" + phoneToken : null;
  }

  /**
   * View event for the enroll screen. The three-argument constructor passes a null Subject and
   * serves the merchant copy.
   */
  private static class EnrollView extends ViewEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;

    EnrollView(RegisterViewName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
      this(name, merchant, eventInfo, null);
    }

    EnrollView(RegisterViewName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo, Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      // The merchant flag chooses which token each copy carries: true gives unitToken null and
      // buyerToken set, false gives unitToken set and buyerToken null.
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
    }
  }

  /**
   * Same token layout as EnrollView, plus punch_earned.
   */
  private static class StatusProgressRewardView extends ViewEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;
    @SerializedName("punch_earned") final int punchEarned;

    StatusProgressRewardView(RegisterViewName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
      this(name, merchant, eventInfo, null);
    }

    StatusProgressRewardView(RegisterViewName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
      // The points earned total is sent under the punch_earned key, whatever kind of points the
      // program uses.
      punchEarned = eventInfo.getPointsEarnedTotal();
    }
  }

  /**
   * Action event for submitting enrollment, with the same token split as the views plus
   * time_spent_on_screen.
   */
  private static class EnrollSubmitAction extends ActionEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;
    @SerializedName("time_spent_on_screen") final double timeSpentOnScreen;

    EnrollSubmitAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        double timeSpentOnScreen) {
      this(name, merchant, eventInfo, timeSpentOnScreen, null);
    }

    EnrollSubmitAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        double timeSpentOnScreen, Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
      this.timeSpentOnScreen = timeSpentOnScreen;
    }
  }

  /**
   * Action event for a successful enrollment submit, carrying only the three token fields.
   */
  private static class EnrollSubmitSuccessAction extends ActionEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;

    EnrollSubmitSuccessAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
      this(name, merchant, eventInfo, null);
    }

    EnrollSubmitSuccessAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
    }
  }

  /**
   * Action event for an enrollment submit that timed out, laid out like EnrollSubmitSuccessAction.
   */
  private static class EnrollSubmitTimeoutAction extends ActionEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;

    EnrollSubmitTimeoutAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo) {
      this(name, merchant, eventInfo, null);
    }

    EnrollSubmitTimeoutAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
    }
  }

  /**
   * Action event for declining enrollment, laid out like EnrollSubmitAction, including
   * time_spent_on_screen.
   */
  private static class NoThanksAction extends ActionEvent {
    @SerializedName("client_payment_token") final String clientPaymentToken;
    @SerializedName("unit_token") final String unitToken;
    @SerializedName("buyer_token") final String buyerToken;
    @SerializedName("time_spent_on_screen") final double timeSpentOnScreen;

    NoThanksAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        double timeSpentOnScreen) {
      this(name, merchant, eventInfo, timeSpentOnScreen, null);
    }

    NoThanksAction(RegisterActionName name, boolean merchant, MaybeLoyaltyEvent.LoyaltyEvent eventInfo,
        double timeSpentOnScreen, Subject subject) {
      super(name, subject);
      clientPaymentToken = eventInfo.getTenderIdPair().client_id;
      unitToken = merchant ? null : eventInfo.getUnitToken();
      buyerToken = merchant ? LoyaltyAnalytics.buyerToken(eventInfo) : null;
      this.timeSpentOnScreen = timeSpentOnScreen;
    }
  }
}
