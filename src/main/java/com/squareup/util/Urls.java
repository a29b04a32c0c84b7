package com.squareup.util;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/** URL utilities. */
public final class Urls {

  /**
   * Schemes treated as on-device content. They are compared case-sensitively against the parsed
   * scheme.
   */
  private static final String[] LOCAL_SCHEMES = { "file", "content", "android.resource" };

  /** Given a URL, returns it as given, or null if it is blank or points to a spacer gif. */
  public static String validateImageUrl(String url) {
    return Strings.isBlank(url) || url.endsWith("spacer.gif") ? null : url;
  }

  /**
   * <p>Given a URL, returns the part of its host starting at {@code square}.
   *
   * <p>Or null if there is no such part.
   */
  public static String extractDomain(String url) {
    String domain = null;

    // A blank or unparseable URL, or one without a host, yields null.
    if (!Strings.isBlank(url)) try {
      String host = new URI(url).getHost();

      if (host != null) {
        // The lowercase copy is only used for the search; the substring is cut from the original
        // host. For "pay.squareup.com" this returns "squareup.com".
        int index = host.toLowerCase(Locale.US).indexOf("square");

        if (index != -1) {
          domain = host.substring(index);
        }
      }
    } catch (URISyntaxException ignored) {
    }

    return domain;
  }

  public static boolean isLocalUrl(String url) {
    if (Strings.isBlank(url)) return false;

    try {
      // A relative URL has a null scheme, which matches none of the local schemes and so returns
      // false.
      String scheme = new URI(url).getScheme();
      for (String localScheme : LOCAL_SCHEMES) {
        if (localScheme.equals(scheme)) return true;
      }
    } catch (URISyntaxException ignored) {
      // URI couldn't be parsed, scheme can't be gotten.
    }
    return false;
  }

  public static Uri getContentUri(String authority, String contentPath) {
    // appendPath encodes the path as one segment, so a slash inside contentPath is escaped rather
    // than splitting the path.
    return new Uri.Builder().scheme("content").authority(authority).appendPath(contentPath).build();
  }

  private Urls() {}
}
