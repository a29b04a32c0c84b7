/*
 * Describes the SQLite table that links employee tokens to permission strings, one row per pair.
 * Mapper builds a caller-defined object from a row through the Creator held by Factory.
 * InsertPermission adds one pair. EmployeeModel's get_all_employees query joins this table on
 * employee_token to gather each employee's permissions.
 */
package com.squareup.permissions;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import shadow.com.squareup.sqldelight.prerelease.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;

public interface EmployeePermissionsModel {
  @Deprecated String TABLE_NAME = "employee_permissions_table";

  @Deprecated String EMPLOYEE_TOKEN = "employee_token";

  @Deprecated String PERMISSION = "permission";

  /**
   * No primary key or unique constraint exists, so inserting the same pair twice stores two rows,
   * and the permission then appears twice in get_all_employees' group_concat.
   */
  String CREATE_TABLE = "CREATE TABLE employee_permissions_table (\n"
      + "  employee_token TEXT NOT NULL REFERENCES employees_table,\n"
      + "  permission TEXT\n"
      + ")";

  String employee_token();

  String permission();

  interface Creator<T extends EmployeePermissionsModel> {
    T create(String employee_token, String permission);
  }

  final class Mapper<T extends EmployeePermissionsModel> implements RowMapper<T> {
    private final Factory<T> employeePermissionsModelFactory;

    public Mapper(Factory<T> employeePermissionsModelFactory) {
      this.employeePermissionsModelFactory = employeePermissionsModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // Column 0 is read without a null check because employee_token is declared NOT NULL;
      // permission may be NULL and is mapped to null.
      return employeePermissionsModelFactory.creator.create(
          cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getString(1)
      );
    }
  }

  final class Factory<T extends EmployeePermissionsModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }
  }

  final class InsertPermission extends SqlDelightStatement {
    public InsertPermission(SupportSQLiteDatabase database) {
      super(EmployeePermissionsModel.TABLE_NAME, database.compileStatement(""
          + "INSERT INTO employee_permissions_table (employee_token, permission)\n"
          + "VALUES (?, ?)"));
    }

    public void bind(String employee_token, String permission) {
      // employee_token has no null branch, which mirrors the NOT NULL column, so callers must pass
      // a token.
      bindString(1, employee_token);
      if (permission == null) {
        bindNull(2);
      } else {
        bindString(2, permission);
      }
    }
  }
}
