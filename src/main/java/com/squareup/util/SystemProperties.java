package com.squareup.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Reflective access to android.os.SystemProperties. Be careful using or writing new getters here.
 */
public class SystemProperties {

  private static String X2_HWID = "ro.square.identity.hwid";
  private static String X2_SERIAL_NUMBER = "ro.square.identity.serial";
  private static String X2_ETHERNET_MAC_ADDRESS = "square.eth0_addr";
  private static String X2_WLAN_MAC_ADDRESS = "ro.square.identity.wlan_addr";
  private static String X2_BLUETOOTH_MAC_ADDRESS = "ro.square.identity.bt_addr";

  @Inject public SystemProperties() {
  }

  /**
   * Sets a system property using reflection to access SystemProperties.set().
   */
  public void set(String key, String value)
      throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
      IllegalArgumentException, InvocationTargetException {
    // The class is hidden from the public SDK, so it is reached by reflection; all failures
    // propagate to the caller.
    Class<?> propertiesClass = Class.forName("android.os.SystemProperties");
    final Method set = propertiesClass.getMethod("set", String.class, String.class);
    // The method is static, so the receiver argument is ignored.
    set.invoke(propertiesClass, key, value);
  }

  /**
   * Retrieves a system property stored in android.os.SystemProperties using reflection.
   *
   * @return The system property corresponding to key. If it cannot be read, returns
   * defaultValue.
   */
  public String get(String key, String defaultValue) {
    try {
      Class<?> cl = Class.forName("android.os.SystemProperties");
      Method get = cl.getMethod("get", String.class);
      // Any reflection failure, including the class being absent off-device, falls through to
      // defaultValue.
      String val = (String) get.invoke(cl, key);
      if (val != null) {
        return val;
      }
    } catch (Exception e) {
      // Fall back to the default value.
    }
    return defaultValue;
  }

  /**
   * Retrieves an integer system property.
   *
   * @return The system property corresponding to key. If it is empty, returns defaultValue.
   */
  public int getInt(String key, int defaultValue) {
    String val = get(key, Integer.toString(defaultValue));
    // Android returns an empty string for unset properties, so empty maps back to defaultValue.
    // Non-numeric text throws NumberFormatException.
    return val.isEmpty() ? defaultValue : Integer.parseInt(val);
  }

  public String getX2Hwid() {
    // Returns null when the property cannot be read.
    return get(X2_HWID, null);
  }

  public String getX2SerialNumber() {
    return get(X2_SERIAL_NUMBER, null);
  }

  public String getMacAddressEthernet() {
    return get(X2_ETHERNET_MAC_ADDRESS, null);
  }

  public String getMacAddressWlan() {
    return get(X2_WLAN_MAC_ADDRESS, null);
  }

  public String getMacAddressBluetooth() {
    return get(X2_BLUETOOTH_MAC_ADDRESS, null);
  }
}
