package shadow.com.squareup.shared.serum.storage;

import java.util.Set;

import shadow.com.squareup.shared.serum.model.ModelObject;
import shadow.com.squareup.shared.serum.storage.ddl.DDLMigration;

/**
 * An interface needed to to keep a synthetic table up to date with a given set of tables.
 */
public interface DatabaseTrigger extends DDLMigration {
  /**
   * The version from which this trigger is applicable, like {@link DDLMigration#fromVersion()}
   */
  long version();

  /**
   * The set of table names for which updates and deletes are monitored.
   */
  Set<String> tableNames();

  /**
   * Update the denormalized synthetic table for the specified oldObject and newObject.
   *
   * @param oldObject the old object or null if the object is being created.
   * @param newObject the new object stored
   */
  void applyUpdate(ModelObject<?> oldObject, ModelObject<?> newObject);

  /**
   * Remove the item from the synthetic table.
   *
   * @param deletedObject the object to delete
   */
  void applyDelete(ModelObject<?> deletedObject);
}
