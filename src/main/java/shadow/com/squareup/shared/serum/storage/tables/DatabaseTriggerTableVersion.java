/*
 * Wires the AutoValue implementation into the model's Factory for building table-version rows, and
 * supplies the migration that creates their table from CREATE_TABLE.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import com.google.auto.value.AutoValue;

import shadow.com.squareup.shared.serum.storage.ddl.DDLMigration;

@AutoValue
public abstract class DatabaseTriggerTableVersion implements DatabaseTriggerTableVersionModel {
  public static final Factory<DatabaseTriggerTableVersion> FACTORY = new Factory<>(
      AutoValue_DatabaseTriggerTableVersion::new
  );

  public static final DDLMigration MIGRATION = db ->
      db.execSQL(DatabaseTriggerTableVersionModel.CREATE_TABLE);
}
