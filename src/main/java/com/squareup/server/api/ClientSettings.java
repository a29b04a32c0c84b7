/*
 * Mutable holder for a client's name and commerce API settings: Android package names with
 * fingerprints, and web callback URL bases.
 */
package com.squareup.server.api;

import java.util.List;

public class ClientSettings {
  public String name;
  public CommerceApi commerce_api;

  public static class CommerceApi {
    public List<AndroidPackage> android_packages;
    public List<String> web_callback_url_bases;
  }

  public static class AndroidPackage {
    public String package_name;
    public String fingerprint;
  }
}
