package com.squareup.shared.catalog.synthetictables;

import com.squareup.shared.catalog.DeletedCatalogObjects;
import com.squareup.shared.catalog.UpdatedCatalogObjects;
import com.squareup.shared.sql.SQLDatabase;

/**
 * A table that the catalog store derives from its objects and keeps in step with every update and
 * delete; it is rebuilt when its {@link #tableVersion} differs from the one stored.
 */
public interface SyntheticTable {
  void create(SQLDatabase db);

  /**
   * @param firstServerUpdate whether these updates come from the first sync with the server
   * @param firstServerBatch whether they are the first batch of that update
   */
  void applyUpdates(SQLDatabase db, UpdatedCatalogObjects updatedCatalogObjects,
      boolean firstServerUpdate, boolean firstServerBatch);

  void applyDeletes(SQLDatabase db, DeletedCatalogObjects deletedCatalogObjects);

  String tableName();

  long tableVersion();
}
