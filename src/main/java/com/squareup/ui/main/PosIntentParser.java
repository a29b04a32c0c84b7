/*
 * Turns intents reaching MainActivity into a HistoryFactory for the screen to show, and builds the
 * intents it recognises. parseIntent substitutes a stored deferred deep link for an actionless
 * intent and records web activation callbacks. It then tries the API transaction parser,
 * ACTION_VIEW deep links and finally the screen extra of a createIntent intent, looked up among
 * applets indexed at construction. A path that finds no target returns null.
 */
package com.squareup.ui.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.adanalytics.AdAnalytics;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.applet.Applet;
import com.squareup.applet.Applets;
import com.squareup.applet.HistoryFactoryApplet;
import com.squareup.crash.Breadcrumb;
import com.squareup.deeplinks.DeepLinkResult;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.UserSettings;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PosIntentParser implements IntentParser {

  /**
   * Prefix of each action createIntent builds; for example screen "GO_BACK" gives action
   * "com.squareup.action.VIEW_GO_BACK", which isGoBackIntent accepts.
   */
  private static final String INTENT_ACTION_PREFIX = "com.squareup.action.VIEW_";

  /** The key for a string extra identifying the screen to display. */
  public static final String INTENT_SCREEN_EXTRA = "screen";

  /** Screen extra value that marks a go-back intent. */
  public static final String GO_BACK_INTENT_EXTRA = "GO_BACK";

  private final AccountStatusSettings settings;
  private final AdAnalytics adAnalytics;
  private final Analytics analytics;
  private final ApiTransactionFactory.Parser apiTransactionFactoryParser;
  /**
   * Screen extra to applet; filled once in the constructor and only read afterwards.
   */
  private final Map<String, HistoryFactoryApplet> appletsByIntentExtraName;
  private final DeepLinks deepLinks;
  private final Preference<String> deferredDeepLinkPreference;

  /**
   * Key of a boolean extra, not an action, even though it starts with the action prefix; only
   * createReorderToFrontIntent sets it.
   */
  private static final String STAY_PUT_INTENT_EXTRA = "com.squareup.action.VIEW_STAY_PUT";
  /**
   * Null, so every parseIntent path without a target returns null.
   */
  private static final HistoryFactory DEFAULT_HISTORY_FACTORY = null;

  public static Intent createIntent(Context context, String screen) {
    Intent intent = MainActivity.createMainActivityIntent(context);
    // The action carries the screen too, so intents for different screens stay distinct to
    // PendingIntent; parseIntent reads the extra, not the action suffix.
    intent.setAction(INTENT_ACTION_PREFIX + screen);
    intent.putExtra(INTENT_SCREEN_EXTRA, screen);
    return intent;
  }

  public static Intent createReorderToFrontIntent(Context context) {
    // This intent has no action, so isGoBackIntent rejects it and parseIntent would treat it as
    // actionless.
    Intent intent = new Intent(context, MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    intent.putExtra(STAY_PUT_INTENT_EXTRA, true);
    return intent;
  }

  // Cancels any existing pending intent for this request code before creating a fresh one.
  public static PendingIntent createPendingIntent(Context context, String screen) {
    doCreatePendingIntent(context, screen).cancel();
    return doCreatePendingIntent(context, screen);
  }

  private static PendingIntent doCreatePendingIntent(Context context, String screen) {
    // Request code 1 is shared by every screen, so only the per-screen action keeps their
    // PendingIntents apart.
    return PendingIntent.getActivity(context, 1, createIntent(context, screen),
        PendingIntent.FLAG_UPDATE_CURRENT);
  }

  @Inject PosIntentParser(AccountStatusSettings settings, AdAnalytics adAnalytics,
      Analytics analytics, ApiTransactionFactory.Parser apiTransactionFactoryParser,
      DeepLinks deepLinks, Applets applets,
      Preference<String> deferredDeepLinkPreference) {
    this.settings = settings;
    this.adAnalytics = adAnalytics;
    this.analytics = analytics;
    this.apiTransactionFactoryParser = apiTransactionFactoryParser;
    this.deepLinks = deepLinks;
    this.deferredDeepLinkPreference = deferredDeepLinkPreference;

    // Skips applets that aren't HistoryFactoryApplet or that return a null extra; when two return
    // the same extra, the later one from getApplets() wins.
    this.appletsByIntentExtraName = new HashMap<>();
    for (Applet applet : applets.getApplets()) {
      if (applet instanceof HistoryFactoryApplet) {
        HistoryFactoryApplet historyFactoryApplet = (HistoryFactoryApplet) applet;
        String extra = historyFactoryApplet.getIntentScreenExtra();
        if (extra != null) {
          appletsByIntentExtraName.put(extra, historyFactoryApplet);
        }
      }
    }
  }

  private static boolean isWebActivationCallback(Intent intent) {
    // A missing "complete" extra reads as false.
    return Intent.ACTION_MAIN.equals(intent.getAction())
        && intent.getBooleanExtra("complete", false);
  }

  @Override
  public boolean isGoBackIntent(Intent intent) {
    if (intent == null) {
      return false;
    }

    // Was this intent built by PosIntentParser.createIntent?
    String action = intent.getAction();
    if (action == null) {
      return false;
    }
    if (!action.startsWith(INTENT_ACTION_PREFIX)) {
      return false;
    }

    String screen = intent.getStringExtra(INTENT_SCREEN_EXTRA);
    return GO_BACK_INTENT_EXTRA.equals(screen);
  }

  /**
   * Returns whether the intent asks {@link MainActivity} to stay on its current screen.
   */
  @Override
  public boolean isStayPutIntent(Intent intent) {
    // Unlike isGoBackIntent, this method does not check for a null intent, so callers must not
    // pass one.
    return intent.getBooleanExtra(STAY_PUT_INTENT_EXTRA, false);
  }

  @Override public HistoryFactory parseIntent(Intent intent) {
    // A stored deferred deep link is read, and deleted, only when it replaces the intent: when that
    // intent or its action is null. An intent with an action leaves it stored for a later start.
    if (intent == null || intent.getAction() == null) {
      Intent deepLinkIntent = getDeferredDeepLinkIntent();
      if (deepLinkIntent == null) {
        return DEFAULT_HISTORY_FACTORY;
      } else {
        intent = deepLinkIntent;
      }
    }

    String intentAction = intent.getAction();
    // Only logs and records the activation; parsing continues, so this intent still goes through
    // the checks below.
    if (isWebActivationCallback(intent)) {
      analytics.logAction(RegisterActionName.ONBOARDING_WEB_ACTIVATION_COMPLETE);
      final UserSettings userSettings = this.settings.getUserSettings();
      adAnalytics.recordActivation(Preconditions.nonNull(userSettings.getToken()),
          userSettings.getCountryCode(), userSettings.getMerchantToken());
    }

    Breadcrumb.drop("HANDLE_INTENT - " + intentAction);
    // Checked before ACTION_VIEW and the screen prefix, so the API parser wins for any action it
    // accepts.
    if (apiTransactionFactoryParser.applies(intentAction)) {
      return apiTransactionFactoryParser.parseIntent(intent);
    }

    if (Intent.ACTION_VIEW.equals(intentAction)) {
      DeepLinkResult result = deepLinks.handleExternalDeepLink(intent.getData());
      return result.hasTarget() ? result.getFactory() : DEFAULT_HISTORY_FACTORY;
    }

    if (!intentAction.startsWith(INTENT_ACTION_PREFIX)) {
      return DEFAULT_HISTORY_FACTORY;
    }

    String screen = intent.getExtras().getString(INTENT_SCREEN_EXTRA);
    if (screen == null) {
      return DEFAULT_HISTORY_FACTORY;
    }

    // The applet itself is the HistoryFactory; an unregistered screen name yields null.
    HistoryFactoryApplet applet = appletsByIntentExtraName.get(screen);
    if (applet != null) {
      return applet;
    }

    return DEFAULT_HISTORY_FACTORY;
  }

  private Intent getDeferredDeepLinkIntent() {
    if (deferredDeepLinkPreference == null) {
      return null;
    }

    String deepLink = deferredDeepLinkPreference.get();
    // A blank value counts as no link and stays stored.
    if (Strings.isBlank(deepLink)) {
      return null;
    }

    // Deleted before use, so each stored link replaces at most one actionless intent.
    deferredDeepLinkPreference.delete();
    Intent intent = new Intent();
    // ACTION_VIEW sends the link to deepLinks.handleExternalDeepLink in parseIntent unless the API
    // parser claims that action first.
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(deepLink));

    return intent;
  }
}
