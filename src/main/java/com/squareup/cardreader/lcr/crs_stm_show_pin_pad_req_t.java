/*
 * Wraps a native request struct whose one exposed field is a card info struct, with the same
 * pointer, ownership and cleanup rules as the other wrappers in this package.
 */
package com.squareup.cardreader.lcr;

public class crs_stm_show_pin_pad_req_t {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected crs_stm_show_pin_pad_req_t(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(crs_stm_show_pin_pad_req_t request) {
        return request == null ? 0 : request.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SecureTouchFeatureNativeJNI.delete_crs_stm_show_pin_pad_req_t(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setCard_info(crs_stm_card_info_t cardInfo) {
        // Passes both the card info's native address, which is zero when cardInfo is null, and the
        // Java object itself to the native setter.
        SecureTouchFeatureNativeJNI.crs_stm_show_pin_pad_req_t_card_info_set(this.swigCPtr, this, crs_stm_card_info_t.getCPtr(cardInfo), cardInfo);
    }

    public crs_stm_card_info_t getCard_info() {
        long crs_stm_show_pin_pad_req_t_card_info_get = SecureTouchFeatureNativeJNI.crs_stm_show_pin_pad_req_t_card_info_get(this.swigCPtr, this);
        // A zero address becomes null; otherwise the new wrapper does not own the struct, so
        // deleting or finalizing it never frees the card info.
        return crs_stm_show_pin_pad_req_t_card_info_get == 0 ? null : new crs_stm_card_info_t(crs_stm_show_pin_pad_req_t_card_info_get, false);
    }

    public crs_stm_show_pin_pad_req_t() {
        this(SecureTouchFeatureNativeJNI.new_crs_stm_show_pin_pad_req_t(), true);
    }
}
