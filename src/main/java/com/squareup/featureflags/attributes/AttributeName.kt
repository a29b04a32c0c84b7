package com.squareup.featureflags.attributes

/**
 * Names for the attributes that identify a device.
 */
public enum class AttributeName(public val attributeKey: String) {
  /** Whether is tablet or not */
  IS_TABLET("isTablet"),

  /** The build version code */
  BUILD_VERSION_CODE("version_code"),

  /** The build number */
  BUILD_NUMBER("build_number"),

  /** The hardware device type. */
  SQUID_DEVICE_TYPE("squid_device_type"),

  /** Indicates if the binary is a super pos binary, not the device itself. */
  IS_SUPER_POS_BINARY("is_super_pos_binary"),
}
