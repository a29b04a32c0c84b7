package com.squareup.cardreader.lcr;

/**
 * Java handle over a native secure touch struct; every accessor reads or writes through swigCPtr,
 * so it must not be used after delete().
 */
public class crs_stm_card_info_t {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected crs_stm_card_info_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(crs_stm_card_info_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native struct once, and only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SecureTouchFeatureNativeJNI.delete_crs_stm_card_info_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIssuer_id(short value) {
    SecureTouchFeatureNativeJNI.crs_stm_card_info_t_issuer_id_set(swigCPtr, this, value);
  }

  public short getIssuer_id() {
    return SecureTouchFeatureNativeJNI.crs_stm_card_info_t_issuer_id_get(swigCPtr, this);
  }

  public void setLast4(long value) {
    SecureTouchFeatureNativeJNI.crs_stm_card_info_t_last4_set(swigCPtr, this, value);
  }

  public long getLast4() {
    return SecureTouchFeatureNativeJNI.crs_stm_card_info_t_last4_get(swigCPtr, this);
  }

  public void setName(String value) {
    SecureTouchFeatureNativeJNI.crs_stm_card_info_t_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return SecureTouchFeatureNativeJNI.crs_stm_card_info_t_name_get(swigCPtr, this);
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public crs_stm_card_info_t() {
    this(SecureTouchFeatureNativeJNI.new_crs_stm_card_info_t(), true);
  }
}
