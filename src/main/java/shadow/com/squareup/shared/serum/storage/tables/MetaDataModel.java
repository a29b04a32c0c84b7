/*
 * Defines the per-service sync metadata table, keyed by service_name, and the SQL used to create,
 * read and update its rows. Factory holds the row Creator and the Date adapter for
 * last_sync_timestamp. It builds the read queries and mappers, and the timestamp update statement
 * borrows its adapter to encode dates. A service's row must be created with InsertInitialRow
 * before the Update statements can change anything, since each of them only touches rows whose
 * service_name matches. Null arguments are bound as SQL NULL throughout, and booleans are stored
 * as the integers 1 and 0.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.Date;

import shadow.com.squareup.shared.serum.shaded.sqldelight.ColumnAdapter;
import shadow.com.squareup.shared.serum.shaded.sqldelight.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface MetaDataModel {
  @Deprecated
  String TABLE_NAME = "serum_metadata";
  @Deprecated
  String SERVICE_NAME = "service_name";
  @Deprecated
  String SESSION_ID = "session_id";
  @Deprecated
  String SEQ = "seq";
  @Deprecated
  String APPLIED_SERVER_VERSION = "applied_server_version";
  @Deprecated
  String SYNC_TOKEN = "sync_token";
  @Deprecated
  String LAST_SYNC_TIMESTAMP = "last_sync_timestamp";
  @Deprecated
  String VERSION_SYNC_INCOMPLETE = "version_sync_incomplete";

  /**
   * No column is declared NOT NULL, which is why the accessors use boxed Long and Boolean and the
   * mappers check isNull column by column.
   */
  String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (\n" +
      "  " + SERVICE_NAME + " TEXT PRIMARY KEY,\n" +
      "  " + SESSION_ID + " INTEGER,\n" +
      "  " + SEQ + " INTEGER,\n" +
      "  " + APPLIED_SERVER_VERSION + " INTEGER,\n" +
      "  " + SYNC_TOKEN + " TEXT,\n" +
      "  " + LAST_SYNC_TIMESTAMP + " TEXT,\n" +
      "  " + VERSION_SYNC_INCOMPLETE + " INTEGER\n" +
      ")";

  String service_name();

  Long session_id();

  Long seq();

  Long applied_server_version();

  String sync_token();

  /**
   * Held as a Date in Java but stored as TEXT; the Factory's adapter converts between the two.
   */
  Date last_sync_timestamp();

  /**
   * Stored as INTEGER 1 or 0; reads treat only 1 as true.
   */
  Boolean version_sync_incomplete();

  final class Factory<T extends MetaDataModel> {
    public final ColumnAdapter<Date, String> last_sync_timestampAdapter;

    public final Creator<T> creator;

    public Factory(
        Creator<T> creator,
        ColumnAdapter<Date, String> last_sync_timestampAdapter) {
      this.last_sync_timestampAdapter = last_sync_timestampAdapter;

      this.creator = creator;
    }

    /**
     * The column list is spelled out in CREATE_TABLE order, which is the index order both mappers
     * read, so any reordering here must be matched there.
     */
    public SqlDelightQuery readMetadata() {
      return new SqlDelightQuery(""
          + "SELECT " + SERVICE_NAME + ", " + SESSION_ID + ", " + SEQ + ", "
          + APPLIED_SERVER_VERSION + ", " + SYNC_TOKEN + ", "
          + LAST_SYNC_TIMESTAMP + ", " + VERSION_SYNC_INCOMPLETE + "\n"
          + "FROM " + TABLE_NAME, new TableSet(TABLE_NAME));
    }

    /**
     * Returns a query bound to the given service name; pair it with readSeqMapper.
     */
    public SqlDelightQuery readSeq(String service_name) {
      return new ReadSeqQuery(service_name);
    }

    /**
     * The mapper builds rows with the given creator but still needs this Factory for its timestamp
     * adapter.
     */
    public <R extends ReadMetadataModel> ReadMetadataMapper<R, T> readMetadataMapper(
        ReadMetadataCreator<R> readMetadataCreator) {
      return new ReadMetadataMapper<>(readMetadataCreator, this);
    }

    public RowMapper<Long> readSeqMapper() {
      return new RowMapper<Long>() {
        @Override
        public Long map(Cursor cursor) {
          // A row whose seq is NULL maps to null rather than 0, so an unset seq is not confused
          // with zero; a service with no row yields no rows at all.
          return cursor.isNull(0) ? null : cursor.getLong(0);
        }
      };
    }

    private final class ReadSeqQuery extends SqlDelightQuery {
      private final String service_name;

      ReadSeqQuery(String service_name) {
        // ?1 is a numbered parameter, filled at index 1 by bindTo.
        super(""
            + "SELECT " + SEQ + "\n"
            + "FROM " + TABLE_NAME + "\n"
            + "WHERE " + SERVICE_NAME + " = ?1", new TableSet(TABLE_NAME));

        this.service_name = service_name;
      }

      @Override
      public void bindTo(SupportSQLiteProgram statement) {
        if (service_name != null) {
          statement.bindString(1, service_name);
        } else {
          // A null name binds NULL, and since NULL = NULL is not true in SQL, the query then
          // matches no row.
          statement.bindNull(1);
        }
      }
    }
  }

  interface ReadMetadataModel {
    String service_name();

    Long session_id();

    Long seq();

    Long applied_server_version();

    String sync_token();

    Date last_sync_timestamp();

    Boolean version_sync_incomplete();
  }

  interface Creator<T extends MetaDataModel> {
    T create(String service_name, Long session_id, Long seq, Long applied_server_version,
        String sync_token, Date last_sync_timestamp, Boolean version_sync_incomplete);
  }

  interface ReadMetadataCreator<T extends ReadMetadataModel> {
    T create(String service_name, Long session_id, Long seq, Long applied_server_version,
        String sync_token, Date last_sync_timestamp, Boolean version_sync_incomplete);
  }

  final class Mapper<T extends MetaDataModel> implements RowMapper<T> {
    private final Factory<T> metaDataModelFactory;

    public Mapper(Factory<T> metaDataModelFactory) {
      this.metaDataModelFactory = metaDataModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // Columns are read by position 0 to 6 in CREATE_TABLE order, so the cursor must come from a
      // query that returns them in that order, such as readMetadata. Any stored value in
      // version_sync_incomplete other than 1, such as 2, reads as false.
      return metaDataModelFactory.creator.create(
          cursor.isNull(0) ? null : cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getLong(1),
          cursor.isNull(2) ? null : cursor.getLong(2),
          cursor.isNull(3) ? null : cursor.getLong(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : metaDataModelFactory.last_sync_timestampAdapter
              .decode(cursor.getString(5)),
          cursor.isNull(6) ? null : cursor.getInt(6) == 1
      );
    }
  }

  final class ReadMetadataMapper<T extends ReadMetadataModel, T1 extends MetaDataModel> implements RowMapper<T> {
    private final ReadMetadataCreator<T> creator;
    private final Factory<T1> metaDataModelFactory;

    public ReadMetadataMapper(
        ReadMetadataCreator<T> creator, Factory<T1> metaDataModelFactory) {
      this.creator = creator;
      this.metaDataModelFactory = metaDataModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // Reads the same seven positions as Mapper but builds the result through the caller's
      // ReadMetadataCreator, using the Factory only for the timestamp adapter.
      return creator.create(
          cursor.isNull(0) ? null : cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getLong(1),
          cursor.isNull(2) ? null : cursor.getLong(2),
          cursor.isNull(3) ? null : cursor.getLong(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null
              : metaDataModelFactory.last_sync_timestampAdapter.decode(cursor.getString(5)),
          cursor.isNull(6) ? null : cursor.getInt(6) == 1
      );
    }
  }

  final class InsertInitialRow extends SqlDelightStatement {
    public InsertInitialRow(SupportSQLiteDatabase database) {
      // New rows start with seq, applied_server_version and version_sync_incomplete at 0 (false),
      // and with the session, token and timestamp unset. OR ABORT makes a second insert for an
      // existing service_name fail on the primary key instead of overwriting its state.
      super(TABLE_NAME, database.compileStatement(""
          + "INSERT OR ABORT INTO " + TABLE_NAME + " ("
          + SERVICE_NAME + ", " + SESSION_ID + ", " + SEQ + ", "
          + APPLIED_SERVER_VERSION + ", " + SYNC_TOKEN + ", "
          + LAST_SYNC_TIMESTAMP + ", " + VERSION_SYNC_INCOMPLETE + ")\n"
          + "VALUES (?, NULL, 0, 0, NULL, NULL, 0)"));
    }

    public void bind(String service_name) {
      if (service_name != null) {
        bindString(1, service_name);
      } else {
        bindNull(1);
      }
    }
  }

  final class UpdateSyncTimestampSyncTokenAndServerVersion extends SqlDelightStatement {
    private final Factory<? extends MetaDataModel> metaDataModelFactory;

    public UpdateSyncTimestampSyncTokenAndServerVersion(SupportSQLiteDatabase database,
        Factory<? extends MetaDataModel> metaDataModelFactory) {
      // Placeholders are bound in this text order: version 1, timestamp 2, token 3, service name
      // 4.
      super(TABLE_NAME, database.compileStatement(""
          + "UPDATE " + TABLE_NAME + "\n"
          + "SET " + APPLIED_SERVER_VERSION + " = ?, " + LAST_SYNC_TIMESTAMP + " = ?, "
          + SYNC_TOKEN + " = ?\n"
          + "WHERE " + SERVICE_NAME + " = ?"));
      this.metaDataModelFactory = metaDataModelFactory;
    }

    public void bind(Long applied_server_version, Date last_sync_timestamp, String sync_token,
        String service_name) {
      if (applied_server_version != null) {
        bindLong(1, applied_server_version);
      } else {
        bindNull(1);
      }
      if (last_sync_timestamp != null) {
        // The Date is encoded with the Factory's adapter, so it is stored in the same text form
        // that decode reads back.
        bindString(2, metaDataModelFactory.last_sync_timestampAdapter.encode(last_sync_timestamp));
      } else {
        bindNull(2);
      }
      if (sync_token != null) {
        bindString(3, sync_token);
      } else {
        bindNull(3);
      }
      if (service_name != null) {
        bindString(4, service_name);
      } else {
        bindNull(4);
      }
    }
  }

  final class UpdateSeq extends SqlDelightStatement {
    public UpdateSeq(SupportSQLiteDatabase database) {
      // Like every update here, this changes nothing when no row exists for the service name.
      super(TABLE_NAME, database.compileStatement(""
          + "UPDATE " + TABLE_NAME + "\n"
          + "SET " + SEQ + " = ?\n"
          + "WHERE " + SERVICE_NAME + " = ?"));
    }

    /**
     * A null seq stores NULL rather than leaving the old value, and readSeqMapper then returns it
     * as null.
     */
    public void bind(Long seq, String service_name) {
      if (seq != null) {
        bindLong(1, seq);
      } else {
        bindNull(1);
      }
      if (service_name != null) {
        bindString(2, service_name);
      } else {
        bindNull(2);
      }
    }
  }

  final class UpdateSessionId extends SqlDelightStatement {
    public UpdateSessionId(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "UPDATE " + TABLE_NAME + "\n"
          + "SET " + SESSION_ID + " = ?\n"
          + "WHERE " + SERVICE_NAME + " = ?"));
    }

    /**
     * Passing null clears the session id to NULL rather than leaving it unchanged.
     */
    public void bind(Long session_id, String service_name) {
      if (session_id != null) {
        bindLong(1, session_id);
      } else {
        bindNull(1);
      }
      if (service_name != null) {
        bindString(2, service_name);
      } else {
        bindNull(2);
      }
    }
  }

  final class UpdateVersionSyncIncomplete extends SqlDelightStatement {
    public UpdateVersionSyncIncomplete(SupportSQLiteDatabase database) {
      super(TABLE_NAME, database.compileStatement(""
          + "UPDATE " + TABLE_NAME + "\n"
          + "SET " + VERSION_SYNC_INCOMPLETE + " = ?\n"
          + "WHERE " + SERVICE_NAME + " = ?"));
    }

    public void bind(Boolean version_sync_incomplete, String service_name) {
      if (version_sync_incomplete == null) { bindNull(1); } else {
        // True binds 1 and false binds 0, matching the mappers' == 1 read.
        bindLong(1, version_sync_incomplete ? 1 : 0);
      }
      if (service_name != null) {
        bindString(2, service_name);
      } else {
        bindNull(2);
      }
    }
  }

}
