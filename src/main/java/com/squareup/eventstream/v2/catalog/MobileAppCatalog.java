/*
 * Holds an app's build and install details as string fields. A serializer that uses field names as
 * keys, as Gson does by default, writes them under these snake_case names. Each setter stores one
 * value and returns this so that calls can be chained.
 */
package com.squareup.eventstream.v2.catalog;

public class MobileAppCatalog {
  /**
   * Fields that are never set stay null, and Gson omits null fields by default.
   */
  private String mobile_app_version_name;
  private String mobile_app_version_code;
  private String mobile_app_build_sha;
  private String mobile_app_build_type;
  private String mobile_app_installation_id;
  private String mobile_app_package_name;
  /**
   * This is kept as a string rather than a boolean, so it is written exactly as the caller passes
   * it.
   */
  private String mobile_app_is_super_pos;
  private String mobile_app_mode_id;

  public MobileAppCatalog setVersionName(String versionName) {
    this.mobile_app_version_name = versionName;
    return this;
  }

  public MobileAppCatalog setVersionCode(String versionCode) {
    this.mobile_app_version_code = versionCode;
    return this;
  }

  public MobileAppCatalog setBuildSha(String buildSha) {
    this.mobile_app_build_sha = buildSha;
    return this;
  }

  public MobileAppCatalog setBuildType(String buildType) {
    this.mobile_app_build_type = buildType;
    return this;
  }

  public MobileAppCatalog setInstallationID(String installationID) {
    this.mobile_app_installation_id = installationID;
    return this;
  }

  public MobileAppCatalog setPackageName(String packageName) {
    this.mobile_app_package_name = packageName;
    return this;
  }

  public MobileAppCatalog setIsSuperPos(String isSuperPos) {
    this.mobile_app_is_super_pos = isSuperPos;
    return this;
  }

  public MobileAppCatalog setModeId(String modeId) {
    this.mobile_app_mode_id = modeId;
    return this;
  }
}
