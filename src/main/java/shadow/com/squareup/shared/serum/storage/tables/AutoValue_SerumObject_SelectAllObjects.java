package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Arrays;

/**
 * Immutable value carrying just an object type and its bytes, with no id, typed as
 * SelectAllObjects. Neither field is checked for null, so a null array is stored and compares
 * equal only to another null array.
 */
final class AutoValue_SerumObject_SelectAllObjects extends SerumObject.SelectAllObjects {
  
  private final long object_type;
  
  private final byte[] object_blob;
  
  AutoValue_SerumObject_SelectAllObjects(
      long object_type,
      byte[] object_blob) {
    this.object_type = object_type;
    this.object_blob = object_blob;
  }
  
  @Override
  public long object_type() {
    return object_type;
  }
  
  @Override
  public byte[] object_blob() {
    return object_blob;
  }
  
  @Override
  public String toString() {
    return "SelectAllObjects{"
      + "object_type=" + object_type
      + ", object_blob=" + Arrays.toString(object_blob)
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumObject.SelectAllObjects) {
      SerumObject.SelectAllObjects that = (SerumObject.SelectAllObjects) o;
      return (this.object_type == that.object_type())
           && (Arrays.equals(this.object_blob, (that instanceof AutoValue_SerumObject_SelectAllObjects) ? ((AutoValue_SerumObject_SelectAllObjects) that).object_blob : that.object_blob()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Two objects with equal type and byte contents hash alike even when their arrays are distinct
    // instances, which keeps hashCode consistent with the content-based equals.
    h ^= (this.object_type >>> 32) ^ this.object_type;
    h *= 1000003;
    h ^= Arrays.hashCode(this.object_blob);
    return h;
  }
  
}
