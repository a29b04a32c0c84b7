package com.squareup.crm.util

import com.squareup.permissions.Permission
import com.squareup.permissions.PermissionGatekeeper
import com.squareup.permissions.PermissionGatekeeper.When
import com.squareup.settings.server.Features
import javax.inject.Inject

/**
 * This class acts as a decorator to the typical [PermissionGatekeeper] and handles the flow through the locking if a permission state
 * doesn't exist.
 */
class DirectoryPermissionChecker @Inject constructor(
  private val features: Features,
  private val permissionGatekeeper: PermissionGatekeeper
) {

  /**
   * Executes a listener if the provided permission key is granted access.
   */
  fun runWhenExperimentalPermissionGranted(
    permission: Permission,
    listener: Listener
  ) {
    // Converts the listener into a When so it follows the same path as the block overload.
    runWhenExperimentalPermissionGranted(permission = permission, handler = asWhen(listener::run))
  }

  /**
   * Executes the [block] if the provided permission key is granted access.
   */
  fun runWhenExperimentalPermissionGranted(
    permission: Permission,
    block: () -> Unit
  ) {
    runWhenExperimentalPermissionGranted(permission = permission, handler = asWhen(block))
  }

  private fun runWhenExperimentalPermissionGranted(
    permission: Permission,
    handler: When
  ) {
    // Permissions missing from the map are not gated by a flag and always go through the
    // gatekeeper.
    val feature = PERMISSIONS_FLAGS[permission]
    if (feature == null) {
      permissionGatekeeper.runWhenAccessGranted(permission, handler)
    } else {
      val featureFlagEnabled = features.isEnabled(feature)

      // If the new CRM Granular Permissions flag is disabled, just execute the handler
      if (!featureFlagEnabled) {
        // With the flag off, the handler runs right away and the gatekeeper is never consulted, so
        // no prompt or lock appears.
        handler.success()
      } else {
        permissionGatekeeper.runWhenAccessGranted(permission, handler)
      }
    }
  }

  /**
   * Determines whether a given permission is granted, handles new CRM permissions and handles
   * the case when feature flags are disabled by treating the permission as granted.
   */
  fun isExperimentalPermissionGranted(
    permission: Permission,
  ): Boolean {
    return when (val feature = PERMISSIONS_FLAGS[permission]) {
      // Don't use the feature flag and just forward the permission as-is as the provided permission does not have a feature flag
      null -> permissionGatekeeper.hasPermission(permission)
      // With the feature flag disabled the permission counts as granted
      else -> {
        when {
          // Keeps the same rule as the run method: a flagged permission counts as granted while
          // its flag is off.
          !features.isEnabled(feature) -> true
          else -> permissionGatekeeper.hasPermission(permission)
        }
      }
    }
  }

  /**
   * Executes the [listener] block if the experimental or legacy permissions are granted access. This method will
   * automatically handle filtering the flow through the use of a feature flag.
   */
  fun runWhenAccessGranted(
    experimentalPermission: Permission,
    legacyPermission: Permission,
    listener: Listener
  ) {
    runWhenAccessGranted(
        experimentalPermission = experimentalPermission,
        legacyPermission = legacyPermission, handler = asWhen(listener::run)
    )
  }

  /**
   * Executes the [block] block if the experimental or legacy permissions are granted access. This method will
   * automatically handle filtering the flow through the use of a feature flag.
   */
  fun runWhenAccessGranted(
    experimentalPermission: Permission,
    legacyPermission: Permission,
    block: () -> Unit
  ) {
    runWhenAccessGranted(
        experimentalPermission = experimentalPermission,
        legacyPermission = legacyPermission, handler = asWhen(block)
    )
  }

  private fun runWhenAccessGranted(
    experimentalPermission: Permission,
    legacyPermission: Permission,
    handler: When
  ) {
    val feature = PERMISSIONS_FLAGS[experimentalPermission]
    // The experimental permission must be in the flag map, otherwise an IllegalArgumentException
    // is thrown before any handler runs.
    requireNotNull(feature) { "The experimentalPermission argument must be one of the new CRM Granular Permissions" }

    // The flag picks exactly one permission to check; the legacy permission is used only while the
    // flag is off.
    if (features.isEnabled(feature)) {
      permissionGatekeeper.runWhenAccessGranted(experimentalPermission, handler)
    } else {
      permissionGatekeeper.runWhenAccessGranted(legacyPermission, handler)
    }
  }

  /**
   * Wraps the block so that it runs only from success(); When's other callbacks keep their default
   * behavior.
   */
  private fun asWhen(block: () -> Unit): When {
    return object : When() {
      override fun success() {
        block.invoke()
      }
    }
  }

  /**
   * Callback executed when permission is granted.
   */
  fun interface Listener {
    fun run()
  }

  companion object {
    /**
     * Permissions gated by CRM_GRANULAR_PERMISSIONS_V1.
     */
    private val P0_PERMISSIONS: Set<Permission> =
      setOf(
        Permission.CUSTOMER_DIRECTORY_ACCESS,
        Permission.CUSTOMER_CONTACT_INFO_READ,
        Permission.CUSTOMER_CREATE,
        Permission.CUSTOMER_UPDATE,
        Permission.CUSTOMER_DELETE,
        Permission.CUSTOMER_MERGE,
        Permission.CUSTOMER_BULK,
        Permission.CUSTOMER_GROUP_READ,
        Permission.CUSTOMER_GROUP_CREATE,
        Permission.CUSTOMER_GROUP_UPDATE,
        Permission.CUSTOMER_GROUP_DELETE,
        Permission.CUSTOMER_GROUP_MEMBER_ADD_AND_REMOVE,
        Permission.CUSTOMER_CARDONFILE_READ,
        Permission.CUSTOMER_CARDONFILE_CREATE,
        Permission.CUSTOMER_CARDONFILE_DELETE,
      )

    /**
     * Permissions gated by CRM_GRANULAR_PERMISSIONS_V2.
     */
    private val P1_PERMISSIONS: Set<Permission> =
      setOf(
        Permission.CUSTOMER_CUSTOMFIELD_DEFINITION_READ,
        Permission.CUSTOMER_CUSTOMFIELD_DEFINITION_CREATE,
        Permission.CUSTOMER_CUSTOMFIELD_DEFINITION_UPDATE,
        Permission.CUSTOMER_CUSTOMFIELD_DEFINITION_DELETE,
        Permission.CUSTOMER_ATTACHMENT_READ,
        Permission.CUSTOMER_ATTACHMENT_CREATE,
        Permission.CUSTOMER_ATTACHMENT_UPDATE,
        Permission.CUSTOMER_ATTACHMENT_DELETE,
        Permission.CUSTOMER_NOTE_READ,
        Permission.CUSTOMER_NOTE_CREATE,
        Permission.CUSTOMER_NOTE_UPDATE,
        Permission.CUSTOMER_NOTE_DELETE,
        Permission.CUSTOMER_MESSAGE_CREATE,
        Permission.CUSTOMER_FILTER_READ,
        Permission.CUSTOMER_FILTER_WRITE
      )

    /**
     * Maps every P0 permission to the V1 flag and every P1 permission to the V2 flag. A permission
     * in both sets would end up with V2, because the right-hand map wins in a plus.
     */
    private val PERMISSIONS_FLAGS: Map<Permission, Features.Feature> =
      P0_PERMISSIONS.associateWith { Features.Feature.CRM_GRANULAR_PERMISSIONS_V1 } +
          (P1_PERMISSIONS.associateWith { Features.Feature.CRM_GRANULAR_PERMISSIONS_V2 })
  }
}
