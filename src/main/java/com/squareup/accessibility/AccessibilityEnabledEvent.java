/*
 * Builds an analytics event that records the device's accessibility state at the moment it is
 * constructed from a Context. The constructor reads the accessibility manager, captioning manager,
 * secure settings and system font scale, and stores each result in a field. extractValuesFrom
 * fills the set of enabled service names and the TalkBack and touch-exploration flags. The two
 * settings helpers turn a missing setting into false or -1 instead of throwing, and both read
 * through the shared resolver.
 */
package com.squareup.accessibility;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import android.provider.Settings.SettingNotFoundException;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;

import com.squareup.eventstream.v2.AppEvent;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK;
import static android.content.Context.ACCESSIBILITY_SERVICE;
import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.LOLLIPOP;
import static android.provider.Settings.System.FONT_SCALE;

public class AccessibilityEnabledEvent extends AppEvent {
  private static final String CATALOG_NAME = "mobile_accessibility";
  /**
   * Compared against the lowercased service class name as a substring, so a class ending in
   * "TalkBackService" lowercases to "...talkbackservice" and matches regardless of its package.
   */
  private static final String TALKBACK_SERVICE = "talkbackservice";
  /**
   * Only a font scale strictly above this counts as large font; a missing setting yields -1, which
   * is below it and so reads as false.
   */
  private static final float DEFAULT_FONT_SCALE = 1.0f;

  /**
   * Marked transient so default Java serialization of the event leaves the resolver out; it is
   * only needed while the constructor reads settings.
   */
  private final transient ContentResolver resolver;

  /**
   * A LinkedHashSet keeps services in the order the manager lists them and drops repeats, so every
   * service without a resolvable name collapses into a single "" entry.
   */
  private Set<String> mobile_accessibility_enabled_accessibility_services;
  private boolean mobile_accessibility_touch_exploration_enabled;
  private boolean mobile_accessibility_captions_enabled;
  private boolean mobile_accessibility_color_inversion_enabled;
  private boolean mobile_accessibility_large_font_enabled;
  private boolean mobile_accessibility_speak_passwords_enabled;
  private boolean mobile_accessibility_talkback_enabled;

  public AccessibilityEnabledEvent(Context context) {
    super(CATALOG_NAME);
    // Assigned before any settings helper runs, because isSecureSettingEnabled and
    // valueOfSystemSetting both read it.
    resolver = context.getContentResolver();

    extractValuesFrom((AccessibilityManager) context.getSystemService(ACCESSIBILITY_SERVICE));
    CaptioningManager captioningManager =
        (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE);
    // A missing captioning service counts as captions off rather than causing a null dereference.
    mobile_accessibility_captions_enabled =
        captioningManager != null && captioningManager.isEnabled();
    // Below Lollipop the flag stays false and the setting is never read.
    mobile_accessibility_color_inversion_enabled = SDK_INT >= LOLLIPOP
        && isSecureSettingEnabled("accessibility_display_inversion_enabled");
    // For example, a scale of 1.15 gives true, 1.0 gives false, and a missing setting returns -1
    // and gives false.
    mobile_accessibility_large_font_enabled = valueOfSystemSetting(FONT_SCALE) > DEFAULT_FONT_SCALE;
    mobile_accessibility_speak_passwords_enabled = isSecureSettingEnabled("speak_password");
  }

  private void extractValuesFrom(AccessibilityManager accessibilityManager) {
    // Created before the enabled check, so the field is never null after construction, even when
    // the manager is absent or off.
    mobile_accessibility_enabled_accessibility_services = new LinkedHashSet<>();
    // With no manager or accessibility turned off, both flags are false and the service set stays
    // empty.
    if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
      mobile_accessibility_talkback_enabled = false;
      mobile_accessibility_touch_exploration_enabled = false;
    } else {
      List<AccessibilityServiceInfo> enabledServices =
          accessibilityManager.getEnabledAccessibilityServiceList(FEEDBACK_ALL_MASK);
      // The TalkBack flag is only ever set to true inside this loop; if no name matches, it keeps
      // its default of false.
      for (AccessibilityServiceInfo accessibilityServiceInfo : enabledServices) {
        String serviceName = nameOf(accessibilityServiceInfo);
        mobile_accessibility_enabled_accessibility_services.add(serviceName);
        if (serviceName.contains(TALKBACK_SERVICE)) {
          mobile_accessibility_talkback_enabled = true;
        }
      }
      // Touch exploration is queried only when accessibility is enabled; otherwise the branch
      // above leaves it false.
      mobile_accessibility_touch_exploration_enabled = accessibilityManager.isTouchExplorationEnabled();
    }
  }

  private boolean isSecureSettingEnabled(String setting) {
    try {
      // Any stored integer above 0 counts as enabled; 0 or a negative value counts as disabled.
      return Settings.Secure.getInt(resolver, setting) > 0;
    } catch (SettingNotFoundException ignored) {
      // A setting that was never written is treated as disabled.
      return false;
    }
  }

  private float valueOfSystemSetting(String setting) {
    try {
      return Settings.System.getFloat(resolver, setting);
    } catch (SettingNotFoundException ignored) {
      // The -1 sentinel sits below every valid scale, so callers comparing against a positive
      // threshold get false.
      return -1.f;
    }
  }

  /**
   * A null at any step (info, its ResolveInfo, or its ServiceInfo) yields "", which is still added
   * to the service set; otherwise the class name is lowercased with the default locale.
   */
  private String nameOf(AccessibilityServiceInfo info) {
    ResolveInfo resolveInfo = info != null ? info.getResolveInfo() : null;
    ServiceInfo serviceInfo = resolveInfo != null ? resolveInfo.serviceInfo : null;
    return serviceInfo != null ? serviceInfo.name.toLowerCase(Locale.getDefault()) : "";
  }
}
