/*
 * Loads the device's contacts off the main thread and returns those matching a search query. run()
 * queries email rows and phone rows separately, both ordered by contact id as text, and walks them
 * together with a CursorJoiner on that id. Each join step becomes one ContactData through
 * getContactDataFromCursors, which reads the current row of one or both cursors. The list is then
 * filtered by the query, sorted by name then id, and emitted once. Factory supplies the
 * application, dispatcher and thread enforcer, so callers pass only the query.
 */
package com.squareup.ui.crm.edit.contactbook

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.CursorJoiner
import android.database.CursorJoiner.Result
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.squareup.thread.Main
import com.squareup.thread.Rpc
import com.squareup.thread.enforcer.ThreadEnforcer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import shadow.com.squareup.workflow.Worker

/**
 * Background worker responsible for reading the device's contacts.
 */
internal class ContactBookWorker private constructor(
  private val context: Context,
  private val dispatcher: CoroutineDispatcher,
  private val threadEnforcer: ThreadEnforcer,
  private val query: String
) : Worker<List<ContactData>> {
  // The query is matched literally, so characters with a special meaning in regexes are escaped.
  private val constraintRegex = Regex("(.*)${Regex.escape(query)}(.*)", RegexOption.IGNORE_CASE)

  override fun run(): Flow<List<ContactData>> = flow {
    // This check sits inside the flow body, so it runs on the thread chosen by flowOn(dispatcher),
    // not on the collector's thread.
    threadEnforcer.forbid("Loading contacts should occur on a background thread.")
    // checkNotNull throws IllegalStateException if the provider returns no cursor.
    val emailCursor = checkNotNull(
      context.contentResolver.query(
        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
        EMAIL_PROJECTION,
        null,
        null,
        ORDER_BY_CONTACT_ID
      )
    )

    val phoneCursor = checkNotNull(
      context.contentResolver.query(
        Phone.CONTENT_URI,
        PHONE_PROJECTION,
        null,
        null,
        ORDER_BY_CONTACT_ID
      )
    )

    val cursorJoiner = CursorJoiner(
      // Always have contact id. But need to join on the same column names for the CursorJoiner.
      emailCursor, EMAIL_COLUMN_NAMES_TO_COMPARE,
      phoneCursor, PHONE_COLUMN_NAMES_TO_COMPARE
    )

    // CursorJoiner moves both cursors itself, so each result is read right away in map before the
    // next step. For example, email ids 1,2 and phone ids 2,3 give LEFT(1), BOTH(2), RIGHT(3).
    val contactList = cursorJoiner
      .map {
        getContactDataFromCursors(
          emailCursor,
          phoneCursor,
          it
        )
      }
      .filter {
        // A blank query keeps every contact. Otherwise the regex must match a whole field, so the
        // leading and trailing (.*) make it a case-insensitive substring test: "ann" matches
        // "Joanna".
        query.isBlank() || it.name.matches(constraintRegex) ||
          it.email.matches(constraintRegex) ||
          it.phone.matches(constraintRegex)
      }
      .sortedWith(compareBy(ContactData::name, ContactData::id))

    // Need to clean up.
    phoneCursor.close()
    emailCursor.close()
    emit(contactList)
  }.flowOn(dispatcher)

  /**
   * Workers with equal queries count as the same work, and a different query counts as new work.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
    otherWorker is ContactBookWorker && query == otherWorker.query

  class Factory
  @Inject constructor(
    private val app: Application,
    @Rpc private val dispatcher: CoroutineDispatcher,
    @Main private val threadEnforcer: ThreadEnforcer
  ) {

    fun newWorker(query: String): ContactBookWorker {
      return ContactBookWorker(
        app,
        dispatcher,
        threadEnforcer,
        query
      )
    }
  }

  // Order of the below are hand chosen to be sure we can sort correctly while joining different
  // subsets of data.
  companion object {
    private val EMAIL_PROJECTION = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.DISPLAY_NAME,
      ContactsContract.Data.PHOTO_URI,
      CommonDataKinds.Email.DATA
    )
    private val PHONE_PROJECTION = arrayOf(
      ContactsContract.Data.CONTACT_ID,
      ContactsContract.Data.DISPLAY_NAME,
      ContactsContract.Data.PHOTO_URI,
      Phone.DATA
    )

    /**
     * These indices follow both projections, which share id, name and photo at 0 to 2 and hold the
     * email or phone at 3, so one set of indices reads either cursor.
     */
    private const val CONTACT_ID_COL = 0
    private const val DISPLAY_NAME_COL = 1
    private const val PHOTO_URI_COL = 2
    private const val DATA_COL = 3

    private val EMAIL_COLUMN_NAMES_TO_COMPARE = arrayOf(Email.CONTACT_ID)
    private val PHONE_COLUMN_NAMES_TO_COMPARE = arrayOf(Phone.CONTACT_ID)

    private val COMBINED_MATRIX_CURSOR_COLUMNS =
      arrayOf(
        ContactsContract.Data._ID,
        ContactsContract.Data.DISPLAY_NAME,
        ContactsContract.Data.PHOTO_URI,
        CommonDataKinds.Email.DATA,
        ContactsContract.Data.DATA2
      )
    /**
     * CursorJoiner compares key columns as strings, so rows are sorted as text to match that
     * order: "10" comes before "9".
     */
    private const val ORDER_BY_CONTACT_ID = "CAST(${ContactsContract.Data.CONTACT_ID} AS TEXT) ASC"

    /**
     * Good to note if we read from both cursors at the same time we get:
     * Row '-1' is outside the bounds of the underlying window.
     */
    fun getContactDataFromCursors(
      leftCursor: Cursor,
      rightCursor: Cursor,
      result: Result
    ): ContactData {
      // Fields from the side that has no row stay empty strings, and null columns also become
      // empty strings.
      return when (result) {
        Result.LEFT -> {
          ContactData(
            leftCursor.getString(CONTACT_ID_COL) ?: "",
            leftCursor.getString(DISPLAY_NAME_COL) ?: "",
            leftCursor.getString(PHOTO_URI_COL) ?: "",
            leftCursor.getString(DATA_COL) ?: "",
            ""
          )
        }
        Result.RIGHT -> {
          ContactData(
            rightCursor.getString(CONTACT_ID_COL) ?: "",
            rightCursor.getString(DISPLAY_NAME_COL) ?: "",
            rightCursor.getString(PHOTO_URI_COL) ?: "",
            "",
            rightCursor.getString(DATA_COL) ?: ""
          )
        }
        Result.BOTH -> {
          ContactData(
            leftCursor.getString(CONTACT_ID_COL) ?: "",
            leftCursor.getString(DISPLAY_NAME_COL) ?: "",
            leftCursor.getString(PHOTO_URI_COL) ?: "",
            leftCursor.getString(DATA_COL) ?: "",
            rightCursor.getString(DATA_COL) ?: ""
          )
        }
      }
    }
  }
}
