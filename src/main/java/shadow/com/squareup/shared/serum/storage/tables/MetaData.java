/*
 * Binds the AutoValue row types for the metadata table to MetaDataModel's Factory and creators. It
 * also supplies the adapter that stores last_sync_timestamp as ISO 8601 text, and the migration
 * that creates the table. The Factory passes this adapter to both mappers and to the timestamp
 * update statement, so reads and writes of that column use the same format.
 */
package shadow.com.squareup.shared.serum.storage.tables;

import com.google.auto.value.AutoValue;

import java.util.Date;

import shadow.com.squareup.shared.serum.shaded.sqldelight.ColumnAdapter;
import shadow.com.squareup.shared.serum.storage.ddl.DDLMigration;
import com.squareup.shared.catalog.utils.PreconditionUtils;
import shadow.com.squareup.shared.utils.TimeUtils;

@AutoValue
public abstract class MetaData implements MetaDataModel {

  public static final ColumnAdapter<Date, String> LAST_SYNC_TIMESTAMP_ADAPTER =
      new ColumnAdapter<Date, String>() {

        @Override
        public Date decode(String databaseValue) {
          // The mappers only call decode for non-null column values, and the parsed date goes
          // through a non-null precondition, so this adapter is meant never to return null.
          Date date = TimeUtils.tryParseIso8601Date(databaseValue);
          PreconditionUtils.nonNull(date);
          return date;
        }

        @Override
        public String encode(Date value) {
          return TimeUtils.asIso8601(value);
        }
      };

  public static final Factory<MetaData> FACTORY = new Factory<>(
      (service_name, session_id, seq, applied_server_version, sync_token, last_sync_timestamp,
          version_sync_incomplete) ->
          new AutoValue_MetaData(service_name, session_id, seq, applied_server_version, sync_token,
              last_sync_timestamp, version_sync_incomplete),
      LAST_SYNC_TIMESTAMP_ADAPTER
  );

  @AutoValue
  public static abstract class ServiceMetaData implements MetaDataModel.ReadMetadataModel  {
    public static final ReadMetadataCreator<ServiceMetaData> CREATOR =
        (service_name, session_id, seq, applied_server_version, sync_token, last_sync_timestamp,
        version_sync_incomplete) ->
            new AutoValue_MetaData_ServiceMetaData(service_name, session_id, seq,
                applied_server_version, sync_token, last_sync_timestamp, version_sync_incomplete);
  }

  public static final DDLMigration MIGRATION = db ->
      db.execSQL(MetaDataModel.CREATE_TABLE);
}
