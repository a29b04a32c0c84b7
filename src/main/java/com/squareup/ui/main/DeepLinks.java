/*
 * Decides whether a URI is a deep link the app honors and, for internal links, shows the matching
 * screen. Both entry paths first screen the URI by scheme and host with isPossiblyDeepLinkUri.
 * forExternal then routes it by host, either to the injected handlers alone or to the handlers
 * with a fallback status. The handler list is walked in order and the first result that is not
 * UNRECOGNIZED wins. Internal handling resets the container history to the result's factory only
 * on KNOWN, while external handling returns the result to the caller. Both paths log analytics
 * events named by the status.
 */
package com.squareup.ui.main;

import android.net.Uri;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.deeplinks.DeepLinkHandler;
import com.squareup.deeplinks.DeepLinkResult;
import com.squareup.deeplinks.DeepLinkStatus;
import com.squareup.util.SquareCollections;
import com.squareup.util.Strings;

import dagger.Lazy;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import static com.squareup.analytics.RegisterActionName.DEEP_LINK_BRANCH;
import static com.squareup.analytics.RegisterActionName.DEEP_LINK_HANDLED;
import static com.squareup.analytics.RegisterActionName.DEEP_LINK_REJECTED;
import static com.squareup.deeplinks.DeepLinkStatus.UNRECOGNIZED;
import static com.squareup.deeplinks.DeepLinkStatus.WAITING_FOR_BRANCH;
import static shadow.flow.Direction.FORWARD;

public class DeepLinks {
  private static final String SQUARE_REGISTER_SCHEME = "square-register";
  private static final String SQUARE_APPOINTMENTS_SCHEME = "square-appointments";
  private static final String SQUARE_APPOINTMENTS_DEBUG_SCHEME = "square-appointments-debug";
  private static final String SQUARE_REGISTER_DEBUG_SCHEME = "square-register-debug";
  private static final String SQUARE_INVOICES_SCHEME = "square-invoices";

  /**
   * Exact path strings accepted for http or https links on the "bnc.lt" host; contains compares
   * whole strings, so "/instant-deposit/" with a trailing slash would not match.
   */
  private static final Collection<String> BNC_LT_PATHS = SquareCollections.unmodifiableList(new String[] {
      "/instant-deposit",
      "/r12-pairing",
      "/payment-tutorial"});

  private static final Collection<String> BNC_LT_DEBUG_PATHS = SquareCollections.unmodifiableList(new String[] {
      "/instant-deposit-test",
      "/r12-pairing-test",
      "/payment-tutorial-test"});

  /**
   * Hosts accepted for the square-register and square-invoices schemes.
   *
   * An internal link looks like: "square-register://{one-of-these-hosts}/...".
   */
  private static final Collection<String> INTERNAL_HOSTS = SquareCollections.unmodifiableList(new String[] {
      "account-freeze",
      "activity",
      "appointments",
      "checkout",
      "customers",
      "deposits",
      "estimate",
      "help",
      "invoice",
      "items",
      "orders",
      "reports",
      "root",
      "settings",
      "statusbar"});

  /**
   * Extra hosts accepted only for the square-appointments scheme, which also accepts every host in
   * INTERNAL_HOSTS.
   */
  private static final Collection<String> APPOINTMENT_INTERNAL_HOSTS = SquareCollections.unmodifiableList(new String[] {
      "appointments-calendar",
      "appointments-clients",
      "appointments-online-booking",
      "appointments-services",
      "items"});

  /**
   * The PosContainer is held lazily and fetched only in handleInternalDeepLink when a link
   * resolves to KNOWN.
   */
  @Inject public DeepLinks(Analytics analytics, Lazy<PosContainer> lazyPosContainer,
      List<DeepLinkHandler> handlers) {
    this.analytics = analytics;
    this.lazyPosContainer = lazyPosContainer;
    this.handlers = handlers;
  }

  /**
   * Handles an internal deep link, throwing if it can't be handled.
   */
  public static void handleDeepLinkOrThrow(DeepLinks deepLinks, String uriString) {
    // The fixed message names the string as given, before any scheme is added.
    handleDeepLinkOrThrow(deepLinks, uriString, () -> "Can't handle deep link: " + uriString);
  }

  public static void handleDeepLinkOrThrow(
      DeepLinks deepLinks,
      String uriString,
      Function0<String> throwReasonGenerator
  ) {
    // throwReasonGenerator is invoked only on failure, so building the message costs nothing when
    // the link is handled.
    if (!deepLinks.handleInternalDeepLink(uriString)) {
      throw new RuntimeException(throwReasonGenerator.invoke());
    }
  }

  /**
   * Handle an internal deep link, returning true to indicate that the link was handled.
   */
  public boolean handleInternalDeepLink(String squareRegisterDeepLinkPath) {
    return handleInternalDeepLink(Uri.parse(normalizeSquareRegisterPath(squareRegisterDeepLinkPath)));
  }

  boolean handleInternalDeepLink(Uri uri) {
    DeepLinkResult result = forInternal(uri);
    switch (result.getStatus()) {
      case UNRECOGNIZED:
      case INACCESSIBLE:
      case WAITING_FOR_BRANCH:
        return false;
      case KNOWN:
        // The Lazy resolves the container on its first get, so the first KNOWN link is the first
        // point where it is needed.
        lazyPosContainer.get().resetHistory(result.getFactory(), FORWARD);
        analytics.logEvent(new LinkEvent(DEEP_LINK_HANDLED, uri.toString(), "com.squareup.deeplinks"));
        return true;
      // Guards against any status other than the four listed.
      default:
        throw new IllegalStateException("unexpected result status: " + result.getStatus());
    }
  }

  private final Analytics analytics;
  private final Lazy<PosContainer> lazyPosContainer;
  /**
   * Consulted in list order by checkHandlers, so the order decides which handler claims a link
   * that several would accept.
   */
  private final List<DeepLinkHandler> handlers;

  /**
   * Handle a deep link somebody else considers external.
   */
  public DeepLinkResult handleExternalDeepLink(Uri uri) {
    // Unlike the internal path, this never navigates. INACCESSIBLE is logged as handled alongside
    // KNOWN, and only UNRECOGNIZED is logged as rejected, with source "external".
    DeepLinkResult result = forExternal(uri);
    switch (result.getStatus()) {
      case UNRECOGNIZED:
        analytics.logEvent(new LinkEvent(DEEP_LINK_REJECTED, uri.toString(), "external"));
        return result;
      case INACCESSIBLE:
      case KNOWN:
        analytics.logEvent(new LinkEvent(DEEP_LINK_HANDLED, uri.toString(), "com.squareup.deeplinks"));
        return result;
      case WAITING_FOR_BRANCH:
        analytics.logEvent(new LinkEvent(DEEP_LINK_BRANCH, uri.toString(), "external"));
        return result;
      default:
        throw new IllegalStateException("unexpected result status: " + result.getStatus());
    }
  }

  /**
   * Decide if a URI should be handled internally.
   */
  private DeepLinkResult forInternal(Uri uri) {
    // URIs that fail the screen come back unrecognized with no rejection event; only those that
    // pass but resolve to nothing are logged as rejected.
    if (!isPossiblyDeepLinkUri(uri)) {
      return new DeepLinkResult(UNRECOGNIZED);
    }

    DeepLinkResult result = forExternal(uri);
    if (result.getStatus() == UNRECOGNIZED) {
      // The source "com.squareup.deeplinks" sets these internal rejections apart from the
      // "external" ones logged in handleExternalDeepLink.
      analytics.logEvent(new LinkEvent(DEEP_LINK_REJECTED, uri.toString(), "com.squareup.deeplinks"));
      return new DeepLinkResult(UNRECOGNIZED);
    }

    return result;
  }

  /**
   * Decide whether a deep link should be honored, resolving it by host.
   */
  private DeepLinkResult forExternal(Uri uri) {
    // The screen also guarantees a non-null host, which the String switch below needs, since
    // switching on a null String throws NullPointerException.
    if (!isPossiblyDeepLinkUri(uri)) {
      return new DeepLinkResult(UNRECOGNIZED);
    } else {
      String host = uri.getHost();
      switch (host) {
        case "square.app.link":
        case "square.test-app.link":
        case "square-alternative.app.link":
        case "bnc.lt":
          return resolveExternalHttp(uri);
        case "squareup.com":
        case "root":
          return resolveExternalRoot(uri);
        default:
          return checkHandlers(uri);
      }
    }
  }

  private DeepLinkResult resolveExternalHttp(Uri uri) {
    // Give all of the handlers a crack at this before falling back on waiting for branch.
    DeepLinkResult result = checkHandlers(uri);
    if (result.hasTarget()) return result;
    // A result with no target becomes WAITING_FOR_BRANCH. handleInternalDeepLink answers that with
    // false, and handleExternalDeepLink logs it as DEEP_LINK_BRANCH.
    return new DeepLinkResult(WAITING_FOR_BRANCH);
  }

  private DeepLinkResult resolveExternalRoot(Uri uri) {
    // Give all of the handlers a crack at this before treating it as unrecognized.
    DeepLinkResult result = checkHandlers(uri);
    if (result.hasTarget()) return result;
    // Same fallback as resolveExternalHttp but ending in UNRECOGNIZED, so an unclaimed
    // squareup.com or root link is rejected rather than waited on.
    return new DeepLinkResult(DeepLinkStatus.UNRECOGNIZED);
  }

  /**
   * Returns everything after "://", or the whole string if there is no "://".
   */
  public static String getEverythingAfterScheme(Uri uri) {
    String uriString = uri.toString();
    int schemeEndIndex = uriString.indexOf("://");
    if (schemeEndIndex == -1) {
      return uriString;
    } else {
      return uriString.substring(schemeEndIndex + 3 /* "://".length() */);
    }
  }

  /**
   * Gives the path the square-register scheme when it has no scheme.
   *
   * Doesn't check if the scheme is supported or not.
   */
  public static String normalizeSquareRegisterPath(String squareRegisterPath) {
    return normalizeSquareRegisterPath(Uri.parse(squareRegisterPath));
  }

  public static String normalizeSquareRegisterPath(Uri uri) {
    if (Strings.isEmpty(uri.getScheme())) {
      // "checkout" becomes "square-register://checkout". Any existing scheme, even an unsupported
      // one, is kept unchanged.
      return SQUARE_REGISTER_SCHEME + "://" + uri.toString();
    } else {
      return uri.toString();
    }
  }

  private DeepLinkResult checkHandlers(Uri uri) {
    // Handlers are asked in list order. The first result whose status is not UNRECOGNIZED, even
    // INACCESSIBLE or WAITING_FOR_BRANCH, is returned at once, and later handlers are not called.
    for (DeepLinkHandler handler : handlers) {
      DeepLinkResult deepLinkResult = handler.handleExternal(uri);
      if (deepLinkResult.getStatus() != UNRECOGNIZED) {
        return deepLinkResult;
      }
    }
    // Also the result when the handler list is empty.
    return new DeepLinkResult(UNRECOGNIZED);
  }

  private static boolean isPossiblyDeepLinkUri(Uri uri) {
    String scheme = uri.getScheme();
    String host = uri.getHost();
    // A bare string such as "checkout" parsed without normalization has no scheme and fails here.
    if (scheme == null || host == null) {
      return false;
    }

    // Scheme and host matching is by exact, case-sensitive string comparison.
    switch (scheme) {
      case "http":
      case "https":
        switch (host) {
          case "square.app.link":
          case "squareup.com":
            // Always accept branch.io and standard-flavor squareup.com deeplinks.
            return true;

          case "bnc.lt":
            // Only these paths are accepted from bnc.lt links.
            String path = uri.getPath();
            return BNC_LT_PATHS.contains(path);

          default:
            return false;
        }
      case SQUARE_REGISTER_SCHEME:
      case SQUARE_INVOICES_SCHEME:
        return INTERNAL_HOSTS.contains(host);
      case SQUARE_APPOINTMENTS_SCHEME:
        return supportedByAppointments(host);
      default:
        return false;
    }
  }

  private static boolean supportedByAppointments(String host) {
    // The union means every internal host also works under square-appointments; "items" appears in
    // both lists.
    return APPOINTMENT_INTERNAL_HOSTS.contains(host) || INTERNAL_HOSTS.contains(host);
  }

  /**
   * Analytics action event carrying the full URI string and a label for where the link came from.
   */
  static class LinkEvent extends ActionEvent {
    final String url;
    /**
     * Where the link came from, such as "external" or "com.squareup.deeplinks".
     */
    final String sourceApplication;

    LinkEvent(RegisterActionName name, String url, String sourceApplication) {
      super(name);
      this.url = url;
      this.sourceApplication = sourceApplication;
    }
  }
}
