package com.squareup.permissions

import javax.inject.Scope

/**
 * The scope of the activity graph that keeps one [PermissionGatekeeper] for its screens.
 */
@Scope annotation class PermissionGatekeeperScope
