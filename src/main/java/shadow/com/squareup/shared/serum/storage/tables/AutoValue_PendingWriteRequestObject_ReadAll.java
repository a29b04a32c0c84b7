/*
 * Immutable value typed as the nested ReadAll, carrying six fields: session id, seq, object type,
 * object id, deleted flag and blob. It has the same fields as PendingWriteRequestObject, but
 * equality only succeeds against another ReadAll. The id is required, and the blob is compared and
 * hashed by content.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import java.util.Arrays;

final class AutoValue_PendingWriteRequestObject_ReadAll extends PendingWriteRequestObject.ReadAll {
  
  private final long session_id;
  
  private final long seq;
  
  private final long object_type;
  
  private final String object_id;
  
  private final boolean is_deleted;
  
  private final byte[] object_blob;
  
  AutoValue_PendingWriteRequestObject_ReadAll(
      long session_id,
      long seq,
      long object_type,
      String object_id,
      boolean is_deleted,
      byte[] object_blob) {
    this.session_id = session_id;
    this.seq = seq;
    this.object_type = object_type;
    // Rejecting null here lets equals and hashCode call methods on object_id without a guard.
    if (object_id == null) {
      throw new NullPointerException("Null object_id");
    }
    this.object_id = object_id;
    this.is_deleted = is_deleted;
    // Stored without copying; the accessor hands out this same array, so outside writes change the
    // value.
    this.object_blob = object_blob;
  }
  
  @Override
  public long session_id() {
    return session_id;
  }
  
  @Override
  public long seq() {
    return seq;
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
  public boolean is_deleted() {
    return is_deleted;
  }
  
  @Override
  public byte[] object_blob() {
    return object_blob;
  }
  
  @Override
  public String toString() {
    return "ReadAll{"
      + "session_id=" + session_id
      + ", seq=" + seq
      + ", object_type=" + object_type
      + ", object_id=" + object_id
      + ", is_deleted=" + is_deleted
      + ", object_blob=" + Arrays.toString(object_blob)
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PendingWriteRequestObject.ReadAll) {
      PendingWriteRequestObject.ReadAll that = (PendingWriteRequestObject.ReadAll) o;
      // Longs and the boolean compare with ==, the id with String.equals, and the blob with
      // Arrays.equals. For a same-class peer, the array field is read directly.
      return (this.session_id == that.session_id())
           && (this.seq == that.seq())
           && (this.object_type == that.object_type())
           && (this.object_id.equals(that.object_id()))
           && (this.is_deleted == that.is_deleted())
           && (Arrays.equals(this.object_blob, (that instanceof AutoValue_PendingWriteRequestObject_ReadAll) ? ((AutoValue_PendingWriteRequestObject_ReadAll) that).object_blob : that.object_blob()));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long is folded to 32 bits by XORing its upper half onto its lower half. For seq =
    // 1L<<32, seq >>> 32 is 1, and the narrowed contribution to h is 1.
    h ^= (this.session_id >>> 32) ^ this.session_id;
    h *= 1000003;
    h ^= (this.seq >>> 32) ^ this.seq;
    h *= 1000003;
    h ^= (this.object_type >>> 32) ^ this.object_type;
    h *= 1000003;
    h ^= this.object_id.hashCode();
    h *= 1000003;
    h ^= is_deleted ? 1231 : 1237;
    h *= 1000003;
    // A null blob contributes 0 here, because Arrays.hashCode returns 0 for null.
    h ^= Arrays.hashCode(this.object_blob);
    return h;
  }
  
}
