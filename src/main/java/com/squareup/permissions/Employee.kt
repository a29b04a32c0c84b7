/*
 * Represents an employee with profile fields, flags, permission strings and passcode credentials,
 * and converts it between several forms: SQL rows through MAPPER, EmployeesEntity protos in both
 * directions, a client Employee proto, and Android Parcels through writeToParcel and Creator. A
 * passcode check derives a PBKDF2 hash from the entered passcode using the stored salt and
 * iteration count, then compares its Base64 text with the stored hash. The companion also builds
 * display names and initials from nullable first and last names, falling back to string resources
 * when both are blank. Instances are immutable and compared only by token.
 */
package com.squareup.permissions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.encryption.Pbkdf2Generator
import com.squareup.protos.client.Employee as EmployeeProto
import com.squareup.sdk.reader.api.R
import com.squareup.server.account.status.EmployeesEntity
import com.squareup.server.account.status.EmployeesEntity.CurrentTimecard
import com.squareup.server.account.status.EmployeesEntity.PasscodeOnlyCredential
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.PhraseModel
import com.squareup.ui.resources.TextModel
import com.squareup.util.Base64
import com.squareup.util.Res
import java.util.Locale
import shadow.com.squareup.sqldelight.prerelease.RowMapper

/**
 * Two employees are equal when their tokens match, whatever their other fields. Two employees with
 * null tokens are also equal, and both hash to 0.
 */
@Suppress("EqualsOrHashCode")
class Employee(
  @JvmField val firstName: String?,
  @JvmField val lastName: String?,
  @JvmField val token: String?,
  @JvmField val employeeNumber: String?,
  @JvmField val active: Boolean,
  @JvmField val canAccessRegisterWithPasscode: Boolean,
  @JvmField val canTrackTime: Boolean,
  @JvmField val isAccountOwner: Boolean,
  @JvmField val isOwner: Boolean,
  @JvmField val permissions: Set<String>,
  @JvmField val hashedPasscode: String?,
  @JvmField val salt: String?,
  @JvmField val hashIterationCount: Int?,
  @JvmField val timecardId: String?,
  @JvmField val clockinTime: String?,
  @JvmField val roleToken: String?
) : EmployeeModel, EmployeeModel.Get_all_employeesModel, Parcelable {

  /**
   * Computed once at construction from the first letter of each name; for example, "ana" and null
   * give "A".
   */
  @JvmField val initials = getInitials(firstName, lastName)

  @Deprecated(
      "This method only works for unified permissions. " +
          "The recommended way is to use {EmployeeManagementModeDecider} and check against " +
          "permissionString when the mode is {PASSCODE_EMPLOYEE_MANAGEMENT} and " +
          "mobilePermissionString when the mode is {EMPLOYEE_LOGIN}"
  )
  /**
   * Throws IllegalArgumentException on an empty set. Otherwise it returns true when this
   * employee's permission set contains the permissionString of at least one given Permission.
   */
  fun hasAnyPermission(permissions: Set<Permission>): Boolean {
    require(permissions.isNotEmpty())
    return permissions.any { this.permissions.contains(it.permissionString) }
  }

  fun hasPasscode(passcode: String): Boolean {
    // Returns false without hashing when the stored hash, salt or iteration count is missing or
    // blank, or when the entered passcode is blank. After these checks, smart casts let the
    // non-null values reach checkPasscode.
    return if (
        hashIterationCount == null ||
        hashedPasscode.isNullOrBlank() ||
        salt.isNullOrBlank() ||
        passcode.isBlank()
    ) {
      false
    } else {
      checkPasscode(passcode, hashedPasscode, salt, hashIterationCount)
    }
  }

  /**
   * Carries only the token and names; flags, permissions and credentials are left out.
   */
  fun toEmployeeProto(): EmployeeProto = EmployeeProto.Builder()
      .employee_token(token())
      .first_name(first_name())
      .last_name(last_name())
      .build()

  override fun equals(other: Any?) = other is Employee && this.token == other.token
  override fun hashCode() = token.hashCode()

  /**
   * To be used when proto is expecting an EmployeesEntity.
   */
  fun toEmployeesEntity(): EmployeesEntity {
    // The timecard and credential messages are always attached, even when all their fields are
    // null.
    val timecard = CurrentTimecard.Builder()
        .id(timecardId)
        .clockin_time(clockinTime)
        .build()

    val credential = PasscodeOnlyCredential.Builder()
        .hashed_passcode(hashedPasscode)
        .salt(salt)
        .iterations(hashIterationCount)
        .build()

    // Only one role token is held, so the role token list has zero or one entries;
    // fromEmployeesEntity reads back only the first.
    return EmployeesEntity.Builder()
        .first_name(firstName)
        .last_name(lastName)
        .token(token)
        .current_timecard(timecard)
        .employee_number(employeeNumber)
        .active(active)
        .can_access_register_with_passcode(canAccessRegisterWithPasscode)
        .can_track_time(canTrackTime)
        .is_account_owner(isAccountOwner)
        .is_owner(isOwner)
        .permissions(permissions.toList())
        .passcode_only_credential(credential)
        .employee_role_tokens(listOfNotNull(roleToken))
        .build()
  }

  // region EmployeeModel and EmployeeModel.Get_all_employeesModel implementation

  override fun token() = token

  override fun first_name() = firstName

  override fun last_name() = lastName

  override fun employee_number() = employeeNumber

  override fun hashed_passcode() = hashedPasscode

  override fun salt() = salt

  override fun iterations() = hashIterationCount

  override fun timecard_id() = timecardId

  override fun clockin_time() = clockinTime

  override fun active() = active

  override fun can_access_register_with_passcode() = canAccessRegisterWithPasscode

  override fun can_track_time() = canTrackTime

  override fun is_account_owner() = isAccountOwner

  override fun is_owner() = isOwner

  override fun role_token() = roleToken

  /**
   * The permissions column arrives as one comma-joined string that MAPPER splits, so callers must
   * read the permissions set instead; this method always throws.
   */
  override fun group_concat_permission(): String {
    throw UnsupportedOperationException("Use the permissions field instead.")
  }

  // endregion

  // region Parcelable implementation
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in a fixed order that createFromParcel reads back in the same order.
   * Adding, removing or reordering a write here without the matching read shifts every later
   * field. Booleans go out as 1 or 0, and the permission set goes out as its size followed by each
   * string.
   */
  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeString(firstName)
    dest.writeString(lastName)
    dest.writeString(token)
    dest.writeString(employeeNumber)

    dest.writeInt(if (active) 1 else 0)
    dest.writeInt(if (canAccessRegisterWithPasscode) 1 else 0)
    dest.writeInt(if (canTrackTime) 1 else 0)
    dest.writeInt(if (isAccountOwner) 1 else 0)
    dest.writeInt(if (isOwner) 1 else 0)

    dest.writeInt(permissions.size)
    for (permission in permissions) {
      dest.writeString(permission)
    }

    dest.writeString(hashedPasscode)
    dest.writeString(salt)
    // A nullable Int is stored behind a presence flag: 12000 writes 1 and then 12000, while null
    // writes only 0. The reader takes a second Int only after a nonzero flag.
    dest.writeInt(hashIterationCount?.let {
      dest.writeInt(1)
      it
    } ?: 0)

    dest.writeString(timecardId)
    dest.writeString(clockinTime)

    dest.writeString(roleToken)
  }

  class Creator : Parcelable.Creator<Employee> {
    /**
     * Any nonzero int reads back as true. The permission count, read first, fixes how many strings
     * go into the set.
     */
    override fun createFromParcel(parcel: Parcel) = Employee(
        firstName = parcel.readString(),
        lastName = parcel.readString(),
        token = parcel.readString(),
        employeeNumber = parcel.readString(),

        active = parcel.readInt() != 0,
        canAccessRegisterWithPasscode = parcel.readInt() != 0,
        canTrackTime = parcel.readInt() != 0,
        isAccountOwner = parcel.readInt() != 0,
        isOwner = parcel.readInt() != 0,

        permissions = (0 until parcel.readInt()).mapTo(mutableSetOf()) { parcel.readString() },

        hashedPasscode = parcel.readString(),
        salt = parcel.readString(),
        hashIterationCount = if (parcel.readInt() != 0) parcel.readInt() else null,

        timecardId = parcel.readString(),
        clockinTime = parcel.readString(),

        roleToken = parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<Employee>(size)
  }
  // endregion

  companion object {
    /**
     * Factory from which MAPPER is obtained.
     */
    val FACTORY = EmployeeModel.Factory(object : EmployeeModel.Creator<Employee> {
      override fun create(
        token: String?,
        firstName: String?,
        lastName: String?,
        employeeNumber: String?,
        hashedPasscode: String?,
        salt: String?,
        iterations: Int?,
        timecardId: String?,
        clockinTime: String?,
        active: Boolean?,
        canAccessRegisterWithPasscode: Boolean?,
        canTrackTime: Boolean?,
        isAccountOwner: Boolean?,
        isOwner: Boolean?,
        roleToken: String?
      ): Nothing = TODO()
    })

    /**
     * Turns a get_all_employees row into an Employee. The row's five boolean columns must be
     * non-null, because each is unwrapped with !! and a null throws NullPointerException.
     */
    val MAPPER: RowMapper<Employee> = FACTORY.get_all_employeesMapper(object :
        EmployeeModel.Get_all_employeesCreator<Employee> {

      override fun create(
        token: String?,
        firstName: String?,
        lastName: String?,
        employeeNumber: String?,
        hashedPasscode: String?,
        salt: String?,
        iterations: Int?,
        timecardId: String?,
        clockinTime: String?,
        active: Boolean?,
        canAccessRegisterWithPasscode: Boolean?,
        canTrackTime: Boolean?,
        isAccountOwner: Boolean?,
        isOwner: Boolean?,
        roleToken: String?,
        groupConcatPermission: String?
      ): Employee {
        // For example, "a,b," splits into "a", "b" and "", the trailing empty entry is dropped,
        // and the set becomes {a, b}. An empty string or a null column gives an empty set.
        val permissions = groupConcatPermission
            ?.split(",")
            ?.dropLastWhile { it.isEmpty() }
            ?.toSet()
            ?: setOf()

        return Employee(
            firstName = firstName,
            lastName = lastName,
            token = token,
            employeeNumber = employeeNumber,
            active = active!!,
            canAccessRegisterWithPasscode = canAccessRegisterWithPasscode!!,
            canTrackTime = canTrackTime!!,
            isAccountOwner = isAccountOwner!!,
            isOwner = isOwner!!,
            permissions = permissions,
            hashedPasscode = hashedPasscode,
            salt = salt,
            hashIterationCount = iterations,
            timecardId = timecardId,
            clockinTime = clockinTime,
            roleToken = roleToken
        )
      }
    })

    /**
     * Short display name built from the first name, last name and token of [employeeInfo].
     */
    @JvmStatic
    fun getShortDisplayName(
      res: Res,
      employeeInfo: EmployeeInfo
    ): String? = with(employeeInfo) {
      // Passes on the info's employeeToken, which chooses between the unknown and unassigned
      // fallbacks.
      getShortDisplayName(res, firstName, lastName, employeeToken)
    }

    @JvmStatic
    fun getShortName(
      res: Res,
      firstName: String?,
      lastName: String?
    ): String? = when {
      // When either name is blank, whichever one is non-blank is returned alone, with the first
      // name preferred; if both are blank the result is null. Otherwise the phrase gets the full
      // first name and the first character of the last name, so "Ana" and "Li" give first_name
      // "Ana" and last_initial "L".
      firstName.isNullOrBlank() || lastName.isNullOrBlank() -> {
        when {
          firstName.isNullOrBlank() -> lastName.takeUnless { lastName.isNullOrBlank() }
          else -> firstName
        }
      }
      else -> res.phrase(R.string.employee_short_name)
          .put("first_name", firstName)
          .put("last_initial", getInitial(lastName))
          .format()
          .toString()
    }

    @JvmStatic
    fun getShortDisplayNameModel(
      firstName: String?,
      lastName: String?
    ): TextModel<CharSequence>? = when {
      // Makes the same choice as getShortName but returns a model without resolving resources: a
      // fixed text for a lone non-blank name, null when both are blank, and a phrase model
      // otherwise. The !! on firstName cannot fail here, because the first branch handles a null
      // first name.
      firstName.isNullOrBlank() || lastName.isNullOrBlank() -> {
        when {
          firstName.isNullOrBlank() -> {
            when {
              lastName.isNullOrBlank() -> null
              else -> FixedText<CharSequence>(lastName)
            }
          }
          else -> FixedText<CharSequence>(firstName)
        }
      }
      else -> PhraseModel(R.string.employee_short_name)
          .with("first_name", firstName!!)
          .with("last_initial", getInitial(lastName))
    }

    /**
     * Returned string will never be null or blank; null or blank first or last names will be
     * substituted.
     *
     * Whenever possible, please use `getShortDisplayNameModel` instead.
     */
    @JvmStatic
    fun getShortDisplayName(
      res: Res,
      firstName: String?,
      lastName: String?,
      employeeToken: String?
    ): String {
      // When getShortName yields null or blank, a non-null token picks the unknown text and a null
      // token picks the unassigned text, so the result is never null.
      var shortName = getShortName(res, firstName, lastName)

      if (shortName.isNullOrBlank()) {
        shortName = when {
          employeeToken != null -> {
            getUnknownName(res)
          }
          else -> {
            getUnassignedName(res)
          }
        }
      }

      return shortName
    }

    @JvmStatic
    fun getUnassignedName(res: Res) = res.getString(unassignedNameRes)

    private fun getUnknownName(res: Res) = res.getString(unknownNameRes)

    /**
     * Resource ids of the two fallback texts that getShortDisplayName resolves.
     */
    @JvmStatic
    val unassignedNameRes: Int
      get() = R.string.employee_short_name_unassigned

    @JvmStatic
    val unknownNameRes: Int
      get() = R.string.employee_short_name_unknown

    /**
     * Returns true only when the encoded form of the key derived from input, salt and
     * iterationCount equals expected exactly.
     */
    @JvmStatic
    fun checkPasscode(
      input: String,
      expected: String,
      salt: String,
      iterationCount: Int
    ): Boolean {
      // 32-byte derived key, Base64 encoded with default flags
      val derivedHash = Pbkdf2Generator.derive(input, salt, iterationCount, 32)

      val encodedHash = Base64.encodeToString(derivedHash, 0)
      // Trimming strips whitespace and control characters from both ends of the encoded text
      // before comparing, so a trailing line break from the encoder does not cause a mismatch.
      return expected == encodedHash.trim { it <= ' ' }
    }

    @JvmStatic
    fun getInitials(
      firstName: String?,
      lastName: String?
    ): String {
      val initial = getInitial(firstName)
      val lastInitial = getInitial(lastName)
      return (initial + lastInitial).toUpperCase(Locale.US)
    }

    /**
     * Gives an empty string for a null or empty name, so a missing name adds nothing to the
     * initials.
     */
    private fun getInitial(name: String?) = name?.firstOrNull()?.toString().orEmpty()

    @JvmStatic
    fun fromEmployeesEntity(entity: EmployeesEntity): Employee {
      // Missing boolean fields default to false, and a missing credential or timecard leaves its
      // fields null. Only the first of the entity's role tokens is kept.
      return Employee(
          entity.first_name,
          entity.last_name,
          entity.token,
          entity.employee_number,

          entity.active ?: false,
          entity.can_access_register_with_passcode ?: false,
          entity.can_track_time ?: false,
          entity.is_account_owner ?: false,
          entity.is_owner ?: false,

          entity.permissions.toSet(),

          entity.passcode_only_credential?.hashed_passcode,
          entity.passcode_only_credential?.salt,
          entity.passcode_only_credential?.iterations,

          entity.current_timecard?.id,
          entity.current_timecard?.clockin_time,

          entity.employee_role_tokens?.firstOrNull()
      )
    }

    @JvmField
    val CREATOR = Creator()
  }
}
