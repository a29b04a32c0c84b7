/*
 * Describes a two-column table that records one integer version per table name, along with the SQL
 * to create, read, replace and clear it. Factory holds the Creator used to build row objects. It
 * hands out the read query and a Mapper that calls that Creator on each cursor row. WriteVersions
 * and DeleteFromTable are statements compiled against a given database.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import shadow.com.squareup.shared.serum.shaded.sqldelight.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface DatabaseTriggerTableVersionModel {
  @Deprecated
  String TABLE_NAME = "database_trigger_database_versions";
  @Deprecated
  String TABLE_NAME_ = "table_name_";
  @Deprecated
  String VERSION = "version";

  String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n" +
      "  " + TABLE_NAME_ + " TEXT NOT NULL PRIMARY KEY, -- can't call it table_name thanks to sqldelight :(\n"
      + "  " + VERSION + " INTEGER NOT NULL\n" +
      ")";

  String table_name_();

  long version();

  final class Factory<T extends DatabaseTriggerTableVersionModel> {

    public final Creator<T> creator;

    public Factory(
        Creator<T> creator) {

      this.creator = creator;
    }


    /**
     * SELECT * relies on the columns coming back in CREATE_TABLE order, table_name_ then version,
     * which is the order Mapper reads by index.
     */
    public SqlDelightQuery readVersions() {
      return new SqlDelightQuery(""
          + "SELECT *\n"
          + "FROM " + TABLE_NAME, new TableSet(TABLE_NAME));
    }

    public Mapper<T> readVersionsMapper() {
      return new Mapper<>(this);
    }

  }

  interface Creator<T extends DatabaseTriggerTableVersionModel > {
    T create(String table_name_, long version);
  }

  final class Mapper<T extends DatabaseTriggerTableVersionModel> implements RowMapper<T> {
    private final Factory<T> databaseTriggerTableVersionModelFactory;

    public Mapper(Factory<T> databaseTriggerTableVersionModelFactory) {
      this.databaseTriggerTableVersionModelFactory = databaseTriggerTableVersionModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // No null checks are needed here because both columns are declared NOT NULL.
      return databaseTriggerTableVersionModelFactory.creator.create(
          cursor.getString(0),
          cursor.getLong(1)
      );
    }
  }

  final class DeleteFromTable extends SqlDelightStatement {
    public DeleteFromTable(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "DELETE FROM " + TABLE_NAME));
    }
  }

  final class WriteVersions extends SqlDelightStatement {
    public WriteVersions(SupportSQLiteDatabase database) {
      // OR REPLACE with table_name_ as the primary key makes this an upsert: writing ("items", 3)
      // and then ("items", 4) leaves a single row holding 4.
      super(TABLE_NAME, database.compileStatement(""
          + "INSERT OR REPLACE INTO\n"
          + "  " + TABLE_NAME + " (" + TABLE_NAME_ + ", " + VERSION + ")\n"
          + "VALUES (?, ?)"));
    }

    public void bind(String table_name_, long version) {
      bindString(1, table_name_);
      bindLong(2, version);
    }
  }

}
