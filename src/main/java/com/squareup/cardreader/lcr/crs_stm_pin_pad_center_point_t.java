/*
 * Wraps a native struct holding an x and y coordinate and a pin pad type, reached only through a
 * raw pointer. Each getter and setter passes that pointer and this object to a
 * SecureTouchFeatureNativeJNI call, so reads and writes go to native memory rather than to Java
 * fields.
 */
package com.squareup.cardreader.lcr;

public class crs_stm_pin_pad_center_point_t {
    /**
     * Native address of the struct; zero means there is no struct, which is also what getCPtr
     * returns for a null wrapper.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper must free the struct itself.
     */
    protected transient boolean swigCMemOwn;

    protected crs_stm_pin_pad_center_point_t(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(crs_stm_pin_pad_center_point_t point) {
        return point == null ? 0 : point.swigCPtr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Ownership is cleared before the native delete, so a second delete or a later
                // finalize frees nothing; a non-owning wrapper only forgets its pointer.
                this.swigCMemOwn = false;
                SecureTouchFeatureNativeJNI.delete_crs_stm_pin_pad_center_point_t(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void setX(long x) {
        SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_x_set(this.swigCPtr, this, x);
    }

    public long getX() {
        return SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_x_get(this.swigCPtr, this);
    }

    public void setY(long y) {
        SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_y_set(this.swigCPtr, this, y);
    }

    public long getY() {
        return SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_y_get(this.swigCPtr, this);
    }

    public void setPin_pad_type(short pinPadType) {
        SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_pin_pad_type_set(this.swigCPtr, this, pinPadType);
    }

    public short getPin_pad_type() {
        return SecureTouchFeatureNativeJNI.crs_stm_pin_pad_center_point_t_pin_pad_type_get(this.swigCPtr, this);
    }

    public crs_stm_pin_pad_center_point_t() {
        this(SecureTouchFeatureNativeJNI.new_crs_stm_pin_pad_center_point_t(), true);
    }
}
