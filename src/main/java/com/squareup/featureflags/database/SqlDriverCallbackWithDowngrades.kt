package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver

class SqlDriverCallbackWithDowngrades : AndroidSqliteDriver.Callback(Database.schema) {

  /**
   * Manually handle downgrade migrations here.
   */
  override fun onDowngrade(
    db: SupportSQLiteDatabase,
    oldVersion: Int,
    newVersion: Int
  ) {
    // Only the single steps 4 to 3 and 3 to 2 are handled here. Any other pair, including a jump
    // of several versions, goes to the parent callback.
    when {
      oldVersion == 4 && newVersion == 3 -> {
        db.from4To3()
      }
      oldVersion == 3 && newVersion == 2 -> {
        db.from3To2()
      }
      else -> {
        super.onDowngrade(db, oldVersion, newVersion)
      }
    }
  }
}
