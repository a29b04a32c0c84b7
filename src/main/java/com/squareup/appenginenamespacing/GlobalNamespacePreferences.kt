package com.squareup.appenginenamespacing

/**
 * This class provides a centralized set of SharedPreference names that should be stored at the
 * global namespace level rather than APP_ENGINE specific namespace.
 *
 */
public object GlobalNamespacePreferences {
  /**
   * The set of preferences that are allowed to be stored at the global namespace level.
   */
  public val globalNamespacePreferenceNames: HashSet<String> = hashSetOf(
    "shell_prefs",
    "data_migration_prefs",
    "Perfs",
    "AppUpgradeDetector",
    "fake-squid-features",
    "secure_session_keystore"
  )

  /**
   * Names matched by suffix rather than exact equality, so e.g. "abc_local_receipt_number_prefs"
   * is also global.
   */
  public val dynamicGlobalNamespacePreferencePostfixedNames: HashSet<String> = hashSetOf(
    "local_receipt_number_prefs"
  )

  /**
   * @return true if the argument is a preference that supposed to be persisted at the
   * global namespace level.
   */
  public fun isGlobalPreference(name: String?): Boolean {
    // A null name is never global.
    if (name == null) {
      return false
    }
    // Exact matches win first; otherwise any suffix match makes it global, and an empty set of
    // suffixes would make it false.
    return if (!globalNamespacePreferenceNames.contains(name)) {
      dynamicGlobalNamespacePreferencePostfixedNames.any { name.endsWith(it) }
    } else {
      true
    }
  }
}
