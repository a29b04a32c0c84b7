package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Arrays;

/**
 * Immutable value pairing an object type code and a non-null object id with the object's raw
 * bytes. Equality and hashing combine all three fields, and the array is compared by content
 * through Arrays.equals and Arrays.hashCode.
 */
final class AutoValue_SerumObject extends SerumObject {
  
  private final long object_type;
  
  private final String object_id;
  
  /**
   * Stored and returned without copying, so code that shares the array can change this value's
   * hash after it is placed in a hash-based collection.
   */
  private final byte[] object_blob;
  
  AutoValue_SerumObject(
      long object_type,
      String object_id,
      byte[] object_blob) {
    this.object_type = object_type;
    if (object_id == null) {
      throw new NullPointerException("Null object_id");
    }
    this.object_id = object_id;
    this.object_blob = object_blob;
  }
  
  @Override
  public long object_type() {
    return object_type;
  }
  
  @Override
  public String object_id() {
    return object_id;
  }
  
  @Override
  public byte[] object_blob() {
    return object_blob;
  }
  
  @Override
  public String toString() {
    return "SerumObject{"
      + "object_type=" + object_type
      + ", object_id=" + object_id
      + ", object_blob=" + Arrays.toString(object_blob)
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumObject) {
      SerumObject that = (SerumObject) o;
      // The direct field read applies only when the other object is this class; other SerumObject
      // implementations are read through object_blob().
      return (this.object_type == that.object_type())
           && (this.object_id.equals(that.object_id()))
           && (Arrays.equals(this.object_blob, (that instanceof AutoValue_SerumObject) ? ((AutoValue_SerumObject) that).object_blob : that.object_blob()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.object_type >>> 32) ^ this.object_type;
    h *= 1000003;
    h ^= this.object_id.hashCode();
    h *= 1000003;
    h ^= Arrays.hashCode(this.object_blob);
    return h;
  }
  
}
