/*
 * Decides which customer activity events can be tapped and opens the matching web page in a
 * browser. The base host is chosen once, from the server URL. isActivityClickable and
 * onActivityClicked apply the same per-type conditions, so a row reported as clickable always has
 * a page to open.
 */
package com.squareup.ui.crm.cards;

import com.squareup.http.Endpoints;
import com.squareup.http.Server;
import com.squareup.protos.client.rolodex.Event;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.BrowserLauncher;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import javax.inject.Inject;

public class CustomerActivityHelper {

  private final BrowserLauncher browserLauncher;
  private final Res res;
  private final String baseUrl;

  @Inject public CustomerActivityHelper(BrowserLauncher browserLauncher, Res res, Server server) {
    this.browserLauncher = browserLauncher;
    this.res = res;
    // A staging server gets the staging host, and any other result from getServerFromUrl gets the
    // production host.
    baseUrl =
        (Endpoints.Server.STAGING == Endpoints.getServerFromUrl(server.getUrl())) ? "squareupstaging.com" : "squareup.com";
  }

  public boolean isActivityClickable(Event activity) {
    // PAYMENT falls through to FEEDBACK_CONVERSATION, so both types are decided by whether
    // event_token is non-empty.
    switch (activity.type) {
      case PAYMENT:
        // Only clickable if there is a payment event token
      case FEEDBACK_CONVERSATION:
        // Only clickable if there is a conversation token
        return !Strings.isEmpty(activity.event_token);
      case LOYALTY_ADJUSTMENT:
        // Always clickable
        return true;
      default:
        // Only clickable if there is a URL to navigate to.
        return !Strings.isEmpty(activity.link_relative_url);
    }
  }

  public void onActivityClicked(Event activity) {
    switch (activity.type) {
      case PAYMENT:
        // The payment page is keyed only by the payment token and, unlike the other pages, does
        // not take base_url.
        if (!Strings.isEmpty(activity.event_token)) {
          browserLauncher.launchBrowser(res.phrase(R.string.transactions_url)
              .put("payment_token", activity.event_token)
              .format()
              .toString());
        }
        break;
      case FEEDBACK_CONVERSATION:
        if (!Strings.isEmpty(activity.event_token)) {
          browserLauncher.launchBrowser(res.phrase(R.string.feedback_url)
              .put("base_url", baseUrl)
              .put("conversation_token", activity.event_token)
              .format()
              .toString());
        }
        break;
      case LOYALTY_ADJUSTMENT:
        // No token is checked here, matching LOYALTY_ADJUSTMENT being always clickable.
        browserLauncher.launchBrowser(res.phrase(R.string.loyalty_url)
            .put("base_url", baseUrl)
            .format()
            .toString());
        break;
      default:
        if (!Strings.isEmpty(activity.link_relative_url)) {
          // The placeholder names put here have to match the ones in the relative_url string
          // resource.
          browserLauncher.launchBrowser(res.phrase(R.string.relative_url)
              .put("base_url", baseUrl)
              .put("link_relative_url", activity.link_relative_url)
              .format()
              .toString());
        }
    }
  }
}
