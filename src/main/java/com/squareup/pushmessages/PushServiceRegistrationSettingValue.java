/*
 * Pairs a push registration token with an integer app version; both fields are immutable.
 */
package com.squareup.pushmessages;

public class PushServiceRegistrationSettingValue {
  public final String token;
  public final int appVersion;

  public PushServiceRegistrationSettingValue(String token, int appVersion) {
    this.token = token;
    this.appVersion = appVersion;
  }
}
