package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Arrays;

/**
 * Immutable value pairing a non-null object id with its bytes, typed as SelectIdsAndObjectsByIds;
 * there is no type code. Equality and hashing use the id string and the array contents.
 */
final class AutoValue_SerumObject_SelectIdsAndObjectsByIds extends SerumObject.SelectIdsAndObjectsByIds {
  
  private final String object_id;
  
  private final byte[] object_blob;
  
  AutoValue_SerumObject_SelectIdsAndObjectsByIds(
      String object_id,
      byte[] object_blob) {
    // Fails at construction so that equals and hashCode can call methods on object_id without
    // guarding against null.
    if (object_id == null) {
      throw new NullPointerException("Null object_id");
    }
    this.object_id = object_id;
    this.object_blob = object_blob;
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
    // Arrays.toString prints every byte as a signed decimal, so large blobs produce long strings.
    return "SelectIdsAndObjectsByIds{"
      + "object_id=" + object_id
      + ", object_blob=" + Arrays.toString(object_blob)
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SerumObject.SelectIdsAndObjectsByIds) {
      SerumObject.SelectIdsAndObjectsByIds that = (SerumObject.SelectIdsAndObjectsByIds) o;
      // Ids compare with String.equals and blobs by content. The blob is read directly only when
      // the other object is this same class.
      return (this.object_id.equals(that.object_id()))
           && (Arrays.equals(this.object_blob, (that instanceof AutoValue_SerumObject_SelectIdsAndObjectsByIds) ? ((AutoValue_SerumObject_SelectIdsAndObjectsByIds) that).object_blob : that.object_blob()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.object_id.hashCode();
    h *= 1000003;
    h ^= Arrays.hashCode(this.object_blob);
    return h;
  }
  
}
