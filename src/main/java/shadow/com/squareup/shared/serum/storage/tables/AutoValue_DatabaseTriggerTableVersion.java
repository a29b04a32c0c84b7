/*
 * Immutable value holding a table name and a long version, with equality and hashing over both
 * fields. The constructor rejects a null table name, so equals and hashCode can dereference it
 * without null checks.
 */
package shadow.com.squareup.shared.serum.storage.tables;

final class AutoValue_DatabaseTriggerTableVersion extends DatabaseTriggerTableVersion {
  
  private final String table_name_;
  
  private final long version;
  
  AutoValue_DatabaseTriggerTableVersion(
      String table_name_,
      long version) {
    if (table_name_ == null) {
      throw new NullPointerException("Null table_name_");
    }
    this.table_name_ = table_name_;
    this.version = version;
  }
  
  @Override
  public String table_name_() {
    return table_name_;
  }
  
  @Override
  public long version() {
    return version;
  }
  
  @Override
  public String toString() {
    return "DatabaseTriggerTableVersion{"
      + "table_name_=" + table_name_
      + ", version=" + version
      + "}";
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DatabaseTriggerTableVersion) {
      DatabaseTriggerTableVersion that = (DatabaseTriggerTableVersion) o;
      return (this.table_name_.equals(that.table_name_()))
           && (this.version == that.version());
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.table_name_.hashCode();
    h *= 1000003;
    // Folds the 64-bit version into the int hash by XORing its high half onto its low half; the
    // compound assignment narrows the long result back to int.
    h ^= (this.version >>> 32) ^ this.version;
    return h;
  }
  
}
