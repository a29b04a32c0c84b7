/*
 * Asks the loyalty service to send a buyer their loyalty status, with the buyer identified by a
 * phone token. Builder collects the phone token and an optional employee token. The constructor
 * adds a random request token once, so every send from the same object carries the same token.
 * buildRequest attaches creator details only when an employee token is present.
 */
package com.squareup.queue.crm;

import com.squareup.protos.client.CreatorDetails;
import com.squareup.protos.client.Employee;
import com.squareup.protos.client.loyalty.SendBuyerLoyaltyStatusRequest;
import com.squareup.queue.QueueModule;
import com.squareup.queue.Retrofit2Task;
import com.squareup.receiving.ReceivedResponse;
import com.squareup.server.SimpleResponse;
import com.squareup.server.loyalty.LoyaltyService;
import com.squareup.util.Strings;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;

import shadow.mortar.MortarScope;

public class SendBuyerLoyaltyStatusTask extends Retrofit2Task<SimpleResponse, QueueModule.Component>
    implements QueueModule.LoggedInQueueModuleTask {
  private final String phoneToken;
  private final String employeeToken;
  private final String requestToken;

  /**
   * Transient, so it is not serialized with the task and must be injected again after the task is
   * restored.
   */
  @Inject transient LoyaltyService loyalty;

  public static class Builder {
    private String phoneToken;
    private String employeeToken;

    public Builder phoneToken(String phoneToken) {
      this.phoneToken = phoneToken;
      return this;
    }

    public Builder employeeToken(String employeeToken) {
      this.employeeToken = employeeToken;
      return this;
    }

    public SendBuyerLoyaltyStatusTask build() {
      return new SendBuyerLoyaltyStatusTask(this);
    }
  }

  @Override public void injectTask(QueueModule.Component component, MortarScope scope) {
    component.inject(this);
  }

  private SendBuyerLoyaltyStatusTask(Builder builder) {
    this.phoneToken = builder.phoneToken;
    this.employeeToken = builder.employeeToken;
    // Drawn once per task, not once per call. Retries of this object reuse the token, and two
    // separately built tasks never share one.
    this.requestToken = UUID.randomUUID().toString();
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return null;
  }

  @Override public String toString() {
    return String.format(
        "SendBuyerLoyaltyStatusTask{phoneToken='%s', " + "employeeToken='%s', requestToken='%s'}",
        phoneToken, employeeToken, requestToken);
  }

  @Override protected Single<ReceivedResponse<SimpleResponse>> receivedResponse() {
    // The request is rebuilt on each call from the stored fields, and noRetryOnFailure is applied
    // to the received response.
    return loyalty.sendLoyaltyStatus(buildRequest())
        .receivedResponse()
        .compose(noRetryOnFailure());
  }

  private SendBuyerLoyaltyStatusRequest buildRequest() {
    // A null or blank employee token leaves creator_details null. For example, an empty employee
    // token sends only the phone and request tokens.
    return new SendBuyerLoyaltyStatusRequest.Builder().creator_details(
        Strings.isBlank(employeeToken) ? null
            : new CreatorDetails.Builder().employee(new Employee.Builder().employee_token(employeeToken).build()).build())
        .phone_token(phoneToken)
        .request_token(requestToken)
        .build();
  }

  public String getPhoneToken() {
    return phoneToken;
  }

  public String getEmployeeToken() {
    return employeeToken;
  }

  public String getRequestToken() {
    return requestToken;
  }
}
