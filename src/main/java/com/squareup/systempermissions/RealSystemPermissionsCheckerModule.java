package com.squareup.systempermissions;

import dagger.Binds;

/**
 * Binds {@link RealSystemPermissionsChecker} as the {@link SystemPermissionsChecker} implementation.
 */
@dagger.Module
public abstract class RealSystemPermissionsCheckerModule {
    /**
     * Dagger calls this only for its signature; the binding exists so injection sites of the
     * interface receive the concrete checker.
     */
    @Binds
    abstract SystemPermissionsChecker providesSystemPermissionsChecker(
            RealSystemPermissionsChecker realChecker);
}
