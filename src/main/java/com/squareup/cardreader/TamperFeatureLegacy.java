/*
 * Wraps a native tamper-detection handle for the card reader. initialize creates the handle from
 * the reader's id and registers this object for callbacks. The request methods send status, data
 * and reset-tag calls through that handle, and the native side answers through onTamperStatus and
 * onTamperData, which pass results to the registered listener. resetTamperFeature terminates and
 * frees the handle and drops the listener, so initialize can run again afterwards.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrTamperStatus;
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_tamper_t;
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface;

import javax.inject.Provider;

public class TamperFeatureLegacy implements TamperFeature {

    private final Provider<CardReaderPointer> cardreader;
    private final TamperFeatureNativeInterface tamperFeatureNative;

    public TamperFeatureLegacy(
            Provider<CardReaderPointer> cardreader,
            TamperFeatureNativeInterface tamperFeatureNative) {
        this.cardreader = cardreader;
        this.tamperFeatureNative = tamperFeatureNative;
    }

    /**
     * Rejects a second call while a handle exists, and rejects a null listener; the listener is
     * stored before the handle is created.
     */
    public void initialize(TamperListener tamperListener) {
        if (tamperFeature != null) {
            throw new IllegalStateException("TamperFeature is already initialized!");
        }
        if (tamperListener == null) {
            throw new IllegalArgumentException("apiListener cannot be null.");
        }
        this.tamperListener = tamperListener;

        tamperFeature = tamperFeatureNative.tamper_initialize(cardreader.get().getId(), this);
    }

    public void resetTamperFeature() {
        // The guard tests the listener rather than the handle. Terminate runs before free, and
        // both fields are cleared so a later initialize passes its check.
        if (tamperListener != null) {
            tamperFeatureNative.cr_tamper_term(tamperFeature);
            tamperFeatureNative.cr_tamper_free(tamperFeature);
            tamperFeature = null;
            tamperListener = null;
        }
    }

    /**
     * The request methods return nothing; their results come back through onTamperStatus or
     * onTamperData.
     */
    public void requestTamperStatus() {
        tamperFeatureNative.cr_tamper_get_tamper_status(tamperFeature);
    }

    public void requestTamperData() {
        tamperFeatureNative.cr_tamper_get_tamper_data(tamperFeature);
    }

    public void clearFlaggedStatus() {
        tamperFeatureNative.cr_tamper_reset_tag(tamperFeature);
    }

    @Override
    public void onTamperStatus(int status) {
        // Converts the raw native status int to the CrTamperStatus enum before it reaches the
        // listener.
        tamperListener.onTamperStatusReceived(CrTamperStatus.swigToEnum(status));
    }

    @Override
    public void onTamperData(byte[] tamperData) {
        tamperListener.onTamperDataReceived(tamperData);
    }

    private SWIGTYPE_p_cr_tamper_t tamperFeature;
    private TamperListener tamperListener;

    interface TamperListener {
        void onTamperStatusReceived(CrTamperStatus data);

        void onTamperDataReceived(byte[] data);
    }


}
