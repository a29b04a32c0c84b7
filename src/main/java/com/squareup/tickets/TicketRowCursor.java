/*
 * Adapts a database cursor of ticket rows into TicketRow views. The constructor looks up each
 * column's index once. The row returned by getCurrent reads through the cursor on every getter
 * call instead of copying values, so what it returns depends on where the cursor is at the time of
 * that call.
 */
package com.squareup.tickets;

import android.database.Cursor;

import com.squareup.permissions.Employee;
import com.squareup.tickets.TicketRowCursorList.TicketRow;
import com.squareup.ui.resources.FixedText;
import com.squareup.ui.resources.ResourceString;
import com.squareup.ui.resources.TextModel;
import com.squareup.util.AbstractReadOnlyCursorList;
import com.squareup.util.Strings;

import java.util.Date;

public class TicketRowCursor extends AbstractReadOnlyCursorList<TicketRow> {
  private final int nameIndex;
  private final int idIndex;
  private final int amountIndex;
  private final int updatedIndex;
  private final int createdIndex;
  private final int employeeTokenIndex;
  private final int employeeNameIndex;
  private final int protoIndex;

  public TicketRowCursor(Cursor cursor) {
    super(cursor);
    nameIndex = getColumnIndex("TICKET_NAME");
    idIndex = getColumnIndex("TICKET_ID");
    amountIndex = getColumnIndex("TICKET_AMOUNT");
    updatedIndex = getColumnIndex("TICKET_UPDATED");
    createdIndex = getColumnIndex("TICKET_CREATED");
    // The row getters compare the two employee indexes with -1 and treat that value as a missing
    // column.
    employeeTokenIndex = getColumnIndex("TICKET_EMPLOYEE_TOKEN");
    employeeNameIndex = getColumnIndex("TICKET_EMPLOYEE_NAME");
    protoIndex = getColumnIndex("DATA");
  }

  @Override public TicketRow getCurrent() {
    return new TicketRow() {
      @Override public String getName() {
        return getString(nameIndex);
      }

      @Override public String getId() {
        return getString(idIndex);
      }

      @Override public String getEmployeeToken() {
        if(employeeTokenIndex != -1) {
          return getString(employeeTokenIndex);
        }

        return null;
      }

      // Tries three cases in order: a non-blank stored name as fixed text, then the
      // unassigned-name resource when the token is blank, then the unknown-name resource. For
      // example, a set token with a blank name gives the unknown name.
      @Override public TextModel<String> getEmployeeName() {
        if(employeeNameIndex != -1) {
          String employeeName = getString(employeeNameIndex);

          if(!Strings.isBlank(employeeName)){
            return new FixedText<String>(employeeName);
          }
        }

        if (Strings.isBlank(getEmployeeToken())) {
          return new ResourceString(Employee.getUnassignedNameRes());
        }

        return new ResourceString(Employee.getUnknownNameRes());
      }

      @Override public long getPriceAmount() {
        return getLong(amountIndex);
      }

      @Override public Date getTimeUpdated() {
        return new Date(getLong(updatedIndex));
      }

      @Override public Date getTimeCreated() {
        // A null created column yields null rather than a Date built from a zero value.
        if (isNull(createdIndex)) {
          return null;
        }
        return new Date(getLong(createdIndex));
      }

      @Override public OpenTicket getOpenTicket() {
        // Decodes the DATA blob as a Ticket proto; a bad blob surfaces as a RuntimeException
        // thrown by protoFromByteArray.
        return OpenTicket.createTicket(TicketWrapper.protoFromByteArray(getBlob(protoIndex)));
      }
    };
  }
}
