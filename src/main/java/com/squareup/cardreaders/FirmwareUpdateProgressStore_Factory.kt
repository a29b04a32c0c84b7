/*
 * Dagger factory that builds FirmwareUpdateProgressStore, which needs no dependencies.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

object FirmwareUpdateProgressStore_Factory : Factory<FirmwareUpdateProgressStore> {
    /**
     * Every call builds a new store; the factory itself keeps no instance.
     */
    override fun get(): FirmwareUpdateProgressStore = newInstance()

    @JvmStatic
    fun create(): FirmwareUpdateProgressStore_Factory = this

    @JvmStatic
    fun newInstance(): FirmwareUpdateProgressStore = FirmwareUpdateProgressStore()
}
