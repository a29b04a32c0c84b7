/*
 * Describes the SQLite employees table and the ways rows get into and out of it. Mapper turns a
 * cursor row into a caller-defined object through the Creator held by Factory. Factory also builds
 * the get_all_employees query, whose rows Get_all_employeesMapper reads with the employee's
 * permissions joined in. InsertEmployee writes or overwrites one row. Column positions are shared
 * by CREATE_TABLE, both mappers and the bind indices, so adding or reordering a column means
 * changing all of them together.
 */
package com.squareup.permissions;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import shadow.com.squareup.sqldelight.prerelease.RowMapper;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery;
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement;
import shadow.com.squareup.sqldelight.prerelease.internal.TableSet;

public interface EmployeeModel {
  /**
   * These name constants are not used by the SQL strings below, which spell the names out
   * literally; only TABLE_NAME is referenced, by InsertEmployee, so a rename must touch both the
   * constants and the literals.
   */
  @Deprecated String TABLE_NAME = "employees_table";

  @Deprecated String TOKEN = "token";

  @Deprecated String FIRST_NAME = "first_name";

  @Deprecated String LAST_NAME = "last_name";

  @Deprecated String EMPLOYEE_NUMBER = "employee_number";

  @Deprecated String HASHED_PASSCODE = "hashed_passcode";

  @Deprecated String SALT = "salt";

  @Deprecated String ITERATIONS = "iterations";

  @Deprecated String TIMECARD_ID = "timecard_id";

  @Deprecated String CLOCKIN_TIME = "clockin_time";

  @Deprecated String ACTIVE = "active";

  @Deprecated String CAN_ACCESS_REGISTER_WITH_PASSCODE = "can_access_register_with_passcode";

  @Deprecated String CAN_TRACK_TIME = "can_track_time";

  @Deprecated String IS_ACCOUNT_OWNER = "is_account_owner";

  @Deprecated String IS_OWNER = "is_owner";

  @Deprecated String ROLE_TOKEN = "role_token";

  /**
   * token is the only key, and INSERT OR REPLACE relies on it to overwrite an existing employee.
   * The five flag columns are INTEGER and hold 1 for true and 0 for false.
   */
  String CREATE_TABLE = "CREATE TABLE employees_table (\n"
      + "  token TEXT PRIMARY KEY,\n"
      + "  first_name TEXT,\n"
      + "  last_name TEXT,\n"
      + "  employee_number TEXT,\n"
      + "  hashed_passcode TEXT,\n"
      + "  salt TEXT,\n"
      + "  iterations INTEGER,\n"
      + "  timecard_id TEXT,\n"
      + "  clockin_time TEXT,\n"
      + "  active INTEGER,\n"
      + "  can_access_register_with_passcode INTEGER,\n"
      + "  can_track_time INTEGER,\n"
      + "  is_account_owner INTEGER,\n"
      + "  is_owner INTEGER,\n"
      + "  role_token TEXT\n"
      + ")";

  String token();

  String first_name();

  String last_name();

  String employee_number();

  String hashed_passcode();

  String salt();

  /**
   * Boxed types let every column, including iterations and the flags, carry SQL NULL as Java null,
   * so each flag has three states: true, false or null.
   */
  Integer iterations();

  String timecard_id();

  String clockin_time();

  Boolean active();

  Boolean can_access_register_with_passcode();

  Boolean can_track_time();

  Boolean is_account_owner();

  Boolean is_owner();

  String role_token();

  /**
   * Arguments arrive in CREATE_TABLE column order, and both Mapper and callers of create depend on
   * that order.
   */
  interface Creator<T extends EmployeeModel> {
    T create(String token, String first_name, String last_name, String employee_number,
        String hashed_passcode, String salt, Integer iterations, String timecard_id,
        String clockin_time, Boolean active, Boolean can_access_register_with_passcode,
        Boolean can_track_time, Boolean is_account_owner, Boolean is_owner, String role_token);
  }

  /**
   * Reads by position, so it only fits a query that selects the fifteen columns in CREATE_TABLE
   * order, token at index 0 through role_token at index 14.
   */
  final class Mapper<T extends EmployeeModel> implements RowMapper<T> {
    private final Factory<T> employeeModelFactory;

    public Mapper(Factory<T> employeeModelFactory) {
      this.employeeModelFactory = employeeModelFactory;
    }

    @Override
    public T map(Cursor cursor) {
      // Each cell is checked with isNull first so SQL NULL reaches the Creator as null rather than
      // as a value read from an empty cell. Flags compare with 1, so a stored 1 gives true while
      // 0, or any other integer such as 2, gives false.
      return employeeModelFactory.creator.create(
          cursor.isNull(0) ? null : cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getString(1),
          cursor.isNull(2) ? null : cursor.getString(2),
          cursor.isNull(3) ? null : cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : cursor.getString(5),
          cursor.isNull(6) ? null : cursor.getInt(6),
          cursor.isNull(7) ? null : cursor.getString(7),
          cursor.isNull(8) ? null : cursor.getString(8),
          cursor.isNull(9) ? null : cursor.getInt(9) == 1,
          cursor.isNull(10) ? null : cursor.getInt(10) == 1,
          cursor.isNull(11) ? null : cursor.getInt(11) == 1,
          cursor.isNull(12) ? null : cursor.getInt(12) == 1,
          cursor.isNull(13) ? null : cursor.getInt(13) == 1,
          cursor.isNull(14) ? null : cursor.getString(14)
      );
    }
  }

  /**
   * Holds the caller's Creator, which Mapper reaches through the public creator field.
   */
  final class Factory<T extends EmployeeModel> {
    public final Creator<T> creator;

    public Factory(Creator<T> creator) {
      this.creator = creator;
    }

    /**
     * The LEFT JOIN keeps employees that have no permission rows, and GROUP BY token collapses
     * each employee to one row. If an employee has permission rows A and B, the last column is
     * "A,B" in an unspecified order; with no matching rows, group_concat yields NULL. The column
     * names need no table prefix because employee_token and permission exist only in the
     * permissions table. The TableSet names both tables the query reads.
     */
    public SqlDelightQuery get_all_employees() {
      return new SqlDelightQuery("SELECT token, first_name, last_name, employee_number, hashed_passcode, salt,\n"
          + "       iterations, timecard_id, clockin_time, active, can_access_register_with_passcode,\n"
          + "       can_track_time, is_account_owner, is_owner, role_token, group_concat(permission)\n"
          + "FROM employees_table\n"
          + "LEFT JOIN employee_permissions_table ON (token = employee_token)\n"
          + "GROUP BY token", new TableSet("employees_table", "employee_permissions_table"));
    }

    /**
     * Use this mapper, not Mapper, for get_all_employees results, because those rows carry a
     * sixteenth column.
     */
    public <R extends Get_all_employeesModel> Get_all_employeesMapper<R> get_all_employeesMapper(
        Get_all_employeesCreator<R> get_all_employeesCreator) {
      return new Get_all_employeesMapper<>(get_all_employeesCreator);
    }
  }

  /**
   * Compiled once in the constructor and reused by binding new values. Because of INSERT OR
   * REPLACE, a row with the same token replaces the old one; the statement leaves
   * employee_permissions_table untouched.
   */
  final class InsertEmployee extends SqlDelightStatement {
    public InsertEmployee(SupportSQLiteDatabase database) {
      super(EmployeeModel.TABLE_NAME, database.compileStatement(""
          + "INSERT OR REPLACE INTO employees_table (token, first_name, last_name, employee_number, hashed_passcode, salt, iterations, timecard_id, clockin_time, active, can_access_register_with_passcode, can_track_time,\n"
          + "is_account_owner, is_owner, role_token)\n"
          + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"));
    }

    /**
     * Bind positions are 1-based and follow the column list, so column index i in Mapper matches
     * position i+1 here. Every position is bound on each call, null or not, so no slot keeps a
     * value from an earlier bind.
     */
    public void bind(String token, String first_name, String last_name, String employee_number,
        String hashed_passcode, String salt, Integer iterations, String timecard_id,
        String clockin_time, Boolean active, Boolean can_access_register_with_passcode,
        Boolean can_track_time, Boolean is_account_owner, Boolean is_owner, String role_token) {
      if (token == null) {
        bindNull(1);
      } else {
        bindString(1, token);
      }
      if (first_name == null) {
        bindNull(2);
      } else {
        bindString(2, first_name);
      }
      if (last_name == null) {
        bindNull(3);
      } else {
        bindString(3, last_name);
      }
      if (employee_number == null) {
        bindNull(4);
      } else {
        bindString(4, employee_number);
      }
      if (hashed_passcode == null) {
        bindNull(5);
      } else {
        bindString(5, hashed_passcode);
      }
      if (salt == null) {
        bindNull(6);
      } else {
        bindString(6, salt);
      }
      if (iterations == null) {
        bindNull(7);
      } else {
        // The Integer is unboxed and widened to a long for SQLite's integer binding.
        bindLong(7, iterations);
      }
      if (timecard_id == null) {
        bindNull(8);
      } else {
        bindString(8, timecard_id);
      }
      if (clockin_time == null) {
        bindNull(9);
      } else {
        bindString(9, clockin_time);
      }
      if (active == null) {
        bindNull(10);
      } else {
        // Flags are stored as 1L or 0L, which Mapper reads back with == 1, so true is written as 1
        // and read back as true.
        bindLong(10, active ? 1L : 0L);
      }
      if (can_access_register_with_passcode == null) {
        bindNull(11);
      } else {
        bindLong(11, can_access_register_with_passcode ? 1L : 0L);
      }
      if (can_track_time == null) {
        bindNull(12);
      } else {
        bindLong(12, can_track_time ? 1L : 0L);
      }
      if (is_account_owner == null) {
        bindNull(13);
      } else {
        bindLong(13, is_account_owner ? 1L : 0L);
      }
      if (is_owner == null) {
        bindNull(14);
      } else {
        bindLong(14, is_owner ? 1L : 0L);
      }
      if (role_token == null) {
        bindNull(15);
      } else {
        bindString(15, role_token);
      }
    }
  }

  /**
   * Holds the same fifteen columns as EmployeeModel plus the comma-joined permission string from
   * get_all_employees.
   */
  interface Get_all_employeesModel {
    String token();

    String first_name();

    String last_name();

    String employee_number();

    String hashed_passcode();

    String salt();

    Integer iterations();

    String timecard_id();

    String clockin_time();

    Boolean active();

    Boolean can_access_register_with_passcode();

    Boolean can_track_time();

    Boolean is_account_owner();

    Boolean is_owner();

    String role_token();

    String group_concat_permission();
  }

  interface Get_all_employeesCreator<T extends Get_all_employeesModel> {
    T create(String token, String first_name, String last_name, String employee_number,
        String hashed_passcode, String salt, Integer iterations, String timecard_id,
        String clockin_time, Boolean active, Boolean can_access_register_with_passcode,
        Boolean can_track_time, Boolean is_account_owner, Boolean is_owner, String role_token,
        String group_concat_permission);
  }

  /**
   * Index 15 is the group_concat result, which is null for an employee with no permission rows;
   * the other indexes are decoded exactly as in Mapper.
   */
  final class Get_all_employeesMapper<T extends Get_all_employeesModel> implements RowMapper<T> {
    private final Get_all_employeesCreator<T> creator;

    public Get_all_employeesMapper(Get_all_employeesCreator<T> creator) {
      this.creator = creator;
    }

    @Override
    public T map(Cursor cursor) {
      return creator.create(
          cursor.isNull(0) ? null : cursor.getString(0),
          cursor.isNull(1) ? null : cursor.getString(1),
          cursor.isNull(2) ? null : cursor.getString(2),
          cursor.isNull(3) ? null : cursor.getString(3),
          cursor.isNull(4) ? null : cursor.getString(4),
          cursor.isNull(5) ? null : cursor.getString(5),
          cursor.isNull(6) ? null : cursor.getInt(6),
          cursor.isNull(7) ? null : cursor.getString(7),
          cursor.isNull(8) ? null : cursor.getString(8),
          cursor.isNull(9) ? null : cursor.getInt(9) == 1,
          cursor.isNull(10) ? null : cursor.getInt(10) == 1,
          cursor.isNull(11) ? null : cursor.getInt(11) == 1,
          cursor.isNull(12) ? null : cursor.getInt(12) == 1,
          cursor.isNull(13) ? null : cursor.getInt(13) == 1,
          cursor.isNull(14) ? null : cursor.getString(14),
          cursor.isNull(15) ? null : cursor.getString(15)
      );
    }
  }
}
