/*
 * Holds the native user-interaction handle for the current card reader. initialize creates the
 * handle from the reader's id, identify asks the reader to identify itself through it, and
 * resetUserInteractionFeature terminates and frees it. Reset clears the field, which lets
 * initialize be called again; a second initialize without a reset throws.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_user_interaction_t;
import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface;

import javax.inject.Provider;

public class UserInteractionFeatureLegacy {
    private final Provider<CardReaderPointer> sessionProvider;
    private final UserInteractionFeatureNativeInterface userInteractionFeatureNative;

    private SWIGTYPE_p_cr_user_interaction_t userInteractionFeature;

    public UserInteractionFeatureLegacy(Provider<CardReaderPointer> sessionProvider,
            UserInteractionFeatureNativeInterface userInteractionFeatureNative) {
        this.sessionProvider = sessionProvider;
        this.userInteractionFeatureNative = userInteractionFeatureNative;
    }

    public void initialize() {
        if (userInteractionFeature != null) {
            throw new IllegalStateException("UserInteractionFeature is already initialized!");
        }

        userInteractionFeature = userInteractionFeatureNative.user_interaction_initialize(
                sessionProvider.get().getId());
    }

    /**
     * Does nothing when there is no handle; terminate runs before free.
     */
    public void resetUserInteractionFeature() {
        if (userInteractionFeature != null) {
            userInteractionFeatureNative.cr_user_interaction_term(userInteractionFeature);
            userInteractionFeatureNative.cr_user_interaction_free(userInteractionFeature);

            userInteractionFeature = null;
        }
    }

    /**
     * Uses whatever handle is current, so it belongs between initialize and reset.
     */
    public void identify() {
        userInteractionFeatureNative.cr_user_interaction_identify_reader(userInteractionFeature);
    }
}
