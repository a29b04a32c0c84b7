/*
 * Wraps a native keepalive struct carrying a single nonce, which is read and written through
 * native calls on the stored pointer.
 */
package com.squareup.cardreader.lcr;

public class crs_stm_spe_keepalive_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected crs_stm_spe_keepalive_t(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns zero for a null wrapper so that an absent struct can be passed to native code.
     */
    protected static long getCPtr(crs_stm_spe_keepalive_t keepalive) {
        return keepalive == null ? 0 : keepalive.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SecureTouchFeatureNativeJNI.delete_crs_stm_spe_keepalive_t(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setNonce(long nonce) {
        SecureTouchFeatureNativeJNI.crs_stm_spe_keepalive_t_nonce_set(this.swigCPtr, this, nonce);
    }

    public long getNonce() {
        return SecureTouchFeatureNativeJNI.crs_stm_spe_keepalive_t_nonce_get(this.swigCPtr, this);
    }

    public crs_stm_spe_keepalive_t() {
        // A wrapper made here allocates a new native struct and owns it, so delete or finalize
        // frees it exactly once.
        this(SecureTouchFeatureNativeJNI.new_crs_stm_spe_keepalive_t(), true);
    }
}
