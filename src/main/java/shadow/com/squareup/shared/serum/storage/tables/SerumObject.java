/*
 * Gives the objects table an immutable value type whose implementation AutoValue generates.
 * FACTORY passes the generated constructor to SerumObjectModel.Factory as its Creator, and the two
 * nested classes do the same for the two partial-column queries. MIGRATION creates the table.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import com.google.auto.value.AutoValue;

import shadow.com.squareup.shared.serum.storage.ddl.DDLMigration;

/**
 * An immutable value type representing a row in the objects table.
 */
@AutoValue
public abstract class SerumObject implements SerumObjectModel {

  public static final SerumObjectModel.Factory<SerumObject> FACTORY =
      new SerumObjectModel.Factory<>(AutoValue_SerumObject::new);

  public abstract byte[] object_blob();

  /** A row of the selectIdsAndObjectsByIds query. */
  public abstract static class SelectIdsAndObjectsByIds
      implements SerumObjectModel.SelectIdsAndObjectsByIdsModel {
    public static final SelectIdsAndObjectsByIdsCreator<SelectIdsAndObjectsByIdsModel> CREATOR =
        AutoValue_SerumObject_SelectIdsAndObjectsByIds::new;

    public abstract byte[] object_blob();
  }

  /** A row of the selectAllObjects query. */
  public abstract static class SelectAllObjects
      implements SerumObjectModel.SelectAllObjectsModel {
    public static final SelectAllObjectsCreator<SelectAllObjects> CREATOR =
        AutoValue_SerumObject_SelectAllObjects::new;

    public abstract byte[] object_blob();
  }

  /**
   * CREATE_TABLE has no IF NOT EXISTS clause, so SQLite rejects this migration if the objects
   * table already exists.
   */
  public static final DDLMigration MIGRATION = database -> database.execSQL(CREATE_TABLE);
}
