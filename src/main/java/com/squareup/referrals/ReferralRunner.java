/*
 * Loads the merchant's current referral signup token once per scope and turns the response into
 * display-ready text for the referral screen. It also builds the share intent when the user
 * invites friends. The request is built in the constructor as a replayed connectable stream,
 * connected on entering the Mortar scope and disposed on exit. Every subscriber therefore receives
 * the latest result without a new network call. Failures map to error data and trigger the
 * listener's load-failure callback on the main thread, and dismissals go to the same listener.
 */
package com.squareup.referrals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterTapName;
import com.squareup.money.MoneyMath;
import com.squareup.protos.client.onboard.FreeProcessingBalance;
import com.squareup.protos.client.onboard.ReferrerCurrentSignupTokenRequest;
import com.squareup.protos.client.onboard.ReferrerCurrentSignupTokenResponse;
import com.squareup.protos.client.onboard.SignupToken;
import com.squareup.protos.common.Money;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.referral.ReferralService;
import com.squareup.text.Formatter;
import com.squareup.thread.Main;
import com.squareup.util.ProtoTimes;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observables.ConnectableObservable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Retrieves the referral token and builds the data shown on the referral screen.
 */
public final class ReferralRunner implements Scoped {
  private final Pattern httpAndHttps = Pattern.compile("^https?://");

  private final Res res;
  private final Formatter<Money> shortMoneyFormatter;
  private final Formatter<Money> longMoneyFormatter;
  private final DateFormat dateFormat;
  private final Analytics analytics;
  private final Locale locale;
  private final ReferralListener referralListener;
  private final ConnectableObservable<ReferralData> referralCall;

  @Inject ReferralRunner(Res res, Formatter<Money> shortMoneyFormatter,
      Formatter<Money> longMoneyFormatter, ReferralService referralService,
      DateFormat dateFormat, Analytics analytics, Locale locale, @Main Scheduler mainScheduler,
      ReferralListener referralListener) {
    this.res = res;
    this.shortMoneyFormatter = shortMoneyFormatter;
    this.longMoneyFormatter = longMoneyFormatter;
    this.dateFormat = dateFormat;
    this.analytics = analytics;
    this.locale = locale;
    this.referralListener = referralListener;

    // Nothing runs until connect(). replay(1) keeps the latest ReferralData, so a view that
    // subscribes after the load, or again after re-attaching, gets it immediately.
    referralCall = referralService.referral(new ReferrerCurrentSignupTokenRequest.Builder().build())
        .successOrFailure()
        .toObservable()
        .map(this::toReferralData)
        .observeOn(mainScheduler)
        .doOnNext(data -> {
          // This callback sits before replay in the shared chain, so it fires once per load rather
          // than once per subscriber.
          if (data.hasError) {
            referralListener.onLoadFailure();
          }
        })
        .replay(1);
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Connecting here starts the request. The returned disposable is tied to scope exit, which
    // ends an in-flight call, so onExitScope has nothing to do.
    MortarScopes.disposeOnExit(scope, referralCall.connect());
  }

  @Override public void onExitScope() {
    // No-op required by contract.
  }

  private ReferralData toReferralData(
      SuccessOrFailure<ReferrerCurrentSignupTokenResponse> responseSuccessOrFailure) {
    // A failure has no okay response and becomes error data with every field null, which the
    // coordinator then ignores.
    ReferrerCurrentSignupTokenResponse response = responseSuccessOrFailure.getOkayResponse();
    if (response == null) {
      return ReferralData.error();
    }

    FreeProcessingBalance freeProcessingBalance = response.free_processing_balance;
    ReferralData.Builder builder = new ReferralData.Builder(response);

    // Balance and expiry are set only for a positive free-processing amount. Otherwise balance
    // stays null and hasBalance() is false, so a zero balance shows the no-balance layout.
    if (freeProcessingBalance != null && MoneyMath.isPositive(
        freeProcessingBalance.free_processing)) {
      // The proto timestamp is converted to a Date and formatted with the injected DateFormat
      // before it is inserted into the use-by phrase.
      Date dueDate = ProtoTimes.asDate(freeProcessingBalance.expires_at, locale);
      builder.setExpiresAt(
          res.phrase(R.string.referral_use_by).put("expired_at", dateFormat.format(dueDate))
              .format())
          .setBalance(longMoneyFormatter.format(freeProcessingBalance.free_processing));
    }

    SignupToken token = response.current_signup_token;
    // The short formatter is used for the promotional amount in the note and the share text. The
    // long formatter is used only for the existing balance.
    CharSequence freeProcessingMoney = shortMoneyFormatter.format(token.free_processing_money);
    builder.setFreeProcessingTitle(res.getString(R.string.referral_title))
        .setFreeProcessingNote(res.phrase(R.string.referral_message)
            .put("referral_money", freeProcessingMoney)
            .put("expiration_days", String.valueOf(token.free_processing_days))
            .format());

    return builder.setPrettyUrl(prettyUrl(token.referral_url)).build();
  }

  /**
   * Strips a leading "http://" or "https://" from the URL.
   */
  String prettyUrl(String referralUrl) {
    return httpAndHttps.matcher(referralUrl).replaceAll("");
  }

  /**
   * Emits the referral data once it has been loaded.
   */
  public Observable<ReferralData> referralViewData() {
    // Returns the shared replayed stream. Subscribing does not start the request; the connect in
    // onEnterScope does.
    return referralCall;
  }

  void onUserDismissed() {
    referralListener.onUserDismissed();
  }

  /**
   * Logs the tap, then builds the subject and body from the response held in referralData. The
   * data must come from a successful load, because error data carries a null response.
   */
  public void launchReferralIntent(Activity activity, ReferralData referralData) {
    analytics.logTap(RegisterTapName.REFERRAL_BUTTON);
    ReferrerCurrentSignupTokenResponse response = referralData.response;
    SignupToken token = response.current_signup_token;
    CharSequence freeProcessingMoney = shortMoneyFormatter.format(token.free_processing_money);
    String emailSubject = res.phrase(R.string.referral_email_subject)
        .put("referral_money", freeProcessingMoney)
        .format()
        .toString();
    String sendWith = res.getString(R.string.referral_send_with);

    // Only the host of referral_url is kept, and the link is rebuilt from the slug through the URL
    // template. The shared link can therefore differ from the stripped URL shown on screen.
    Uri uri = Uri.parse(token.referral_url);
    String urlHost = uri.getHost();
    String text = res.phrase(R.string.referral_email_text)
        .put("referral_money", freeProcessingMoney)
        .put("referral_url", generateReferralUrl(urlHost, token.slug))
        .format()
        .toString();

    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);

    // Try to invoke the intent.
    activity.startActivity(Intent.createChooser(sendIntent, sendWith));
  }

  private String generateReferralUrl(String urlHost, String slug) {
    return res.phrase(R.string.referral_url_template)
        .put("domain", urlHost)
        .put("slug", slug)
        .format()
        .toString();
  }

  /**
   * A simplified set of data from ReferrerCurrentSignupTokenResponse.
   */
  public static class ReferralData {
    /**
     * The raw response is kept privately so that the share intent can read the token later. It is
     * null for error data.
     */
    private final ReferrerCurrentSignupTokenResponse response;

    public final CharSequence balance;
    public final CharSequence expiresAt;
    public final CharSequence freeProcessingTitle;
    public final CharSequence freeProcessingNote;
    public final String prettyUrl;
    public final boolean hasError;

    private ReferralData(boolean hasError, ReferrerCurrentSignupTokenResponse response,
        CharSequence balance, CharSequence expiresAt, CharSequence freeProcessingTitle,
        CharSequence freeProcessingNote, String prettyUrl) {
      this.hasError = hasError;
      this.response = response;
      this.balance = balance;
      this.expiresAt = expiresAt;
      this.freeProcessingTitle = freeProcessingTitle;
      this.freeProcessingNote = freeProcessingNote;
      this.prettyUrl = prettyUrl;
    }

    /**
     * Balance is set only when free processing is positive, so null means there is no balance to
     * show.
     */
    public boolean hasBalance() {
      return balance != null;
    }

    public static class Builder {
      private final ReferrerCurrentSignupTokenResponse response;

      public Builder(ReferrerCurrentSignupTokenResponse response) {
        this.response = response;
      }

      private CharSequence balance;
      private CharSequence expiresAt;
      private CharSequence freeProcessingNote;
      private CharSequence freeProcessingTitle;
      private String prettyUrl;

      public Builder setBalance(CharSequence balance) {
        this.balance = balance;
        return this;
      }

      public Builder setExpiresAt(CharSequence expiresAt) {
        this.expiresAt = expiresAt;
        return this;
      }

      public Builder setFreeProcessingTitle(CharSequence freeProcessingTitle) {
        this.freeProcessingTitle = freeProcessingTitle;
        return this;
      }

      public Builder setFreeProcessingNote(CharSequence freeProcessingNote) {
        this.freeProcessingNote = freeProcessingNote;
        return this;
      }

      public Builder setPrettyUrl(String prettyUrl) {
        this.prettyUrl = prettyUrl;
        return this;
      }

      /**
       * The builder always produces non-error data, and any field that was never set stays null.
       */
      public ReferralData build() {
        return new ReferralData(false, response, balance, expiresAt, freeProcessingTitle,
            freeProcessingNote, prettyUrl);
      }
    }

    /**
     * This is the only way to get hasError true, and every display field in it is null.
     */
    public static ReferralData error() {
      return new ReferralData(true, null, null, null, null, null, null);
    }
  }
}
