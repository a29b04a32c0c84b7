package com.squareup.cardreader.lcr;

/**
 * Java handle over the native result of a server message: result, server error, UX hint and the
 * localized texts. Every accessor reads or writes through swigCPtr, so it must not be used after
 * delete().
 */
public class CrSecureSessionResultError {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CrSecureSessionResultError(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  protected static long getCPtr(CrSecureSessionResultError obj) {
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
        SecureSessionFeatureNativeJNI.delete_CrSecureSessionResultError(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setError(CrSecureSessionServerError value) {
    SecureSessionFeatureNativeJNI.CrSecureSessionResultError_error_set(swigCPtr, this, value.swigValue());
  }

  public CrSecureSessionServerError getError() {
    return CrSecureSessionServerError.swigToEnum(SecureSessionFeatureNativeJNI.CrSecureSessionResultError_error_get(swigCPtr, this));
  }

  public void setResult(CrSecureSessionResult value) {
    SecureSessionFeatureNativeJNI.CrSecureSessionResultError_result_set(swigCPtr, this, value.swigValue());
  }

  public CrSecureSessionResult getResult() {
    return CrSecureSessionResult.swigToEnum(SecureSessionFeatureNativeJNI.CrSecureSessionResultError_result_get(swigCPtr, this));
  }

  public void setLocalizedTitle(String value) {
    SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedTitle_set(swigCPtr, this, value);
  }

  public String getLocalizedTitle() {
    return SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedTitle_get(swigCPtr, this);
  }

  public void setLocalizedDescription(String value) {
    SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedDescription_set(swigCPtr, this, value);
  }

  public String getLocalizedDescription() {
    return SecureSessionFeatureNativeJNI.CrSecureSessionResultError_localizedDescription_get(swigCPtr, this);
  }

  public void setUxHint(CrSecureSessionUxHint value) {
    SecureSessionFeatureNativeJNI.CrSecureSessionResultError_uxHint_set(swigCPtr, this, value.swigValue());
  }

  public CrSecureSessionUxHint getUxHint() {
    return CrSecureSessionUxHint.swigToEnum(SecureSessionFeatureNativeJNI.CrSecureSessionResultError_uxHint_get(swigCPtr, this));
  }

  /**
   * Allocates a new native struct that this wrapper owns.
   */
  public CrSecureSessionResultError() {
    this(SecureSessionFeatureNativeJNI.new_CrSecureSessionResultError(), true);
  }
}
