/*
 * Defines the AutoValue row type for pending write request objects. It includes the migration that
 * creates their table and a ReadAll row type built through its CREATOR.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import com.google.auto.value.AutoValue;

import shadow.com.squareup.shared.serum.storage.ddl.DDLMigration;

@AutoValue
public abstract class PendingWriteRequestObject implements PendingWriteRequestObjectModel {
  public static final Factory<PendingWriteRequestObject> FACTORY = new Factory<>(
      AutoValue_PendingWriteRequestObject::new
  );

  /**
   * The four-column primary key allows one row per object type and id within each session and seq
   * pair; object_blob is the only nullable column.
   */
  public static final DDLMigration MIGRATION = db ->
      db.execSQL("CREATE TABLE pending_write_requests_objects (\n"
          + "  session_id INTEGER NOT NULL,\n"
          + "  seq INTEGER NOT NULL,\n"
          + "  object_type INTEGER NOT NULL,\n"
          + "  object_id TEXT NOT NULL,\n"
          + "  is_deleted INTEGER NOT NULL,\n"
          + "  object_blob BLOB, -- null if deleted\n"
          + "  PRIMARY KEY (session_id, seq, object_type, object_id)\n"
          + ")");

  /**
   * AutoValue compares this byte array by content in equals and hashCode.
   */
  @Override
  public abstract byte [] object_blob();

  @AutoValue
  public static abstract class ReadAll implements PendingWriteRequestObjectModel.ReadAllModel {
    public static final ReadAllCreator<ReadAllModel> CREATOR =
        (session_id, seq, object_type, object_id, is_deleted, object_blob) ->
            new AutoValue_PendingWriteRequestObject_ReadAll(session_id, seq, object_type, object_id,
                is_deleted, object_blob);

    @Override
    public abstract byte [] object_blob();
  }
}
