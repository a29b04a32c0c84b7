/*
 * Dagger factory that builds RealSonicBrandingAudioPlayer from five providers. get resolves each
 * provider at call time, in constructor order, and hands the values to newInstance, which calls
 * the constructor directly. create only wraps the providers and resolves none of them.
 */
package com.squareup.sonicbranding

import com.squareup.analytics.Analytics
import com.squareup.brandaudio.BrandAudioVolume
import com.squareup.brandaudio.PaymentSoundSettings
import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import com.squareup.features.buyer.SharedBuyerFeatures
import dagger.internal.Factory
import javax.inject.Provider

internal class RealSonicBrandingAudioPlayer_Factory(private val brandingAudioPlayer: Provider<SinglePlayBrandAudioPlayer>, private val paymentSoundSettings: Provider<PaymentSoundSettings>, private val features: Provider<SharedBuyerFeatures>, private val analytics: Provider<Analytics>, private val brandAudioVolume: Provider<BrandAudioVolume>) : Factory<RealSonicBrandingAudioPlayer> {
    /**
     * newInstance calls the constructor, so every call returns a new player.
     */
    override fun `get`(): RealSonicBrandingAudioPlayer = newInstance(brandingAudioPlayer.get(), paymentSoundSettings.get(), features.get(), analytics.get(), brandAudioVolume.get())

    companion object {
        // Providers are stored unresolved, so nothing is built until get is called.
        @JvmStatic
        fun create(brandingAudioPlayer: Provider<SinglePlayBrandAudioPlayer>, paymentSoundSettings: Provider<PaymentSoundSettings>, features: Provider<SharedBuyerFeatures>, analytics: Provider<Analytics>, brandAudioVolume: Provider<BrandAudioVolume>): RealSonicBrandingAudioPlayer_Factory = RealSonicBrandingAudioPlayer_Factory(brandingAudioPlayer, paymentSoundSettings, features, analytics, brandAudioVolume)

        // Builds from ready values and skips the providers entirely. The argument order must match
        // the constructor's.
        @JvmStatic
        fun newInstance(brandingAudioPlayer: SinglePlayBrandAudioPlayer, paymentSoundSettings: PaymentSoundSettings, features: SharedBuyerFeatures, analytics: Analytics, brandAudioVolume: BrandAudioVolume): RealSonicBrandingAudioPlayer = RealSonicBrandingAudioPlayer(brandingAudioPlayer, paymentSoundSettings, features, analytics, brandAudioVolume)
    }
}
