/*
 * Turns TelephonyManager's numeric network type into its constant name and reads the operator
 * name. The constructor uses reflection to map the value of each public static int NETWORK_TYPE_
 * constant to its name, so getNetworkType() is a map lookup.
 */
package com.squareup.http.interceptor;

import android.telephony.TelephonyManager;

import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import static android.telephony.TelephonyManager.NETWORK_TYPE_UNKNOWN;
import static android.telephony.TelephonyManager.PHONE_TYPE_CDMA;

/**
 * Reads network type and operator information from {@link TelephonyManager}.
 */
@SingleIn(AppScope.class) class Telephony {
  /**
   * Filled only in the constructor and only read afterwards.
   */
  private final Map<Integer, String> typeNames = new HashMap<>();
  private final TelephonyManager telephonyManager;

  @Inject Telephony(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;

    // extract TelephonyManager's mapping between int values and String names
    for (Field field : TelephonyManager.class.getDeclaredFields()) {
      String name = field.getName();
      // Keeps only public static int fields named NETWORK_TYPE_*, so other TelephonyManager
      // constants with the same int values do not enter the map.
      if (Modifier.isStatic(field.getModifiers())
          && Modifier.isPublic(field.getModifiers())
          && field.getType() == Integer.TYPE
          && name.startsWith("NETWORK_TYPE_")) {
        try {
          // substring(13) drops the 13-character NETWORK_TYPE_ prefix, so NETWORK_TYPE_LTE maps to
          // "LTE". If two such constants share a value, put() keeps whichever one reflection
          // returns last.
          typeNames.put(field.getInt(null), name.substring(13));
        } catch (IllegalAccessException e) {
          // The fields were checked to be public just above, so an access failure is treated as
          // impossible.
          throw new AssertionError(e);
        }
      }
    }
  }

  String getNetworkType() {
    try {
      int networkType = telephonyManager.getNetworkType();
      // Returns null for a value with no matching constant, and RegisterHttpInterceptor then
      // leaves the header out.
      return typeNames.get(networkType);
    } catch (SecurityException e) {
      // Without permission to read the network type, falls back to the name of
      // NETWORK_TYPE_UNKNOWN, which is "UNKNOWN".
      return typeNames.get(NETWORK_TYPE_UNKNOWN);
    }
  }

  String getNetworkOperator() {
    // CDMA phones yield null, and so do null or empty operator names.
    if (telephonyManager.getPhoneType() != PHONE_TYPE_CDMA) {
      String carrier = telephonyManager.getNetworkOperatorName();
      if (carrier != null && carrier.length() > 0) {
        return carrier;
      }
    }
    return null;
  }
}
