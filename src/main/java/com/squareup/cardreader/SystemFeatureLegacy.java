/*
 * Wraps a native system-feature handle for one card-reader session. initialize() creates the
 * handle through SystemFeatureNativeInterface and passes this object as the callback target. The
 * native side then calls the on... methods, and each one logs the value and forwards it to the
 * SystemFeatureListener. requestSystemInfo() asks the reader for its system info.
 * setReaderFeatureFlags() sends a fixed set of named boolean flags one at a time and then marks
 * them ready to send. resetSystemFeature() terminates and frees the handle and drops the listener,
 * after which initialize() may be called again.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrSystemResult;
import com.squareup.cardreader.lcr.CrsCapability;
import com.squareup.cardreader.lcr.CrsReaderError;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t;
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;
import com.squareup.cardreader.protos.ReaderProtos;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import shadow.timber.log.Timber;

/**
 * Requests system information from the reader, receives its updates and sends reader feature
 * flags.
 */
public class SystemFeatureLegacy implements SystemFeature {
  /**
   * String keys passed to the native flag setter. Each is paired in setReaderFeatureFlags with the
   * ReaderFeatureFlags field of the same name.
   */
  private static final String FEATURE_QUICK_CHIP = "quickchip_fw209030";
  private static final String FEATURE_PINBLOCK_V2 = "pinblock_format_v2";
  private static final String FEATURE_ACCOUNT_SELECTION = "account_type_selection";
  private static final String FEATURE_SPOC_PRNG_SEED = "spoc_prng_seed";
  private static final String FEATURE_COMMON_DEBIT_SUPPORT = "common_debit_support";
  private static final String FEATURE_SONIC_BRANDING = "sonic_branding";
  private static final String FEATURE_FELICA_NOTIFICATION = "felica_notification";
  private static final String FEATURE_COMMON_DEBIT_VISA = "common_debit_visa";
  private static final String FEATURE_COMMON_DEBIT_MASTERCARD = "common_debit_mastercard";
  private static final String FEATURE_COMMON_DEBIT_DISCOVER = "common_debit_discover";
  private static final String FEATURE_SHUTDOWN_TIMER_ADD_2_HR =
      "shutdown_timer_add_2hr_fw313033";
  private static final String FEATURE_SHUTDOWN_TIMER_ADD_4_HR =
      "shutdown_timer_add_4hr_fw313033";
  private static final String FEATURE_SHUTDOWN_TIMER_EXTEND_DISCONNECT =
      "shutdown_timer_extend_disconnect_fw313033";
  private static final String FEATURE_LEAST_COST_ROUTING_BINLIST =
      "least_cost_routing_binlist";
  private static final String ENABLE_TRANSACTION_RESPONSE_V2 =
      "enable_transaction_response_v2";

  /**
   * The native call takes shorts; a null or false flag becomes FEATURE_DISABLED and true becomes
   * FEATURE_ENABLED.
   */
  private static final short FEATURE_DISABLED = 0;
  private static final short FEATURE_ENABLED = 1;

  private final Provider<CardReaderPointer> sessionProvider;
  private final SystemFeatureNativeInterface systemFeatureNative;

  /**
   * Null before initialize() and after resetSystemFeature(). A non-null value is what marks this
   * object as initialized.
   */
  private SWIGTYPE_p_cr_system_t systemFeature;
  /**
   * Set and cleared together with systemFeature. The on... callbacks call it without a null check,
   * so a callback arriving while it is null throws NullPointerException.
   */
  private SystemFeatureListener apiListener;

  public interface SystemFeatureListener {
    /**
     * Provided with the hardware serial number of the connected reader.
     */
    void onHardwareSerialNumberReceived(String serialNumber);

    /**
     * Provided with the firmware version of the connected reader.
     */
    void onFirmwareVersionReceived(final String version);

    /**
     * Provided with the number of charge cycles for the built-in battery of the connected reader.
     */
    void onChargeCycleCountReceived(final int count);

    /**
     * If the capabilities are supported, contains the list of capabilities.
     */
    void onCapabilitiesReceived(boolean supported, List<CrsCapability> capabilities);

    /**
     * Fed from onReaderNotificationReceived with the converted error value only.
     */
    void onReaderError(CrsReaderError error);
  }

  public SystemFeatureLegacy(Provider<CardReaderPointer> sessionProvider,
      SystemFeatureNativeInterface systemFeatureNative) {
    this.sessionProvider = sessionProvider;
    this.systemFeatureNative = systemFeatureNative;
  }

  /**
   * Initialize the SystemFeature with a callback to receive system updates.
   */
  public void initialize(SystemFeatureListener apiListener) {
    // The already-initialized check runs before the null-listener check, so a second initialize()
    // throws IllegalStateException even when given null.
    if (this.systemFeature != null) {
      throw new IllegalStateException("SystemFeature is already initialized!");
    }
    if (apiListener == null) {
      throw new IllegalArgumentException("apiListener cannot be null");
    }
    this.apiListener = apiListener;
    // The handle is created for the id of the session current at this moment. Because the listener
    // is assigned first, any callback fired during system_initialize already finds it.
    this.systemFeature = systemFeatureNative.system_initialize(sessionProvider.get().getId(), this);
  }

  /** Frees the reader feature object and sets it to null. */
  public void resetSystemFeature() {
    // Does nothing when not initialized, so calling reset twice is harmless.
    if (this.systemFeature != null) {
      // The handle is terminated while it is still allocated and only then freed. Both fields are
      // cleared afterwards, so initialize() can run again.
      systemFeatureNative.cr_system_term(this.systemFeature);
      systemFeatureNative.cr_system_free(this.systemFeature);
      this.systemFeature = null;
      this.apiListener = null;
    }
  }

  /**
   * Request reader system information exchange.
   */
  public void requestSystemInfo() {
    // Passes the current handle with no check of its own, so this call expects initialize() to
    // have run.
    systemFeatureNative.cr_system_read_system_info(systemFeature);
  }

  /**
   * Package-private access to the raw native handle for other classes in this package.
   */
  SWIGTYPE_p_cr_system_t getFeaturePointer() {
    return systemFeature;
  }

  @Override
  public void onHardwareSerialNumberReceived(String hardwareSerialNumber) {
    Timber.d("Hardware SN: %s", hardwareSerialNumber);
    apiListener.onHardwareSerialNumberReceived(hardwareSerialNumber);
  }

  @Override
  public void onFirmwareVersionReceived(String firmwareVersion) {
    Timber.d("Firmware Version: %s", firmwareVersion);
    apiListener.onFirmwareVersionReceived(firmwareVersion);
  }

  @Override
  public void onChargeCycleCountReceived(int chargeCycleCount) {
    Timber.d("Charge Cycle Count: %d", chargeCycleCount);
    apiListener.onChargeCycleCountReceived(chargeCycleCount);
  }

  @Override
  public void onCapabilitiesReceived(boolean supported, byte[] capabilityBytes) {
    Timber.d("Capabilities %s", supported ? "supported" : "unsupported");
    // Capacity equals the byte count, but unknown bytes are skipped, so the list may be shorter
    // than the input. A null byte array throws NullPointerException here, whatever the value of
    // supported.
    List<CrsCapability> capabilities = new ArrayList<>(capabilityBytes.length);
    for (byte b : capabilityBytes) {
      CrsCapability capability = getCapabilityForByteValue(b);
      if (capability == null) {
        Timber.d("Received unknown capability byte %d", b);
      } else {
        capabilities.add(capability);
      }
    }

    apiListener.onCapabilitiesReceived(supported, capabilities);
  }

  @Override
  public void onReaderNotificationReceived(String name, int errorEnumValue,
      int readerNotificationIdType, int readerNotificationAction) {
    // swigToEnum converts the native int to the Java enum. The name, id-type and action arguments
    // are not passed on.
    CrsReaderError error = CrsReaderError.swigToEnum(errorEnumValue);
    apiListener.onReaderError(error);
  }

  /**
   * Linear search that returns the first value whose swigValue equals the byte, or null if none
   * matches. Java bytes are signed and widen to an int from -128 to 127, so only capabilities
   * whose swigValue lies in that range can ever match.
   */
  public CrsCapability getCapabilityForByteValue(byte capabilityValue) {
    for (CrsCapability capability : CrsCapability.values()) {
      if (capability.swigValue() == capabilityValue) {
        return capability;
      }
    }
    return null;
  }

  public void setReaderFeatureFlags(ReaderProtos.ReaderFeatureFlags readerFeatureFlags) {
    // Each flag is set separately. A failed flag is only logged, so the later flags are still
    // attempted.
    setFeatureFlag(FEATURE_QUICK_CHIP, readerFeatureFlags.quickchip_fw209030);
    setFeatureFlag(FEATURE_PINBLOCK_V2, readerFeatureFlags.pinblock_format_v2);
    setFeatureFlag(FEATURE_ACCOUNT_SELECTION, readerFeatureFlags.account_type_selection);
    setFeatureFlag(FEATURE_SPOC_PRNG_SEED, readerFeatureFlags.spoc_prng_seed);
    setFeatureFlag(FEATURE_COMMON_DEBIT_SUPPORT,
        readerFeatureFlags.common_debit_support);
    setFeatureFlag(FEATURE_SONIC_BRANDING, readerFeatureFlags.sonic_branding);
    setFeatureFlag(FEATURE_FELICA_NOTIFICATION, readerFeatureFlags.felica_notification);
    setFeatureFlag(FEATURE_COMMON_DEBIT_VISA, readerFeatureFlags.common_debit_visa);
    setFeatureFlag(FEATURE_COMMON_DEBIT_MASTERCARD,
        readerFeatureFlags.common_debit_mastercard);
    setFeatureFlag(FEATURE_COMMON_DEBIT_DISCOVER,
        readerFeatureFlags.common_debit_discover);
    setFeatureFlag(FEATURE_SHUTDOWN_TIMER_ADD_2_HR,
        readerFeatureFlags.shutdown_timer_add_2hr_fw313033);
    setFeatureFlag(FEATURE_SHUTDOWN_TIMER_ADD_4_HR,
        readerFeatureFlags.shutdown_timer_add_4hr_fw313033);
    setFeatureFlag(FEATURE_SHUTDOWN_TIMER_EXTEND_DISCONNECT,
        readerFeatureFlags.shutdown_timer_extend_disconnect_fw313033);
    setFeatureFlag(FEATURE_LEAST_COST_ROUTING_BINLIST,
        readerFeatureFlags.least_cost_routing_binlist);
    setFeatureFlag(ENABLE_TRANSACTION_RESPONSE_V2,
        readerFeatureFlags.enable_transaction_response_v2);

    // Marking ready comes after every flag has been set, so the native side has the full set once
    // it is marked ready. A failure here is only logged as a warning, not thrown.
    final CrSystemResult result =
        systemFeatureNative.cr_system_mark_feature_flags_ready_to_send(systemFeature);
    if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
      Timber.w("cr_system_mark_feature_flags_ready_to_send failed! " + result);
    }
  }

  /** @return Simple String describing the given CrsCapability */
  public static String getCapabilityShortName(CrsCapability capability) {
    // Only four capabilities have short names; every other value falls through to "Unknown". A
    // null capability makes the switch throw NullPointerException.
    switch (capability) {
      case CRS_CAPABILITY_SIGNED_MANIFESTS:
        return "Signed Manifests";
      case CRS_CAPABILITY_SECURESESSION_V4:
        return "SS V4";
      case CRS_CAPABILITY_PAYMENT_PROFILING:
        return "Payment Profiling";
      case CRS_CAPABILITY_K400_POWERUP_HINT:
        return "K400 Powerup Hint";
    }
    return "Unknown";
  }

  private void setFeatureFlag(String flag, Boolean value) {
    // The null check comes before unboxing, so a null Boolean gives 0 instead of
    // NullPointerException. For example, null and false both send 0 and true sends 1.
    int safeValue = value != null && value ? FEATURE_ENABLED : FEATURE_DISABLED;
    final CrSystemResult result = systemFeatureNative.system_set_reader_feature_flag(systemFeature,
        flag,
        (short) safeValue);
    // A failure is logged with the flag name and result and is not thrown, so
    // setReaderFeatureFlags goes on to the next flag.
    if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
      Timber.w("cr_system_set_reader_feature_flag failed! feature = " + flag + " result = "
          + result);
    }
  }
}
