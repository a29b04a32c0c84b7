/*
 * Binds the Real pairing view factory and pairing starter workflow to their interfaces, so
 * injecting either interface yields the Real implementation.
 */
package com.squareup.cdx.blepairing

import dagger.Binds
import dagger.Module

/**
 * Dagger module that binds the [PairingViewFactory].
 */
@Module
internal abstract class BlePairingModule {
    @Binds
    abstract fun bindPairingViewFactory(realPairingscreenFactory: RealPairingViewFactory)
            : PairingViewFactory

    @Binds
    abstract fun bindPairingStarterWorkflow(realPairingscreenFactory: RealPairingStarterWorkflow)
            : PairingStarterWorkflow
}
