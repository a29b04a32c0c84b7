/*
 * Keeps the logged-in user's employees and their permissions in a per-user SQLite file and serves
 * them as a replayed stream. The constructor opens the database, prepares a shared query of all
 * employees and creates two reusable insert statements. Writes run on the file scheduler inside
 * transactions. Each write to the watched tables makes the query run again and push a new set to
 * subscribers on the main scheduler.
 */
package com.squareup.permissions

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.server.account.status.EmployeesEntity
import com.squareup.thread.FileThread
import com.squareup.thread.Main
import com.squareup.user.UserDirectory
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.File
import javax.inject.Inject
import shadow.com.squareup.sqlbrite3.BriteDatabase
import shadow.com.squareup.sqlbrite3.SqlBrite

@SingleIn(LoggedInScope::class)
class SqliteEmployeesStore @Inject constructor(
  context: Application,
  @UserDirectory userDir: File,
  sqlBrite: SqlBrite,
  @Main mainScheduler: Scheduler,
  @FileThread private val fileScheduler: Scheduler,
  private val passcodesSettings: PasscodesSettings
) : EmployeesStore {

  private val db: BriteDatabase
  private val allEmployees: Flowable<Set<Employee>>
  private val insertEmployee: EmployeeModel.InsertEmployee
  private val insertPermission: EmployeePermissionsModel.InsertPermission

  init {
    // The file name is resolved inside the user directory, so each user gets a separate database.
    val openHelper = FrameworkSQLiteOpenHelperFactory()
        .create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(File(userDir, DATABASE_NAME).path)
                .callback(DatabaseCallback())
                .build()
        )
    db = sqlBrite.wrapDatabaseHelper(openHelper, fileScheduler)
    val allEmployeesQuery = Employee.FACTORY._all_employees
    // replay(1) with autoConnect starts the query on the first subscriber and keeps it running
    // afterwards. It hands each later subscriber the most recent set at once, and LATEST drops
    // intermediate sets that a slow consumer has not taken.
    allEmployees = db.createQuery(
        allEmployeesQuery.tables,
        allEmployeesQuery
    )
        .map(SqlBrite.Query::toEmployees)
        .observeOn(mainScheduler)
        .replay(1)
        .autoConnect()
        .toFlowable(BackpressureStrategy.LATEST)
    // Both insert statements are compiled once against the writable database and rebound for every
    // row they write.
    insertEmployee = EmployeeModel.InsertEmployee(db.writableDatabase)
    insertPermission = EmployeePermissionsModel.InsertPermission(db.writableDatabase)
  }

  override fun allEmployees(): Observable<Set<Employee>> =
    allEmployees.toObservable()

  override fun update(employees: Set<Employee>): Completable =
    Completable.fromAction {
      // Putting the delete and the reinsert in one transaction keeps readers from seeing the
      // emptied tables. If any insert throws, the transaction ends without markSuccessful and the
      // old rows remain. An empty set leaves both tables empty.
      db.newTransaction()
          .use {
            db.delete("employees_table", null)
            db.delete("employee_permissions_table", null)

            for (employee in employees) {
              // Only this bulk path fills in a missing account owner passcode. The single-employee
              // update stores the employee as given.
              val updatedEmployee = updatePasscodeIfOwner(employee)
              insertEmployeeInDatabase(updatedEmployee, db)
            }

            it.markSuccessful()
          }
    }.subscribeOn(fileScheduler)

  /**
   * Inserts one employee without clearing tables; that employee's earlier permission rows are
   * replaced.
   */
  override fun update(employee: Employee): Completable =
    Completable.fromAction {
      db.newTransaction()
          .use {
            db.delete("employee_permissions_table", "employee_token = ?", employee.token())
            insertEmployeeInDatabase(
                employee, db
            )
            it.markSuccessful()
          }
    }.subscribeOn(fileScheduler)

  override fun close() =
    db.close()

  /**
   * If the employee is the account owner and has no stored passcode, copies the passcode
   * credential of the locally saved account owner employee.
   */
  private fun updatePasscodeIfOwner(employee: Employee): Employee {
    // A null saved owner, or one without a hashed passcode, leaves the employee unchanged.
    val globalPasscode = passcodesSettings.getAccountOwnerEmployee()
    return if (employee.is_account_owner() &&
        employee.hashed_passcode() == null &&
        globalPasscode?.hashed_passcode() != null
    ) {
      val updatedEmployeeEntity =
        employee.toEmployeesEntity()
            .newBuilder()
            .passcode_only_credential(
                EmployeesEntity.PasscodeOnlyCredential.Builder()
                    .salt(globalPasscode.salt)
                    .iterations(globalPasscode.iterations())
                    .hashed_passcode(globalPasscode.hashedPasscode)
                    .build()
            )
            .build()
      Employee.fromEmployeesEntity(updatedEmployeeEntity)
    } else {
      employee
    }
  }

  private fun insertEmployeeInDatabase(
    employee: Employee,
    db: BriteDatabase
  ) {
    // A null token makes requireNotNull throw, which fails the Completable and rolls back the
    // surrounding transaction.
    requireNotNull(employee.token()).let { employeeToken ->
      insertEmployee.bind(
          employeeToken,
          employee.first_name(),
          employee.last_name(),
          employee.employee_number(),
          employee.hashed_passcode(),
          employee.salt(),
          employee.iterations(),
          employee.timecard_id(),
          employee.clockin_time(),
          employee.active(),
          employee.can_access_register_with_passcode(),
          employee.can_track_time(),
          employee.is_account_owner(),
          employee.is_owner(),
          employee.roleToken
      )

      db.executeInsert(insertEmployee.table, insertEmployee)

      // Each permission becomes its own row keyed by the employee token, and an employee with no
      // permissions writes none.
      employee.permissions.forEach {
        insertPermission.bind(employeeToken, it)
        db.executeInsert(insertPermission.table, insertPermission)
      }
    }
  }

  private companion object {
    const val DATABASE_NAME = "employees.db"
    /**
     * Raising this number is what triggers onUpgrade on existing databases.
     */
    const val DATABASE_VERSION = 6
  }

  /**
   * Opens the schema at DATABASE_VERSION, and a stored file with a lower version goes through
   * onUpgrade.
   */
  private class DatabaseCallback : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      db.execSQL(
          "CREATE TABLE employees_table (\n  token TEXT PRIMARY KEY,\n  first_name TEXT,\n  last_name TEXT,\n  employee_number TEXT,\n  hashed_passcode TEXT,\n  salt TEXT,\n  iterations INTEGER,\n  timecard_id TEXT,\n  clockin_time TEXT,\n  active INTEGER,\n  can_access_register_with_passcode INTEGER,\n  can_track_time INTEGER,\n  is_account_owner INTEGER,\n  is_owner INTEGER,\n  role_token TEXT\n)"
      )
      db.execSQL(
          "CREATE TABLE employee_permissions_table (\n  employee_token TEXT NOT NULL REFERENCES employees_table,\n  permission TEXT\n)"
      )
    }

    override fun onUpgrade(
      db: SupportSQLiteDatabase,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Any version increase drops both tables and recreates them empty, so stored employees are
      // discarded rather than migrated.
      db.execSQL("DROP TABLE employees_table")
      db.execSQL("DROP TABLE employee_permissions_table")

      onCreate(db)
    }
  }
}
