package com.squareup.appenginenamespacing

import com.squareup.appengine.selection.AppEngine
import java.io.File

/**
 * A library that provides utilities for supporting namespaced filesystem access based on the
 * current [AppEngine].
 */
public interface NamespaceRedirector {
  /**
   * Updates the current app engine used by the redirection engine. Updating directly here
   * _must_ be safe by either checking the value against a presumed correct app engine state, or
   * if `null` should be safe to assume that this is being bootstrapped during [Android#onCreate].
   *
   * In general, other systems **should not** update this directly - only singleton
   * `AppEngineSelection` should.
   */
  public var currentAppEngine: AppEngine?

  /**
   * Returns a remapped file within the namespace of [engineOverride] or [currentAppEngine].
   */
  public fun redirectFileAccess(
    file: File,
    engineOverride: AppEngine?
  ): File

  /**
   * Remaps a file name provided to [Context.getSharedPreferences] to include the current
   * [currentAppEngine]'s corresponding namespace.
   */
  public fun redirectSharedPreferenceName(
    name: String,
    engineOverride: AppEngine?
  ): String
}
