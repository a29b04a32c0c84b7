/*
 * Checks that an API caller described by a ClientInfo is registered under its client ID before its
 * request goes on. validateClientSettings() returns a transformer that first runs
 * queryClientSettings. That step rejects missing or sandbox IDs, then takes settings from
 * ClientSettingsCache or, failing that, from ConnectService, and caches the server's answer. Next
 * the validateClientSettings consumer checks either the native package and its signing
 * fingerprints or the web callback URI against those settings. Every rejection is an
 * ApiValidationException that surfaces as the stream's error, and a rejection after lookup also
 * evicts the cached settings so the next attempt asks the server again.
 */
package com.squareup.api;

import android.content.res.Resources;

import com.squareup.phrase.Phrase;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.receiving.SuccessOrFailure;
import com.squareup.receiving.SuccessOrFailure.HandleSuccess;
import com.squareup.receiving.SuccessOrFailure.ShowFailure;
import com.squareup.sdk.reader.api.R;
import com.squareup.server.api.ClientSettings;
import com.squareup.server.api.ClientSettings.AndroidPackage;
import com.squareup.server.api.ConnectService;
import com.squareup.thread.FileThread;
import com.squareup.thread.Main;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import static com.squareup.api.ApiErrorResult.INVALID_PACKAGE;
import static com.squareup.api.ApiErrorResult.INVALID_SANDBOX_CLIENT_ID;
import static com.squareup.api.ApiErrorResult.INVALID_WEB_CALLBACK_URI;
import static com.squareup.api.ApiErrorResult.MISSING_CLIENT_ID;
import static com.squareup.api.ApiErrorResult.SETTINGS_INVALID_CLIENT_ID;
import static com.squareup.api.ApiErrorResult.SETTINGS_NO_NETWORK;
import static com.squareup.api.ApiErrorResult.SETTINGS_NO_SERVER;
import static com.squareup.api.ApiErrorResult.SETTINGS_UNKNOWN_ERROR;
import static com.squareup.api.ApiErrorResult.UNKNOWN_FINGERPRINT;
import static io.reactivex.Observable.concat;
import static java.util.Collections.emptyList;

public class ClientSettingsValidator {

  private ConnectService connectService;
  private Scheduler mainScheduler;
  private Scheduler fileScheduler;
  private FingerprintVerifier fingerprintVerifier;
  private ClientSettingsCache clientSettingsCache;
  private final Resources resources;

  /**
   * Client IDs with this prefix are refused before any cache or server lookup; for example,
   * "sandbox-abc" fails with INVALID_SANDBOX_CLIENT_ID.
   */
  private static final String SANDBOX_CLIENT_ID_PREFIX = "sandbox-";

  @Inject public ClientSettingsValidator(
      ConnectService connectService,
      @Main Scheduler mainScheduler,
      @FileThread Scheduler fileScheduler,
      FingerprintVerifier fingerprintVerifier,
      ClientSettingsCache clientSettingsCache,
      Resources resources) {
    this.connectService = connectService;
    this.mainScheduler = mainScheduler;
    this.fileScheduler = fileScheduler;
    this.fingerprintVerifier = fingerprintVerifier;
    this.clientSettingsCache = clientSettingsCache;
    this.resources = resources;
  }

  /**
   * Each incoming ClientInfo is looked up and then validated. A valid one is emitted paired with
   * its settings, while an invalid one ends the stream with the exception thrown by either step.
   */
  public ObservableTransformer<ClientInfo, Pair<ClientInfo, ClientSettings>>
  validateClientSettings() {
    return clients -> clients.flatMapSingle(queryClientSettings)
        .doOnNext(validateClientSettings);
  }

  private static boolean callbackUriInSettings(String callbackUri, ClientSettings settings) {
    for (String baseUri: settings.commerce_api.web_callback_url_bases) {
      if (callbackUri.equals(baseUri)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A settings object with no android_packages list counts as not listing the package rather than
   * failing here.
   */
  private static boolean packageInSettings(String appPackage, ClientSettings settings) {
    List<AndroidPackage> packages = settings.commerce_api.android_packages;
    if (packages == null) {
      return false;
    }
    for (AndroidPackage pkg: packages) {
      if (appPackage.equals(pkg.package_name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Builds a mapper that attaches a fixed first value, used to keep the ClientInfo alongside the
   * settings looked up for it.
   */
  private static <F, S> Function<S, Pair<F, S>> pairWithFirst(F first) {
    return second -> new Pair(first, second);
  }

  /**
   * Throwing here, rather than returning a failed Single, still errors the stream, because
   * flatMapSingle routes exceptions from its mapper to onError.
   */
  private Function<ClientInfo, Single<Pair<ClientInfo, ClientSettings>>> queryClientSettings =
      clientInfo -> {
        String clientId = clientInfo.clientId;

        if (clientId == null) {
          throw new ApiValidationException(MISSING_CLIENT_ID);
        }

        if (clientId.startsWith(SANDBOX_CLIENT_ID_PREFIX)) {
          throw new ApiValidationException(INVALID_SANDBOX_CLIENT_ID);
        }

        // concat subscribes to the server request only after the cache source completes without an
        // item, and firstOrError keeps the first settings seen, so a cache hit skips the network.
        // Server results, including rejected ones, are written to the cache on the file scheduler
        // and then handed on from the main scheduler.
        return concat(
            clientSettingsCache.get(clientId),
            connectService.getClientSettings(clientId)
                .successOrFailure()
                .map(response -> {
                  if (response instanceof SuccessOrFailure.HandleSuccess) {
                    return ((HandleSuccess<ClientSettings>) response).getResponse();
                  } else {
                    ShowFailure<?> failure = (ShowFailure<?>) response;
                    ReceivedResponse received = failure.getReceived();
                    if (received instanceof ReceivedResponse.Okay.Rejected) {
                      // A rejected response still carries a ClientSettings body.
                      return ((ReceivedResponse.Okay.Rejected<ClientSettings>) received)
                          .getResponse();
                    } else if (received instanceof ReceivedResponse.Error.NetworkError) {
                      // Each failure kind maps to its own error code, so the caller can tell a
                      // missing network apart from a refused client ID or a server outage.
                      throw new ApiValidationException(SETTINGS_NO_NETWORK);
                    } else if (received instanceof ReceivedResponse.Error.ClientError) {
                      throw new ApiValidationException(SETTINGS_INVALID_CLIENT_ID);
                    } else if (received instanceof ReceivedResponse.Error.ServerError) {
                      throw new ApiValidationException(SETTINGS_NO_SERVER);
                    } else {
                      throw new ApiValidationException(SETTINGS_UNKNOWN_ERROR);
                    }
                  }
                })
                .observeOn(fileScheduler)
                .doOnSuccess(clientSettings -> clientSettingsCache.put(clientId, clientSettings))
                .observeOn(mainScheduler)
                .toObservable())
            .firstOrError()
            .map(pairWithFirst(clientInfo));
      };

  /**
   * For native callers the package must be listed before the fingerprint is compared. Because
   * throwInvalidAppError always throws, validateFingerprint is only reached when android_packages
   * is non-null.
   */
  private final Consumer<Pair<ClientInfo, ClientSettings>> validateClientSettings =
      clientAndSettings -> {
        ClientInfo clientInfo = clientAndSettings.getFirst();
        ClientSettings clientSettings = clientAndSettings.getSecond();
        if (!clientInfo.isWebRequest) {
          String packageName = clientInfo.packageName;
          if (!packageInSettings(packageName, clientSettings)) {
            // Evicting before throwing keeps settings that failed validation from being reused, so
            // the next request fetches them from the server again.
            clientSettingsCache.remove(clientInfo.clientId);
            throwInvalidAppError(clientInfo, INVALID_PACKAGE);
          }

          // Every signing fingerprint of the installed package must appear among the registered
          // entries for this package name.
          if (!fingerprintVerifier.validateFingerprint(packageName, clientSettings)) {
            clientSettingsCache.remove(clientInfo.clientId);
            throwInvalidAppError(clientInfo, UNKNOWN_FINGERPRINT);
          }
        } else {
          // Web callers are matched by callback URI only; package and fingerprint are not checked
          // for them.
          if (!callbackUriInSettings(clientInfo.webCallbackUri, clientSettings)) {
            clientSettingsCache.remove(clientInfo.clientId);
            throw new ApiValidationException(INVALID_WEB_CALLBACK_URI);
          }
        }
      };

  /**
   * Throws `ApiValidationException`, with a help message when exactly one app fingerprint is
   * known.
   */
  private void throwInvalidAppError(
      final ClientInfo clientInfo, final ApiErrorResult errorToThrow) {

    String packageName = clientInfo.packageName;

    List<String> appFingerPrints;
    // A failure to compute fingerprints, such as an unknown package, is folded into the plain
    // error instead of replacing the error being reported.
    try {
      appFingerPrints = fingerprintVerifier.computeAppFingerprints(packageName);
    } catch (ApiValidationException ignored) {
      appFingerPrints = emptyList();
    }
    // With zero or several fingerprints there is no single value to suggest, so only the bare
    // error is thrown below.
    if (appFingerPrints.size() == 1) {
      String fingerprint = appFingerPrints.get(0);
      String errorDescription = resources.getString(errorToThrow.errorDescriptionResourceId);
      // The help text fills its placeholders with the error description, package name, fingerprint
      // and client ID.
      String helpText = Phrase.from(resources, R.string.devplat_error_dev_portal_error_help)
          .put("error_description", errorDescription)
          .put("package_name", packageName)
          .put("fingerprint", fingerprint)
          .put("client_id", clientInfo.clientId)
          .format()
          .toString();
      throw new ApiValidationException(errorToThrow, helpText);
    }
    throw new ApiValidationException(errorToThrow);
  }
}
