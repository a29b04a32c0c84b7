/*
 * Tells the native system feature whether the Bran reader is docked, using the pointer held by the
 * injected SystemFeatureLegacy. setDocked throws while that pointer is null, so it has to be
 * called after the pointer has been set.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrsHardwarePlatformFeature;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t;
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;

import javax.inject.Inject;

public class X2SystemFeatureLegacy {

    private final SystemFeatureLegacy systemFeature;
    private final SystemFeatureNativeInterface systemFeatureNative;

    @Inject public X2SystemFeatureLegacy(SystemFeatureLegacy systemFeature,
            SystemFeatureNativeInterface systemFeatureNative) {
        this.systemFeature = systemFeature;
        this.systemFeatureNative = systemFeatureNative;
    }

    public void setDocked(boolean isDocked) {
        final SWIGTYPE_p_cr_system_t featurePointer = this.systemFeature.getFeaturePointer();
        if (featurePointer == null) {
            throw new IllegalStateException("SystemFeature.getFeaturePointer cannot be null");
        }

        // Both branches make the same native call; they differ only in passing the docked or the
        // undocked platform feature value.
        if (isDocked) {
            systemFeatureNative.cr_system_set_hardware_platform_feature(featurePointer,
                    CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_DOCKED);
        } else {
            systemFeatureNative.cr_system_set_hardware_platform_feature(featurePointer,
                    CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_UNDOCKED);
        }
    }
}
