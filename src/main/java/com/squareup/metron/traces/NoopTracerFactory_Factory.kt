/*
 * Dagger factory for NoopTracerFactory: a singleton object whose get and newInstance each
 * construct a new instance, while create returns the object itself.
 */
package com.squareup.metron.traces

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object NoopTracerFactory_Factory : Factory<NoopTracerFactory> {
    override fun get(): NoopTracerFactory {
        return newInstance()
    }

    @JvmStatic
    fun create(): NoopTracerFactory_Factory {
        return this
    }

    @JvmStatic
    fun newInstance(): NoopTracerFactory {
        return NoopTracerFactory()
    }
}
