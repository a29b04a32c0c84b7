package shadow.com.squareup.shared.serum.storage.ddl;

import androidx.sqlite.db.SupportSQLiteDatabase;

// Logic to create a ddl version.
public interface DDLMigration {
  /**
   * Builds one version of the schema on the given database; the implementation is expected to
   * issue the DDL statements for that version.
   */
  void create(SupportSQLiteDatabase storage);
}
