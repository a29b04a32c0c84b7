/*
 * Hands out each user's stored forwarded-payments map, a Gson-serialized JSON preference under
 * "store-and-forward-forwarded-payments.json" in that user's preferences, defaulting to an empty
 * map. The Preference is created on first request and cached by user id, so repeat calls return
 * the same object.
 */
package com.squareup.payment.offline;

import android.app.Application;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.settings.Preferences;
import com.squareup.user.Users;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.reflect.TypeToken;

public class ForwardedPaymentsProvider {
  private final Application application;
  private final Gson gson;
  private final Map<String, Preference<Map<String, ForwardedPayment>>> forwardedPaymentsByUserId;

  @Inject ForwardedPaymentsProvider(Application application, Gson gson) {
    this.application = application;
    this.gson = gson;
    forwardedPaymentsByUserId = new HashMap<>();
  }

  Preference<Map<String, ForwardedPayment>> getForwardedPayments(String userId) {
    Preference<Map<String, ForwardedPayment>> preference = forwardedPaymentsByUserId.get(userId);
    if (preference == null) {
      RxSharedPreferences userPreferences = RxSharedPreferences
          .create(Users.getUserPreferences(application, userId));
      // The TypeToken keeps the generic Map type for Gson decoding; the empty map is returned when
      // nothing is stored.
      preference = Preferences.getGsonGeneric(
          userPreferences,
          "store-and-forward-forwarded-payments.json",
          gson,
          Collections.emptyMap(),
          new TypeToken<Map<String, ForwardedPayment>>() {});
      forwardedPaymentsByUserId.put(userId, preference);
    }
    return preference;
  }
}
