/*
 * Declares the box-office REST endpoints as a Retrofit interface, which RestClient turns into a
 * live ApiInterface bound to its base URL, OkHttp client and Gson converter. Each method only
 * builds a Call, and nothing is sent until the caller runs execute or enqueue; a Call can run only
 * once. The calls cover login and signup, event searches, seat reservation, cart and order
 * handling, refunds, ticket scans, reports and e-ticket delivery, and many share one order
 * identifier string. Gson fills the typed return values, JsonObject and JsonArray leave parsing to
 * the caller, and ResponseBody returns the raw bytes.
 */
package com.dortalin.boxoffice.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dortalin.boxoffice.models.AddCartResponseModel;
import com.dortalin.boxoffice.models.ApplicationDetailResponseModel;
import com.dortalin.boxoffice.models.AttendeesModel;
import com.dortalin.boxoffice.models.BarcodeResponseModel;
import com.dortalin.boxoffice.models.CartIemJson;
import com.dortalin.boxoffice.models.FindBestTicketModel;
import com.dortalin.boxoffice.models.GetAllTicketsResponseModel;
import com.dortalin.boxoffice.models.GetSubcategoryModel;
import com.dortalin.boxoffice.models.LocationIdModel;
import com.dortalin.boxoffice.models.LoginSignUpResponseModel;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.models.OrderdetailModel;
import com.dortalin.boxoffice.models.OrdersResponceModel;
import com.dortalin.boxoffice.models.OverviewResponseModel;
import com.dortalin.boxoffice.models.RefundAmountModel;
import com.dortalin.boxoffice.models.ReserveSeatModel;
import com.dortalin.boxoffice.models.SearchCustomerResponse;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    /**
     * The Authorization value is passed with each call. RestClient's interceptor adds one of its
     * own only when stored login data has both a token type and an access token, and Retrofit
     * leaves out a header whose value is null.
     */
    @GET("api/v2/eventGate/ApplicationDetails/GetApplicationDetails")
    Call<ApplicationDetailResponseModel> getApplicationDetails(
            @Query("applicationId") String applicationId,
            @Header("Authorization") String authorization);

    /**
     * Credentials go as form fields in the body, not the query string, so the password stays out
     * of the request URL. The server must read them from the form.
     */
    @FormUrlEncoded
    @POST("api/v2/eventGate/auth/login")
    Call<LoginSignUpResponseModel> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("domain") String domain,
            @Field("deviceToken") String deviceToken,
            @Field("loginFrom") String loginFrom);

    @POST("api/v2/eventGate/auth/Signup")
    Call<LoginSignUpResponseModel> signUp(@Body JsonObject jsonObject);

    /**
     * Paging is by page number and size, and both ints are always sent; a null searchTerm or
     * statusId drops that query parameter instead of sending it empty.
     */
    @GET("api/v2/eventGate/events/EventSearchByKeywords")
    Call<ArrayList<GetAllTicketsResponseModel>> getAllTickets(
            @Query("SearchTerm") String searchTerm,
            @Query("statusId") String statusId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    @GET("api/v2/eventGate/events/EventSectionTimesByShowId")
    Call<ArrayList<GetAllTicketsResponseModel>> getAllTicketsByShowID(
            @Query("showId") int showID,
            @Query("isPastEvent") boolean isPastEvent,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    @GET("api/v2/eventGate/sites/GetSystemTimeZones")
    Call<JsonArray> getSystemTimeZones();

    @GET("api/v2/eventGate/sites/SearchDomain")
    Call<JsonArray> searchDomain(@Query("searchString") String searchString);

    /**
     * ResponseBody carries the raw reply unparsed, and the caller should close it so the
     * connection is freed.
     */
    @GET("api/v2/eventGate/auth/reset")
    Call<ResponseBody> forgotPassword(@Query("email") String email);

    @GET("api/v2/eventGate/auth/logout")
    Call<ResponseBody> logOut(@Query("token") String token);

    @GET("api/v2/eventGate/events/EventOverview")
    Call<OverviewResponseModel> getEventOverview(
            @Query("eventType") int eventType,
            @Query("showId") int showId,
            @Query("eventTimeId") int eventTimeId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped, unlike the relative paths used by most endpoints above.
     */
    @GET("/api/v2/eventGate/attendees")
    Call<ArrayList<AttendeesModel>> getAttendees(
            @Query("eventType") int eventTypeId,
            @Query("showId") int showId,
            @Query("eventTimeId") int eventTimeId);

    @GET("api/v2/eventGate/events/ExportSalesReport")
    Call<ResponseBody> sendSalesReport( @Query("email") String email,
                                        @Query("showId") int showId,
                                        @Query("InstanceId") int instanceId);

    /**
     * The two booleans go into the query string as true or false, and instanceId is sent under the
     * capitalised name InstanceId, as in the sales report above.
     */
    @GET("api/v2/eventGate/events/ExportParticipants")
    Call<ResponseBody> sendParticipantsReport(  @Query("email") String email,
                                                @Query("showId") int showId,
                                                @Query("InstanceId") int instanceId,
                                                @Query("IncludeOrderSurveyQuestion") boolean isQuestion,
                                                @Query("IncludeOrderNotes") boolean isOrderNotes );

    @GET("api/v2/eventGate/sections/GetCategoryForReservedSeat")
    Call<ArrayList<ReserveSeatModel>> getReserveSeat(
            @Query("showId") int showId,
            @Query("showTimeId") int showTimeId);

    /**
     * Retrofit applies a Content-Type given here to the body in place of the media type set by the
     * Gson converter; a null value leaves the converter's type in force.
     */
    @POST("api/v2/eventGate/sections/GetBestAvailableSeatsForReservedSeat")
    Call<ArrayList<FindBestTicketModel>> findBestAvailableTickets(@Body JsonObject jsonObject, @Header("Content-Type") String headerParam);

    /**
     * The query names differ from the parameter names: showSectionId is sent as showId and timeID
     * as eventTimeId.
     */
    @GET("api/v2/eventGate/sections/GetSections")
    Call<ArrayList<GetSubcategoryModel>> getSubcategories(@Query("showId") int showSectionId, @Query("eventTimeId") int timeID);

    /**
     * Returns an untyped JsonObject, so the caller reads the reserved-seat order fields by name.
     */
    @POST("api/v2/eventGate/orders/CreateUpdateReservedSeatOrder")
    Call<JsonObject> addReserveTickettoCart(@Body JsonObject jsonObject, @Header("Content-Type") String headerParam);

    @POST("api/v2/eventGate/tickets/scan")
    Call<BarcodeResponseModel> scanTicket(@Body JsonObject jsonObject, @Header("Content-Type") String headerParam);

    @POST("api/v2/eventGate/tickets/scan/ResetTicket")
    Call<JsonObject> resetTicket(@Body JsonObject jsonObject, @Header("Content-Type") String headerParam);

    /**
     * All three ids are ints and always sent; searchTerm is dropped from the query when null.
     */
    @GET("api/v2/eventGate/orders")
    Call<ArrayList<OrdersResponceModel>> getOrderList(
            @Query("showId") int showId,
            @Query("eventType") int eventId,
            @Query("eventTimeId") int eventTimeId,
            @Query("searchTerm") String searchTerm);

    /**
     * This method, getOrderItemDetails and getMyCartList all GET the same order path and differ
     * only in the model Gson fills, so each sees only the fields its model declares. Retrofit
     * URL-encodes the identifier, so a slash in it becomes %2F instead of a new segment, and a
     * null identifier makes Retrofit throw.
     */
    @GET("api/v2/eventGate/orders/{orderIdentifier}")
    Call<OrderIdentifierResponseModel> getOrderDetails(@Path("orderIdentifier") String orderIdentifier);

    @GET("api/v2/eventGate/orders/{orderIdentifier}")
    Call<OrderdetailModel> getOrderItemDetails(@Path("orderIdentifier") String orderIdentifier);

    @POST("/api/v2/eventGate/orders/CompleteOrder")
    Call<MyCartItemModel> completeCheckoutOrder(@Body JsonObject jsonObject);

    @GET("api/v2/eventGate/orders/GetSquareUserInfoFromReceipt/{transactionId}")
    Call<ResponseBody> getUserInfo(@Path("transactionId") String transactionId);

    /**
     * Gson serializes the whole CartIemJson object as the request body, unlike the hand-built
     * JsonObject bodies the other POSTs take.
     */
    @POST("api/v2/eventGate/orders/CreateUpdateOrder")
    Call<AddCartResponseModel> addToCart(@Body CartIemJson jsonObject);

    @GET("api/v2/eventGate/orders/{orderIdentifier}")
    Call<MyCartItemModel> getMyCartList(@Path("orderIdentifier") String orderIdentifier);

    /**
     * Both refundOrder and cancelOrder POST with no request body, so the identifier in the path is
     * their only input.
     */
    @POST("/api/v2/eventGate/orders/{orderIdentifier}/FullRefundOrder")
    Call<RefundAmountModel> refundOrder(@Path("orderIdentifier") String orderIdentifier);

    @POST("/api/v2/eventGate/orders/{orderIdentifier}/cancel")
    Call<ResponseBody> cancelOrder(@Path("orderIdentifier") String orderIdentifier);

    /**
     * The email and text e-ticket calls take the same identifier path and a JsonObject body built
     * by the caller.
     */
    @POST("/api/v2/eventGate/orders/SendETicketsV2/{orderIdentifier}")
    Call<ResponseBody> sendEmailETickets(
            @Path("orderIdentifier") String orderIdentifier,
            @Body JsonObject requestBody);

    @POST("/api/v2/eventGate/orders/TextETicketsV2/{orderIdentifier}")
    Call<ResponseBody> sendPhoneETickets(
            @Path("orderIdentifier") String orderIdentifier,
            @Body JsonObject requestBody);

    @POST("/api/v2/eventGate/orders/ClearCart/{orderIdentifier}")
    Call<ResponseBody> clearCart(@Path("orderIdentifier") String orderIdentifier);

    /**
     * The only PATCH here, it sends the caller's JsonObject to the attendees of the order named in
     * the path.
     */
    @PATCH("/api/v2/eventGate/orders/{orderIdentifier}/attendees")
    Call<ResponseBody> markAdmitOrder(
            @Path("orderIdentifier") String orderIdentifier,
            @Body() JsonObject jsonObject
    );

    /**
     * The search term travels as a URL-encoded path segment, so a term like a b is sent as a%20b
     * and a slash in it cannot split the path.
     */
    @GET("/api/v2/eventGate/orders/SearchCustomers/{SearchTerm}")
    Call<ArrayList<SearchCustomerResponse>> searchCustomers(
            @Path("SearchTerm") String searchTerm);

    /**
     * The promo code goes in the query string of a POST that has no body; removeCouponCode below
     * needs only the identifier.
     */
    @POST("api/v2/eventGate/orders/{orderIdentifier}/ApplyPromoCode")
    Call<ResponseBody> applyCouponCode(
            @Path("orderIdentifier") String orderIdentifier,
            @Query("promoCode") String promoCode);

    @POST("api/v2/eventGate/orders/{orderIdentifier}/RemovePromoCode")
    Call<ResponseBody> removeCouponCode(@Path("orderIdentifier") String orderIdentifier);

    // Full endpoint URL is supplied by the caller
    @POST
    Call<ResponseBody> setSquareSDK(@Url String url,
                                    @Header("Authorization") String authHeader,
                                    @Body LocationIdModel jsonObject);

    /**
     * Like the time zone list, the currency list comes back as an untyped JsonArray.
     */
    @GET("api/v2/eventGate/sites/GetAllCurrency")
    Call<JsonArray> getAllCurrency();

    /**
     * The only DELETE here, it takes two URL-encoded path values and removes one item from the
     * order named by orderIdentifier.
     */
    @DELETE("api/v2/eventGate/orders/{orderIdentifier}/orderItems/{orderItemId}")
    Call<ResponseBody> deleteCartItem(
            @Path("orderIdentifier") String orderIdentifier,
            @Path("orderItemId") String orderItemId
    );
}
