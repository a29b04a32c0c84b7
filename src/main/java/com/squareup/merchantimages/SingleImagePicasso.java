/*
 * Wraps one Picasso whose requests pass through a persisted URI override before the injected
 * request transformer runs. load switches to offline policy when there is no connection, and
 * setOverride stores an override that applies only while requests keep asking for the same URI.
 * UriOverride holds the last-seen URI and the override, and its Converter stores it as JSON in a
 * preference.
 */
package com.squareup.merchantimages;

import android.net.Uri;
import android.widget.ImageView;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.util.Objects;
import com.squareup.util.Preconditions;
import com.squareup.util.Strings;

import shadow.com.google.gson.Gson;
import shadow.com.squareup.picasso.NetworkPolicy;
import shadow.com.squareup.picasso.Picasso;
import shadow.com.squareup.picasso.Picasso.RequestTransformer;
import shadow.com.squareup.picasso.Request;
import shadow.com.squareup.picasso.RequestCreator;

public class SingleImagePicasso {
  /**
   * 5 * 1024 * 1024 = 5,242,880 bytes, the disk cache size each instance's downloader gets.
   */
  static final long CACHE_SIZE_BYTES = 5 * 1024 * 1024;
  private final UriOverrider uriOverrider;
  private final Picasso picasso;
  private final ConnectivityMonitor connectivityMonitor;

  SingleImagePicasso(Picasso.Builder picassoBuilder,
      Preference<UriOverride> uriOverridePref,
      ConnectivityMonitor connectivityMonitor,
      RequestTransformer requestTransformer) {
    uriOverrider = new UriOverrider(uriOverridePref, requestTransformer);
    // The builder's request transformer becomes the overrider, which then calls the given
    // transformer.
    picasso = picassoBuilder.requestTransformer(uriOverrider)
        .build();
    this.connectivityMonitor = connectivityMonitor;
  }

  void shutdown() {
    picasso.shutdown();
  }

  void cancelRequest(ImageView view) {
    picasso.cancelRequest(view);
  }

  public RequestCreator load(String uri) {
    RequestCreator creator = picasso.load(uri);
    // Without a connection the request is limited to cached data.
    return !isConnectedToInternet() ? creator.networkPolicy(NetworkPolicy.OFFLINE) : creator;
  }

  private boolean isConnectedToInternet() {
    return ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor);
  }

  /** The value takes precedence over the value from the backend. */
  public void setOverride(String uri) {
    Preconditions.nonBlank(uri, "uri");
    uriOverrider.setOverride(uri);
  }

  /**
   * When a request's uri differs from the last one seen, the stored override is reset and the new
   * uri is remembered. Otherwise a non-empty override replaces the request's uri.
   *
   * The override is kept in a preference, so it is remembered across restarts.
   */
  static class UriOverrider implements RequestTransformer {
    private final Preference<UriOverride> override;
    private final RequestTransformer requestTransformer;

    UriOverrider(Preference<UriOverride> override, RequestTransformer requestTransformer) {
      this.override = override;
      this.requestTransformer = requestTransformer;
    }

    public void setOverride(String uri) {
      // Keeps lastSeenUri, so the override is tied to the uri last requested.
      override.set(override.get().withOverride(uri));
    }

    @Override public Request transformRequest(Request request) {
      // The override is applied first, so the chained transformer sees the replaced uri.
      String requestUri = transformRequestUri(request.uri.toString());
      return requestTransformer.transformRequest(
          request.buildUpon().setUri(Uri.parse(requestUri)).build());
    }

    String transformRequestUri(String originalRequestUri) {
      String requestUri;

      UriOverride uriOverride = override.get();
      // Example: with stored (a, b), request a gives b; request c stores (c, null) and gives c, so
      // the override is lost once the uri changes.
      if (!Objects.equal(originalRequestUri, uriOverride.lastSeenUri)) {
        // The requested uri changed. Reset the override.
        requestUri = originalRequestUri;
        override.set(new UriOverride(originalRequestUri, null));
      } else {
        // The matching uri has no override yet, so it is used unchanged.
        if (Strings.isEmpty(uriOverride.override)) {
          requestUri = originalRequestUri;
        } else {
          requestUri = uriOverride.override;
        }
      }
      return requestUri;
    }
  }

  static class UriOverride {
    /**
     * Starting value of the preference: nothing seen and no override, so the first request resets
     * it.
     */
    final static UriOverride DEFAULT = new UriOverride(null, null);
    final String lastSeenUri;
    final String override;

    UriOverride() {
      this(null, null);
    }

    UriOverride(String lastSeenUri, String override) {
      this.lastSeenUri = lastSeenUri;
      this.override = override;
    }

    UriOverride withOverride(String override) {
      return new UriOverride(lastSeenUri, override);
    }

    static final class Converter implements Preference.Converter<UriOverride> {
      private final Gson gson;

      Converter(Gson gson) {
        this.gson = gson;
      }

      /**
       * Rebuilds a UriOverride from the JSON that serialize wrote for the preference.
       */
      @Override public UriOverride deserialize(String serialized) {
        return gson.fromJson(serialized, UriOverride.class);
      }

      @Override public String serialize(UriOverride override) {
        return gson.toJson(override);
      }
    }
  }
}
