/*
 * Defines a SQLite table that stores one non-null blob for each (object type, object id) pair,
 * along with the SQL to read and write it. Each Factory read method returns a query, and a
 * matching mapper method reads that query's cursor by column position. Queries that take arguments
 * are private subclasses that hold their arguments and bind them in bindTo. InsertOrReplace and
 * DeleteObject wrap compiled write statements that callers bind before running. The small Model
 * and Creator interfaces let callers build their own row types for the two queries that select
 * only some columns.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import shadow.com.squareup.shared.serum.shaded.sqldelight.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.QuestionMarks;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface SerumObjectModel {

  @Deprecated String TABLE_NAME = "objects";

  @Deprecated String OBJECT_ID = "object_id";
  @Deprecated String OBJECT_TYPE = "object_type";
  @Deprecated String OBJECT_BLOB = "object_blob";

  /**
   * With the composite key, the same object_id may appear once under each object type. The blob is
   * NOT NULL, so a deletion removes the row rather than storing a null.
   */
  String CREATE_TABLE = ""
      + "CREATE TABLE objects (\n"
      + "  object_type INTEGER NOT NULL,\n"
      + "  object_id TEXT NOT NULL,\n"
      + "  object_blob BLOB NOT NULL,\n"
      + "  PRIMARY KEY (object_type, object_id)\n"
      + ")";

  String object_id();

  long object_type();

  byte[] object_blob();

  interface Creator<T extends SerumObjectModel> {
    T create(long object_type, String object_id, byte[] object_blob);
  }

  final class Factory<T extends SerumObjectModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    public SqlDelightQuery countObjectsByType(long object_type) {
      return new CountObjectsByTypeQuery(object_type);
    }

    public RowMapper<Long> countObjectsByTypeMapper() {
      return new RowMapper<Long>() {
        @Override
        public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite chooses. Type is at index 0
     * and blob at index 1, which matches SelectAllObjectsMapper.
     */
    public SqlDelightQuery selectAllObjects() {
      return new SqlDelightQuery(""
          + "SELECT object_type, object_blob\n"
          + "FROM objects", new TableSet("objects"));
    }

    public <R extends SelectAllObjectsModel> SelectAllObjectsMapper<R> selectAllObjectsMapper(
        SelectAllObjectsCreator<R> creator) {
      return new SelectAllObjectsMapper<R>(creator);
    }

    /**
     * count(*) always yields exactly one row, with 0 for an empty table.
     */
    public SqlDelightQuery countAllObjects() {
      return new SqlDelightQuery(""
          + "SELECT count(*)\n"
          + "FROM objects", new TableSet("objects"));
    }

    public RowMapper<Long> countAllObjectsMapper() {
      return new RowMapper<Long>() {
        @Override
        public Long map(Cursor cursor) {
          return cursor.getLong(0);
        }
      };
    }

    /**
     * object_id is TEXT, so the order is by string comparison: for example, "10" sorts before "9".
     */
    public SqlDelightQuery selectObjectsByType(long object_type) {
      return new SelectObjectsByTypeQuery(object_type);
    }

    public RowMapper<byte[]> selectObjectsByTypeMapper() {
      return new RowMapper<byte[]>() {
        @Override
        public byte[] map(Cursor cursor) {
          return cursor.getBlob(0);
        }
      };
    }

    /**
     * Because type and id together form the primary key, the cursor has at most one row, and none
     * when the object is absent.
     */
    public SqlDelightQuery selectObjectById(long object_type, String object_id) {
      return new SelectObjectByIdQuery(object_type, object_id);
    }

    public RowMapper<byte[]> selectObjectByIdMapper() {
      return new RowMapper<byte[]>() {
        @Override
        public byte[] map(Cursor cursor) {
          return cursor.getBlob(0);
        }
      };
    }

    /**
     * The SQL text depends on the array's length, so each query instance is built for one number
     * of ids. Ids with no stored row are simply missing from the result.
     */
    public SqlDelightQuery selectIdsAndObjectsByIds(long object_type, String[] object_id) {
      return new SelectIdsAndObjectsByIdsQuery(object_type, object_id);
    }

    public <R extends SelectIdsAndObjectsByIdsModel> SelectIdsAndObjectsByIdsMapper<R>
    selectIdsAndObjectsByIdsMapper(SelectIdsAndObjectsByIdsCreator<R> creator) {
      return new SelectIdsAndObjectsByIdsMapper<R>(creator);
    }

    private final class CountObjectsByTypeQuery extends SqlDelightQuery {
      private final long object_type;

      CountObjectsByTypeQuery(long object_type) {
        // ?1 is a numbered parameter, bound at index 1 in bindTo.
        super(""
            + "SELECT count(*)\n"
            + "FROM objects\n"
            + "WHERE object_type = ?1", new TableSet("objects"));
        this.object_type = object_type;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        statement.bindLong(1, object_type);
      }
    }

    private final class SelectObjectsByTypeQuery extends SqlDelightQuery {
      private final long object_type;

      SelectObjectsByTypeQuery(long object_type) {
        super(""
            + "SELECT object_blob\n"
            + "FROM objects\n"
            + "WHERE object_type = ?1\n"
            + "ORDER BY object_id", new TableSet("objects"));
        this.object_type = object_type;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        statement.bindLong(1, object_type);
      }
    }

    private final class SelectObjectByIdQuery extends SqlDelightQuery {
      private final long object_type;

      private final String object_id;

      SelectObjectByIdQuery(long object_type, String object_id) {
        super(""
            + "SELECT object_blob\n"
            + "FROM objects\n"
            + "WHERE object_type = ?1 AND object_id = ?2", new TableSet("objects"));
        this.object_type = object_type;
        this.object_id = object_id;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        statement.bindLong(1, object_type);
        statement.bindString(2, object_id);
      }
    }

    /**
     * The IN list gets one placeholder for each id. Following SQLite's numbering, a plain ? after
     * ?1 takes the next number, so the ids fill parameters 2 onward.
     */
    private final class SelectIdsAndObjectsByIdsQuery extends SqlDelightQuery {
      private final long object_type;

      private final String[] object_id;

      SelectIdsAndObjectsByIdsQuery(long object_type, String[] object_id) {
        super(""
            + "SELECT\n"
            + "  object_id,\n"
            + "  object_blob\n"
            + "FROM objects\n"
            + "WHERE object_type = ?1 AND object_id IN " + QuestionMarks.ofSize(object_id.length), new TableSet("objects"));
        this.object_type = object_type;
        this.object_id = object_id;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        statement.bindLong(1, object_type);
        // Starts at 2 because parameter 1 holds object_type. For example, ids {"a", "b"} bind "a"
        // at 2 and "b" at 3.
        int i = 2;
        for (String object_id : this.object_id) {
          statement.bindString(i, object_id);
          i++;
        }
      }
    }
  }

  /**
   * Expects a cursor of full rows in CREATE_TABLE order: type at 0, id at 1, blob at 2.
   */
  final class Mapper<T extends SerumObjectModel> implements RowMapper<T> {
    private final Factory<T> serumObjectModelFactory;

    public Mapper(Factory<T> serumObjectModelFactory) {
      this.serumObjectModelFactory = serumObjectModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      return serumObjectModelFactory.creator.create(
          cursor.getLong(0),
          cursor.getString(1),
          cursor.getBlob(2)
      );
    }
  }

  /**
   * The column list puts object_id first, unlike the table, so the bind positions are id 1, type
   * 2, blob 3. OR REPLACE overwrites any existing row with the same (type, id), so repeated writes
   * act as an upsert.
   */
  final class InsertOrReplace extends SqlDelightStatement {
    public InsertOrReplace(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "INSERT OR REPLACE INTO objects (object_id, object_type, object_blob)\n"
          + "VALUES (?, ?, ?)"));
    }

    public void bind(String object_id, long object_type, byte[] object_blob) {
      bindString(1, object_id);
      bindLong(2, object_type);
      bindBlob(3, object_blob);
    }
  }

  /**
   * The WHERE clause covers the full primary key, so at most one row is removed. A missing object
   * removes nothing and is not an error.
   */
  final class DeleteObject extends SqlDelightStatement {
    public DeleteObject(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "DELETE FROM objects\n"
          + "WHERE object_id = ? AND object_type = ?"));
    }

    public void bind(String object_id, long object_type) {
      bindString(1, object_id);
      bindLong(2, object_type);
    }
  }

  interface SelectIdsAndObjectsByIdsCreator<T extends SelectIdsAndObjectsByIdsModel> {
    T create(String object_id, byte[] object_blob);
  }

  /**
   * Reads the id from column 0 and the blob from column 1, in the order selectIdsAndObjectsByIds
   * selects them.
   */
  final class SelectIdsAndObjectsByIdsMapper<T extends SelectIdsAndObjectsByIdsModel>
      implements RowMapper<T> {
    private final SelectIdsAndObjectsByIdsCreator<T> creator;

    public SelectIdsAndObjectsByIdsMapper(SelectIdsAndObjectsByIdsCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      return creator.create(
          cursor.getString(0),
          cursor.getBlob(1)
      );
    }
  }

  interface SelectIdsAndObjectsByIdsModel {
    String object_id();

    byte[] object_blob();
  }

  interface SelectAllObjectsCreator<T extends SelectAllObjectsModel> {
    T create(long object_type, byte[] object_blob);
  }

  /**
   * Reads the type from column 0 and the blob from column 1, matching selectAllObjects.
   */
  final class SelectAllObjectsMapper<T extends SelectAllObjectsModel> implements RowMapper<T> {
    private final SelectAllObjectsCreator<T> creator;

    public SelectAllObjectsMapper(SelectAllObjectsCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      return creator.create(
          cursor.getLong(0),
          cursor.getBlob(1)
      );
    }
  }

  interface SelectAllObjectsModel {
    long object_type();

    byte[] object_blob();
  }
}
