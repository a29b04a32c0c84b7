/*
 * Drives the order details screen. It loads an order from the REST API and fills the bound layout
 * with it, then handles every button: print, mark admitted, e-ticket by email or text, refund or
 * cancel, and back. When opened from checkout without an order id, it first looks up the session's
 * pending order, completes the checkout, and then loads the resulting order. Printing goes one of
 * two ways. StarIO printers found by background port searches get a text receipt plus bitmap
 * tickets paged on a timer. A Bluetooth printer reached through the shared BoxOfficeApp.boca
 * object gets tag-formatted command strings, one ticket per attendee. Connection state for that
 * printer is shared through static BoxOfficeApp fields and is reported back through the
 * bocaconnect callback, a message handler and a polling thread.
 */
package com.dortalin.boxoffice.viewmodels;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.zxing.WriterException;
import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.HomeScreenActivity;
import com.dortalin.boxoffice.activities.mobile.OrdersDetailsActivity;
import com.dortalin.boxoffice.activities.tab.HomeScreenActivityTab;
import com.dortalin.boxoffice.databinding.ActivityOrdersDetailsBinding;
import com.dortalin.boxoffice.databinding.RowLayoutOrderTicketBinding;
import com.dortalin.boxoffice.interfaces.BocaConnectStatus;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.models.MyCartItemModel;
import com.dortalin.boxoffice.models.OrderIdentifierResponseModel;
import com.dortalin.boxoffice.models.OrderdetailModel;
import com.dortalin.boxoffice.models.RefundAmountModel;
import com.dortalin.boxoffice.printer.Communication;
import com.dortalin.boxoffice.printer.ModelCapability;
import com.dortalin.boxoffice.retrofit.RestClient;
import com.dortalin.boxoffice.retrofit.RetrofitCallback;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.Constants;
import com.dortalin.boxoffice.utils.Utility;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.starioextension.ICommandBuilder;
import com.starmicronics.starioextension.StarIoExt;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Extends Observable and implements BocaConnectStatus so that onInit can register this instance
 * with BoxOfficeApp.setBocaConnect, which makes bocaconnect the entry point for printer connection
 * results.
 */
public class OrdersDetailsViewModel extends Observable implements BocaConnectStatus {

    Context context;
    RestClient restClient;
    SessionManager sessionManager;
    ActivityOrdersDetailsBinding activityOrdersDetailsBinding;
    AppCompatActivity appCompatActivity;
    OrdersDetailsActivity ordersDetailsActivity;
    /**
     * orderID picks the load path: non-empty loads that order directly, empty at checkout triggers
     * the complete-checkout sequence. amountStr and status hold the last refund response values.
     */
    String orderID = "", amountStr = "", status = "";
    private String strUserRole, orderNumber;
    Double amount = 0.0;
    /**
     * Chosen in setOrderData from payment type and total; it decides whether the refund button
     * runs refundOrder or cancelOrder.
     */
    private boolean isRefund;
    /**
     * isAdmitt starts true and is cleared after a successful admit call, so later taps on the
     * admit button do nothing. isFromCheckOut switches both the initial layout and where back
     * navigation goes.
     */
    private boolean isAdmitt = true, isFromCheckOut;
    /**
     * Both fields point at the same loaded order once details arrive. The API calls read
     * orderMyCartItemModel's identifier, while printing reads orderDetailModel, so none of these
     * actions should run before the first load succeeds.
     */
    private OrderdetailModel orderMyCartItemModel, orderDetailModel;
    /**
     * Shared between the printer callback, the Bluetooth ticket loop and each Bluetooth ticket
     * print, which all dismiss or cancel whatever dialog is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled from background threads by SearchPrinterTask. Only the first entry is ever used as
     * the print target, and the list stays empty until a search finishes.
     */
    private List<PortInfo> mPrinterPortList = new ArrayList<PortInfo>();
    private String transactionId;
    private String transactionType;

    /*** BOCA INIT DECLARE START ***/
    private static final int REQUEST_ENABLE_BT = 1;
    private BluetoothAdapter myBluetoothAdapter;
    private ArrayAdapter<String> BTArrayAdapter;
    List<BluetoothDevice> bluetoothDevices = new ArrayList<>();
    int totalTitleLength = 40;
    int totalPriceLength = 15;
    int totalQtyLength = 10;
    int totalTotalLength = 20;
    /**
     * Message codes understood by the mHandler class below. Connection lost and restored both
     * refresh the status; attempting reconnection runs the retry loop.
     */
    protected static final int CONNECTION_LOST = 3;
    protected static final int CONNECTION_RESTORED = 4;
    protected static final int ATTEMPTING_RECONNECTION = 5;
    private Handler handler;
    private Runnable runnable;
    private CountDownTimer countdown;
    /*** BOCA INIT DECLARE END ***/

    private final Communication.SendCallback mPrinterCallback = new Communication.SendCallback() {
        // Closes any open progress dialog and maps the StarIO communication result to a localized
        // message shown as a centered toast. Unknown results fall to a generic error string. It
        // runs once per sendCommands call, so a multi-page ticket job shows one toast per page.
        @Override
        public void onStatus(boolean result, Communication.Result communication_result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String title = null;
            switch (communication_result) {
                case Success:
                    title = context.getString(R.string.str_success_print);
                    break;
                case ErrorOpenPort:
                    title = context.getString(R.string.str_failed_open_port_print);
                    break;
                case ErrorBeginCheckedBlock:
                    title = context.getString(R.string.str_printer_offline_print);
                    break;
                case ErrorEndCheckedBlock:
                    title = context.getString(R.string.str_print_checkedoffline);
                    break;
                case ErrorReadPort:
                    title = context.getString(R.string.str_read_port_print);
                    break;
                case ErrorWritePort:
                    title = context.getString(R.string.str_write_port_print);
                    break;
                default:
                    title = context.getString(R.string.str_unknownerr);
                    break;
            }

            Utility.showCenterToastMessage(context, title);
        }
    };
    /**
     * Log tag used by the print builders to echo each printed line.
     */
    private String TAG = "OrderDetials";
    private boolean stop = false;
    /**
     * Handler created in onInit that processes the connection message codes. It is also used by
     * its own handler class to post CONNECTION_RESTORED after a successful reconnect.
     */
    private Handler mHandler;
    private int i = 0;
    private boolean isStarted = false;

    /**
     * Expects an AppCompatActivity as context, because the cast to it fails for any other context.
     * All setup work, including the network load, starts from here through onInit.
     */
    public OrdersDetailsViewModel(Context context, ActivityOrdersDetailsBinding orderDetailsActivityBinding, String orderId, String transactionId, String transactionType, boolean isFromCheckoutScreen) {
        this.context = context;
        appCompatActivity = (AppCompatActivity) context;
        orderID = orderId;
        this.transactionId = transactionId;
        this.transactionType = transactionType;
        isFromCheckOut = isFromCheckoutScreen;
        activityOrdersDetailsBinding = orderDetailsActivityBinding;
        ordersDetailsActivity = new OrdersDetailsActivity();
        onInit();
    }

    /**
     * Sets up the session, REST client and handler, configures the layout for the checkout or
     * browse mode, and starts loading data. It then decides print button visibility from the
     * settings and kicks off printer discovery. The order matters: strUserRole must be read before
     * setOrderData runs, and a Boca printer setting overrides the txtPrint visibility set just
     * above it.
     */
    private void onInit() {
        sessionManager = new SessionManager(context);
        restClient = new RestClient(context);
        // Lower-cased once here so setOrderData can compare it against the check-in role strings.
        strUserRole = sessionManager.getLoginData().getRole().toLowerCase();
        mHandler = getHandler();

        // In checkout mode the screen shows the completion banner, the admit and new-sale controls
        // and a sound, and it hides the back arrow so the user leaves through new sale.
        if (isFromCheckOut) {
            activityOrdersDetailsBinding.txtTitleTop.setText("" + context.getString(R.string.str_new_ticket_sale));
            activityOrdersDetailsBinding.llOrderComplete.setVisibility(View.VISIBLE);
            activityOrdersDetailsBinding.btnMarkAdmit.setVisibility(View.VISIBLE);
            activityOrdersDetailsBinding.tvNewSale.setVisibility(View.VISIBLE);
            activityOrdersDetailsBinding.imgBack.setVisibility(View.GONE);

            Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnMarkAdmit, true);
            Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnEmailEticket, true);
            Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnTextEticket, true);
            Utility.playClickSound(context, R.raw.cashregister);
            // A non-empty id loads that order. Otherwise the pending session order is completed
            // first, and its details are loaded afterwards.
            if (orderID != null && orderID.length() > 0) {
                getOrderDetails(orderID);
            } else {
                getOrderDetails();
            }

        } else {
            activityOrdersDetailsBinding.txtTitleTop.setText("" + context.getString(R.string.str_orders_details));
            activityOrdersDetailsBinding.llOrderComplete.setVisibility(View.GONE);
            activityOrdersDetailsBinding.btnMarkAdmit.setVisibility(View.GONE);
            activityOrdersDetailsBinding.tvNewSale.setVisibility(View.GONE);
            activityOrdersDetailsBinding.imgBack.setVisibility(View.VISIBLE);

            Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnEmailEticket, true);
            Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnTextEticket, true);
            getOrderDetails(orderID);
        }
        if (!sessionManager.getSettingModel().getNoPrinter()) {
            activityOrdersDetailsBinding.txtPrint.setVisibility(View.VISIBLE);
        } else {
            activityOrdersDetailsBinding.txtPrint.setVisibility(View.GONE);
        }
        setValidator();

        // The two searches run independently and both append to mPrinterPortList, one for
        // Bluetooth ports and one for USB ports, so the list may hold ports from either or both.
        if (sessionManager.getSettingModel().getStartPrinter()) {
            new SearchPrinterTask().execute("BT:");
        }

        if (sessionManager.getSettingModel().getStartMcPrinter()) {
            new SearchPrinterTask().execute("USB:");
        }

        // For the Boca printer, the print link stays hidden until a connection is confirmed,
        // either by setupBocaPrinter or by bocaconnect.
        if (sessionManager.getSettingModel().getBocaPrinter()) {
            activityOrdersDetailsBinding.txtPrint.setVisibility(View.GONE);
            initializeBoca();
        }

        BoxOfficeApp.setBocaConnect(this);

    }

    /**
     * Prepares Bluetooth printing. It starts or cancels device discovery, fills the device picker
     * list with bonded devices and restores the saved printer address. A device without a
     * Bluetooth adapter gets a toast and skips the rest, leaving BTArrayAdapter created but empty.
     */
    public void initializeBoca() {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BTArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);

        if (myBluetoothAdapter == null) {
            Toast.makeText(context, "Your device does not support Bluetooth", Toast.LENGTH_LONG).show();
            return;
        }
        Set<BluetoothDevice> pairedDevices = myBluetoothAdapter.getBondedDevices();
        find();
        list();
        // The inner scan runs once, after the last bonded device is added, and looks for a device
        // whose address contains the saved Boca address. An empty saved address skips the match
        // entirely.
        for (BluetoothDevice bt : pairedDevices) {
            bluetoothDevices.add(bt);
            if (bluetoothDevices.size() == pairedDevices.size()) {
                for (int i = 0; i < bluetoothDevices.size(); ++i) {
                    if (sessionManager.getBocaAddress().length() > 0) {
                        if (bluetoothDevices.get(i).getAddress().contains(sessionManager.getBocaAddress())) {
                            BoxOfficeApp.selectedDevice = sessionManager.getBocaAddress();
                            break;
                        }
                    }
                }
            }
        }
        // Whatever the loop matched, selectedDevice ends up equal to the saved address. An empty
        // saved address therefore leads setupBocaPrinter to open the device picker.
        BoxOfficeApp.selectedDevice = sessionManager.getBocaAddress();
        setupBocaPrinter();
    }

    /**
     * If the shared connection is already up, it only reveals the print link. If it is down and no
     * device has been chosen, it asks the user to pick one; if it is down but a device is set, it
     * does nothing here.
     */
    private void setupBocaPrinter() {
        if (BoxOfficeApp.connected) {
            // Already Connected to Printer
            activityOrdersDetailsBinding.txtPrint.setVisibility(View.VISIBLE);
        } else {
            if (!BoxOfficeApp.connected && BoxOfficeApp.selectedDevice.length() == 0) {
                showPairedDevices();
            }
        }
    }

    /**
     * Attaches the shared email and phone field validators with their empty and invalid messages.
     * The click handlers run their own checks again before sending.
     */
    private void setValidator() {
        Utility.checkEmailValidator(activityOrdersDetailsBinding.tilEmail, activityOrdersDetailsBinding.edtEmail, context.getString(R.string.str_please_enter_email), context.getString(R.string.str_please_enter_valid_email));
        Utility.checkPhoneValidator(activityOrdersDetailsBinding.tilPhoneNumber, activityOrdersDetailsBinding.edtPhoneNumber, context.getString(R.string.str_please_enter_phone_number), context.getString(R.string.str_please_enter_valid_phone_number));
    }

    /**
     * Fetches one order by id with a progress dialog. On success it stores the response for
     * printing and renders it. A 401 error shows the message and logs out once it is acknowledged;
     * any other error only shows an alert.
     */
    private void getOrderDetails(String orderID) {
        new RestClient(context);
        RestClient.getApiInterface().getOrderItemDetails(orderID).enqueue(new RetrofitCallback<OrderdetailModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(OrderdetailModel response) {
                orderDetailModel = response;
                setOrderData(response);
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
                }
            }
        });

    }

    /**
     * Rebuilds the ticket rows from scratch, which is why llTicketList is cleared first; a second
     * load would otherwise duplicate the rows. It then fills the totals, buyer and contact fields
     * and sets the refund button's enabled state, visibility, label and mode.
     */
    private void setOrderData(OrderdetailModel response) {

        orderMyCartItemModel = response;
        activityOrdersDetailsBinding.llTicketList.removeAllViews();

        for (int i = 0; i < response.getOrderItems().size(); i++) {
            OrderdetailModel.OrderItem orderItem = response.getOrderItems().get(i);

            RowLayoutOrderTicketBinding orderTicketBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_layout_order_ticket, activityOrdersDetailsBinding.llTicketList, false);
            orderTicketBinding.tvPrice.setText("" + Utility.paymentFormat("" + orderItem.getLineItemUnitPrice(), true));
            orderTicketBinding.tvQty.setText("" + orderItem.getQuantity());
            orderTicketBinding.tvTicketType.setText("" + orderItem.getSectionTitle());
            orderTicketBinding.tvTotal.setText("" + Utility.paymentFormat("" + orderItem.getLineItemTotalPrice(), true));

            activityOrdersDetailsBinding.llTicketList.addView(orderTicketBinding.getRoot());
        }

        // Both total fields show the same order total, prefixed with the session's currency code.
        activityOrdersDetailsBinding.tvOrderAllTotal.setText(sessionManager.getCurrencyCode() + Utility.paymentFormat("" + response.getOrderTotal(), true));
        activityOrdersDetailsBinding.tvOrderTotal.setText(sessionManager.getCurrencyCode() + Utility.paymentFormat("" + response.getOrderTotal(), true));
        activityOrdersDetailsBinding.tvPaymentType.setText("" + response.getPaymentType());
        activityOrdersDetailsBinding.tvOrderNumber.setText("" + response.getOrderNumber());
        activityOrdersDetailsBinding.tvOrderDate.setText("" + Utility.getOrderDate(response.getOrderDate()));

        OrderdetailModel.Buyer buyer = response.getBuyer();
        activityOrdersDetailsBinding.tvBuyerName.setText(buyer.getFirstName() + " " + buyer.getLastName());
        if (buyer.getEmail() != null) {
            activityOrdersDetailsBinding.edtEmail.setText("" + buyer.getEmail());
        }
        // Appends the phone number one character at a time. Each pass sets the field to its
        // current text plus the next character, so any listener on the field sees every step, and
        // text already in the field stays as a prefix.
        if (buyer.getPhone() != null) {
            for (int i = 0; i < buyer.getPhone().toString().length(); i++) {
                activityOrdersDetailsBinding.edtPhoneNumber.setText(Utility.getEditText(activityOrdersDetailsBinding.edtPhoneNumber) + buyer.getPhone().toString().charAt(i));
            }
        }

        String paymentType = response.getPaymentType().toString().trim();

        // Users whose role matches either check-in string can see the refund button but cannot
        // press it.
        if (strUserRole.toLowerCase().equals(context.getString(R.string.str_checkin)) || strUserRole.toLowerCase().equals(context.getString(R.string.str_check_in))) {
            activityOrdersDetailsBinding.btnRefund.setEnabled(false);
            activityOrdersDetailsBinding.btnRefund.setClickable(false);
        } else {
            activityOrdersDetailsBinding.btnRefund.setClickable(true);
            activityOrdersDetailsBinding.btnRefund.setEnabled(true);
        }

        // Visibility comes from the application setting and is independent of the enabled state
        // set just above it.
        if (sessionManager.getApplicationData().getBoxOfficeAllowRefunds()) {
            activityOrdersDetailsBinding.btnRefund.setVisibility(View.VISIBLE);
        } else {
            activityOrdersDetailsBinding.btnRefund.setVisibility(View.GONE);
        }


        // Comp, cash, check and free payments, or a total that formats to 0.00, have nothing to
        // refund through the payment path, so the button becomes cancel order. For example, a card
        // order totalling 12.50 gets the refund label and isRefund is true.
        if (paymentType.equalsIgnoreCase(Constants.Comp) || paymentType.equalsIgnoreCase(Constants.Cash) || paymentType.equalsIgnoreCase(Constants.CheckPayment) || paymentType.equalsIgnoreCase(Constants.Free) || Utility.getDoubleDecimalValue(response.getOrderTotal()).equalsIgnoreCase("0.00")) {
            isRefund = false;
            activityOrdersDetailsBinding.btnRefund.setText("" + context.getString(R.string.str_cancel_order));
        } else {
            isRefund = true;
            activityOrdersDetailsBinding.btnRefund.setText("" + context.getString(R.string.str_refund));

            if (paymentType.equalsIgnoreCase(Constants.Free)) {
                activityOrdersDetailsBinding.btnMarkAdmit.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Single click dispatcher for the layout's buttons, keyed by view id. Both print controls
     * share printTicket, and both the back arrow and new sale share onBackPress.
     */
    public void onClick(View v) {
        String email;
        String phone;
        switch (v.getId()) {
            case R.id.btnPrintTickets:
                printTicket();
                break;
            case R.id.btnMarkAdmit:
                if (isAdmitt) {
                    markAdmitt();
                }
                break;
            case R.id.btnEmailEticket:
                email = Utility.getEditText(activityOrdersDetailsBinding.edtEmail);
                // The send request only starts after validation passes. A failure sets the error
                // on the matching input layout.
                if (validateEmail(email)) {
                    sendEmailTicket(email);
                }
                break;
            case R.id.btnTextEticket:
                phone = Utility.getEditText(activityOrdersDetailsBinding.edtPhoneNumber);
                if (validatePhone(phone)) {
                    sendPhoneTicket(phone);
                }
                break;
            case R.id.btnRefund:
                // Both branches ask for confirmation first. Only a yes answer reaches the network
                // call, and isRefund decides which call that is.
                if (isRefund) {
                    Utility.showTwoButtonsDialog(context, "", context.getString(R.string.str_are_you_sure_want_to_cancel_this_ticket), context.getString(R.string.str_yes), context.getString(R.string.str_no), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked) {
                                refundOrder();
                            }
                        }
                    });
                } else {
                    Utility.showTwoButtonsDialog(context, "", context.getString(R.string.str_are_you_sure_want_to_cancel_and_delete_this_order), context.getString(R.string.str_yes), context.getString(R.string.str_no), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            if (isClicked) {
                                cancelOrder();
                            }
                        }
                    });
                }
                break;
            case R.id.imgBack:
                onBackPress();
                break;
            case R.id.txtPrint:
                printTicket();
                break;
            case R.id.tvNewSale:
                onBackPress();
                break;
        }
    }

    /**
     * Prints the current order on whichever printer type the settings select. The StarIO branch
     * takes precedence when both StarIO and Boca settings are on. The Boca branch runs only if the
     * shared connection is up and a device is chosen; otherwise it opens the device picker.
     */
    private void printTicket() {
        LinearLayout viewTicket = activityOrdersDetailsBinding.llTicketView;

        if (sessionManager.getSettingModel().getStartPrinter() || sessionManager.getSettingModel().getStartMcPrinter()) {
            // The port list fills asynchronously from the searches started in onInit, so a print
            // attempt before any search finds a port only shows the not-connected message.
            if (mPrinterPortList == null || mPrinterPortList.isEmpty()) {
                Utility.showCenterToastMessage(context, context.getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_you_are_not_connected_to_any_printer));
            } else {
                // Fixes the widths of the ticket sections to the on-screen ticket width, with the
                // list and bottom blocks 40 px narrower, before the ticket bitmaps are rendered
                // from these views.
                int width = viewTicket.getWidth();
                LinearLayout llFirst = viewTicket.findViewById(R.id.llFirst);
                llFirst.getLayoutParams().width = width;

                LinearLayout llBottom = viewTicket.findViewById(R.id.llBottom);
                LinearLayout ticketListLayout = viewTicket.findViewById(R.id.llTicketList);
                ticketListLayout.getLayoutParams().width = width - 40;
                llBottom.getLayoutParams().width = width - 40;

                String portName;

                // A Bluetooth port is addressed as "BT:" plus its MAC address; any other port uses
                // its own port name. Only the first discovered port is used.
                if (mPrinterPortList.get(0).getMacAddress().contains("BT:")) {
                    portName = "BT:" + mPrinterPortList.get(0).getMacAddress();
                } else {
                    portName = mPrinterPortList.get(0).getPortName();
                }

                // Sends the text receipt first, with a 10000 ms timeout. The per-attendee barcode
                // tickets follow through checkTicketsStar only when the order has items.
                Communication.sendCommands(this, appendCommands(ModelCapability.getEmulation(0), orderDetailModel), portName, "Portable", 10000, context, mPrinterCallback);

                if (orderDetailModel.getOrderItems().size() > 0) {
                    checkTicketsStar(orderDetailModel, viewTicket);
                }
            }
        } else if (sessionManager.getSettingModel().getBocaPrinter() || sessionManager.getSettingModel().getBocaPrinterLeft()) {

            // The chosen device is saved to the session before printing so that later sessions can
            // restore it in initializeBoca.
            if (BoxOfficeApp.connected && BoxOfficeApp.selectedDevice.length() > 0) {
                sessionManager.setBocaAddress(BoxOfficeApp.selectedDevice);
                checkPrinterStatuc();
            } else {
                showPairedDevices();
            }

        }

    }

    /**
     * Guards the Bluetooth ticket loop so it runs only when the loaded order has at least one
     * item.
     */
    private void checkPrinterStatuc() {
        if (orderDetailModel.getOrderItems().size() - 1 >= 0) {
            checkItemSize(orderDetailModel);
        }
    }

    /**
     * Prints one Bluetooth ticket per attendee across all order items, using the right-aligned or
     * left-aligned layout depending on which Boca setting is on.
     */
    private void checkItemSize(OrderdetailModel orderDetailModel) {
        // The dialog shown here is cancelled by the first ticket print, because each print call
        // cancels it if it is still showing.
        progressDialog = Utility.showProgressDialog(context);

        // The title, event, price and venue values are taken per order item, so every attendee of
        // an item shares them. The price is the item's line total, not a per-ticket price.
        for (int i = 0; i < orderDetailModel.getOrderItems().size(); i++) {

            String printOrderNum = orderDetailModel.getOrderNumber();
            String printSectionTitle = orderDetailModel.getOrderItems().get(i).getOrderItemTitle();
            String printEventTitle = orderDetailModel.getOrderItems().get(i).getEventTitle() + " ";
            String printPriceTotal = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderDetailModel.getOrderItems().get(i).getLineItemTotalPrice());
            String printVenue = orderDetailModel.getOrderItems().get(i).getVenue().getTitle();
            String printAddress = orderDetailModel.getOrderItems().get(i).getVenue().getStreetAddress();

            if (printSectionTitle.contains(printEventTitle)) {
                printSectionTitle.replace(printEventTitle, "");
                printSectionTitle.trim();
            }

            if (orderDetailModel.getOrderItems().get(i).getAttendee().size() > 0) {
                for (int j = 0; j < orderDetailModel.getOrderItems().get(i).getAttendee().size(); j++) {
                    String firstName = orderDetailModel.getOrderItems().get(i).getAttendee().get(j).getFirstName();
                    String lastName = orderDetailModel.getOrderItems().get(i).getAttendee().get(j).getLastName();
                    String barcode = orderDetailModel.getOrderItems().get(i).getAttendee().get(j).getBarcode();

                    // getBocaPrinter selects the layout from printBocaTicket; otherwise the
                    // left-layout variant is used, which is how the getBocaPrinterLeft setting
                    // reaches this point.
                    if (sessionManager.getSettingModel().getBocaPrinter()) {
                        printBocaTicket(printEventTitle, printOrderNum, printSectionTitle, printPriceTotal, printVenue, firstName, lastName, barcode);
                    } else {
                        printBocaTicketLeft(printEventTitle, printOrderNum, printSectionTitle, printPriceTotal, printVenue, firstName, lastName, barcode);
                    }
                }
            } else {
                // Each item without attendees triggers its own toast, while items that have
                // attendees still print.
                Utility.showCenterToastMessageBoca(context, "There is no attendee in this Order.");
            }

        }
    }

    /**
     * Builds one view per attendee ticket with a barcode image, the item title and a dashed
     * separator, then renders them into bitmaps with two tickets per page. For example, three
     * attendees across any number of items give two pages: tickets 1 and 2, then ticket 3 alone.
     */
    private void checkTicketsStar(OrderdetailModel orderDetailModel, View viewTicket) {

        LinearLayout llTopmost = new LinearLayout(context);
        ArrayList<LinearLayout> tickets = new ArrayList<>();
        ArrayList<Bitmap> viewBitmap = new ArrayList<>();

        // The on-screen ticket view's size sets each ticket's layout size, 120 px narrower than
        // the view.
        int width = viewTicket.getWidth();
        int height = viewTicket.getHeight();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width - 120, height);
        params.setMargins(0, 5, 0, 5);
        llTopmost.setLayoutParams(params);
        llTopmost.getLayoutParams().width = activityOrdersDetailsBinding.llTicketView.getWidth();
        llTopmost.setOrientation(LinearLayout.VERTICAL);
        llTopmost.setBackground(context.getDrawable(R.drawable.retangular_white_border_shape));

        for (int i = 0; i < orderDetailModel.getOrderItems().size(); i++) {
            String title = orderDetailModel.getOrderItems().get(i).getOrderItemTitle();
            for (int j = 0; j < orderDetailModel.getOrderItems().get(i).getAttendee().size(); j++) {
                String barcodeNumber = orderDetailModel.getOrderItems().get(i).getAttendee().get(j).getBarcode();

                LinearLayout llToaddWindow = new LinearLayout(context);
                LinearLayout.LayoutParams ticketParams = new LinearLayout.LayoutParams(width - 120, height);
                llToaddWindow.setLayoutParams(ticketParams);
                llToaddWindow.setOrientation(LinearLayout.VERTICAL);
                ImageView imgBarCode = new ImageView(context);

                // A barcode that cannot be encoded is logged, and its ticket is still added
                // without an image.
                try {
                    imgBarCode.setImageBitmap(Utility.getBarcodeFromUrl(context, barcodeNumber));
                } catch (WriterException e) {
                    e.printStackTrace();
                }

                llToaddWindow.addView(imgBarCode);

                TextView txtTitle = new TextView(context);
                txtTitle.setGravity(Gravity.CENTER);
                txtTitle.setText(title);
                txtTitle.setTextSize(20);
                txtTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
                llToaddWindow.addView(txtTitle);

                TextView txtLineView = new TextView(context);
                txtLineView.setGravity(Gravity.CENTER);
                txtLineView.setText("_ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ _ ");
                llToaddWindow.setGravity(Gravity.CENTER);
                llToaddWindow.addView(txtLineView);

                tickets.add(llToaddWindow);
                // Two tickets share one printed page
                if (llTopmost.getChildCount() == 1) {
                    llTopmost.addView(llToaddWindow);
                    viewBitmap.add(Utility.createBitmapFromViewDynamic(llTopmost));
                    llTopmost.removeAllViews();
                } else {
                    llTopmost.addView(llToaddWindow);
                }

            }
            // After each item, a half-filled page is carried over so the next item's first ticket
            // can complete it. Only after the last item is a single leftover ticket rendered
            // alone.
            if (llTopmost.getChildCount() == 2) {
                viewBitmap.add(Utility.createBitmapFromViewDynamic(llTopmost));
                llTopmost.removeAllViews();
            } else {
                if (i == orderDetailModel.getOrderItems().size() - 1) {
                    if (llTopmost.getChildCount() == 1) {
                        viewBitmap.add(Utility.createBitmapFromViewDynamic(llTopmost));
                        llTopmost.removeAllViews();
                    }
                }
            }
        }

        // Hands the page bitmaps to printStarTicket, which consumes the list one page at a time.
        printStarTicket(viewBitmap);
    }

    /**
     * Prints the first bitmap in the list, removes it, and schedules itself again after one second
     * until the list is empty. An empty list ends the chain silently, and a missing port shows the
     * not-connected message instead.
     */
    private void printStarTicket(ArrayList<Bitmap> viewBitmap) {

        if (mPrinterPortList == null || mPrinterPortList.isEmpty()) {
            Utility.showCenterToastMessage(context, context.getString(R.string.str_sorry) + "\n" + context.getString(R.string.str_you_are_not_connected_to_any_printer));
        } else {

            if (!viewBitmap.isEmpty()) {

                String portName;

                if (mPrinterPortList.get(0).getMacAddress().contains("BT:")) {
                    portName = "BT:" + mPrinterPortList.get(0).getMacAddress();
                } else {
                    portName = mPrinterPortList.get(0).getPortName();
                }

                // Each page goes out as its own command job, using the same port choice as
                // printTicket and the same callback, so each page dismisses the dialog and shows a
                // status toast.
                Communication.sendCommands(this, createCoupon(viewBitmap.get(0)), portName, "Portable", 10000, context, mPrinterCallback);
                viewBitmap.remove(0);

                // The one-second gap spaces out successive print jobs. The handler is created on
                // the calling thread, so that thread must have a looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        printStarTicket(viewBitmap);
                    }
                }, 1000); // in milliseconds here 1000 is 1 second

            }
        }

    }


    /**
     * Sends one ticket to the shared Bluetooth printer as a sequence of tag-prefixed strings:
     * event title, section title lines, QR code, location, attendee, order number, price and a
     * footer.
     */
    private void printBocaTicket(String EventTitle, String PrintOrderNum, String PrintSectionTitle, String PrintPriceTotal, String PrintVenue, String firstName, String lastName, String barcodeNumber) {

        BoxOfficeApp.boca.SendString("<fe9>");

        BoxOfficeApp.boca.SendString("<RC20,100><RTF7,13>");
        //Remember to check Title Event length

        BoxOfficeApp.boca.SendString(EventTitle);

        int strCount = PrintSectionTitle.length();

        Log.i("Title count", "" + strCount);

        // Titles of 54 characters or fewer go out as one line. Longer ones are split at spaces
        // into lines of at most 55 characters, and only the first three lines are sent.
        if (PrintSectionTitle.length() > 0) {
            if (strCount > 54) {
                List<String> titleLines = breakSentenceSmart(PrintSectionTitle, 55);
                String listOne = "", listTwo = "", listThree = "";
                if (titleLines.size() > 1) {
                    if (titleLines.size() > 2) {
                        listOne = titleLines.get(0);
                        listTwo = titleLines.get(1);
                        listThree = titleLines.get(2);
                    } else {
                        listOne = titleLines.get(0);
                        listTwo = titleLines.get(1);
                    }
                } else {
                    listOne = titleLines.get(0);
                }

                // One or two lines reuse the prefix of a short title, plus a second prefix for
                // line two. Three lines add a prefix ahead of those.
                if (listThree == "") {
                    if (listTwo == "") {
                        BoxOfficeApp.boca.SendString("<RC170,100><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listOne);
                    } else {
                        BoxOfficeApp.boca.SendString("<RC170,100><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listOne);
                        BoxOfficeApp.boca.SendString("<RC225,100><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listTwo);
                    }
                } else {
                    BoxOfficeApp.boca.SendString("<RC115,100><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listOne);

                    BoxOfficeApp.boca.SendString("<RC170,100><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listTwo);

                    BoxOfficeApp.boca.SendString("<RC225,100><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listThree);

                }
            } else {
                BoxOfficeApp.boca.SendString("<RC170,100><RTF7,9>");
                BoxOfficeApp.boca.SendString(PrintSectionTitle);
            }

        }

        String barcodeComplete = "<QRV2><RC200,1450><QR8>{" + barcodeNumber + "}";

        BoxOfficeApp.boca.SendString(barcodeComplete);


        // Each of the following strings starts with the previous one, so every send repeats the QR
        // code and the earlier fields before adding its own field.
        String locationTitleComplete = barcodeComplete + "<RC310,100><RTF7,9>Location: " + "<RTF7,9>" + PrintVenue;

        BoxOfficeApp.boca.SendString(locationTitleComplete);

        String attendeeFullName = locationTitleComplete + "<RC360,100><RTF7,9>Attendee: " + "<RTF7,9>" + firstName + " " + lastName;

        BoxOfficeApp.boca.SendString(attendeeFullName);


        String orderNumberSms = attendeeFullName + "<RC410,100><RTF7,9>Order Number: " + "<RTF7,9>" + PrintOrderNum;

        BoxOfficeApp.boca.SendString(orderNumberSms);


        String priceSms = orderNumberSms + "<RC460,100><RTF7,9>Price: " + "<RTF7,9>" + PrintPriceTotal;

        BoxOfficeApp.boca.SendString(priceSms);
        Log.i(TAG, "printBocaTicket: " + priceSms);

        String signature = "<RC500,100><RTF10,8>e-Ticketing Powered by ticketing.example";

        BoxOfficeApp.boca.SendString(signature);

        BoxOfficeApp.boca.SendString("<RC500,100><RTF10,8>e-Ticketing Powered by ticketing.example");

        BoxOfficeApp.boca.SendString("<p>");

        // Called once per attendee from checkItemSize, so the dialog closes after the first
        // ticket.
        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }

        Log.i(TAG, "printBocaTicket: " + signature);

    }

    /**
     * Same ticket sequence as printBocaTicket, with different position values in the tags, a
     * different QR placement, and titles split at 45 instead of 55 characters once they exceed 44.
     */
    private void printBocaTicketLeft(String EventTitle, String PrintOrderNum, String PrintSectionTitle, String PrintPriceTotal, String PrintVenue, String firstName, String lastName, String barcodeNumber) {

        int strCount = PrintSectionTitle.length();

        Log.i("Title count", "" + strCount);

        BoxOfficeApp.boca.SendString("<fe9>");
        BoxOfficeApp.boca.SendString("<RC20,300><RTF7,13>");
        //Remember to check Title Event length

        BoxOfficeApp.boca.SendString(EventTitle);

        if (PrintSectionTitle.length() > 0) {
            // Long titles are split at spaces into lines of at most 45 characters, and only the
            // first three lines are sent.
            if (strCount > 44) {
                List<String> titleLines = breakSentenceSmart(PrintSectionTitle, 45);
                String listOne = "", listTwo = "", listThree = "";
                if (titleLines.size() > 1) {
                    if (titleLines.size() > 2) {
                        listOne = titleLines.get(0);
                        listTwo = titleLines.get(1);
                        listThree = titleLines.get(2);
                    } else {
                        listOne = titleLines.get(0);
                        listTwo = titleLines.get(1);
                    }
                } else {
                    listOne = titleLines.get(0);
                }

                if (listThree == "") {
                    if (listTwo == "") {
                        BoxOfficeApp.boca.SendString("<RC170,300><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listOne);
                    } else {
                        BoxOfficeApp.boca.SendString("<RC170,300><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listOne);
                        BoxOfficeApp.boca.SendString("<RC225,300><RTF7,9>");
                        BoxOfficeApp.boca.SendString(listTwo);
                    }
                } else {
                    BoxOfficeApp.boca.SendString("<RC115,300><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listOne);

                    BoxOfficeApp.boca.SendString("<RC170,300><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listTwo);

                    BoxOfficeApp.boca.SendString("<RC225,300><RTF7,9>");
                    BoxOfficeApp.boca.SendString(listThree);

                }
            } else {
                BoxOfficeApp.boca.SendString("<RC170,300><RTF7,9>");
                BoxOfficeApp.boca.SendString(PrintSectionTitle);
            }

        }

        String barcodeComplete = "<QRV2><RC200,25><QR8>{" + barcodeNumber + "}";

        BoxOfficeApp.boca.SendString(barcodeComplete);


        String locationTitleComplete = barcodeComplete + "<RC310,300><RTF7,9>Location: " + "<RTF7,9>" + PrintVenue;

        BoxOfficeApp.boca.SendString(locationTitleComplete);

        String attendeeFullName = locationTitleComplete + "<RC360,300><RTF7,9>Attendee: " + "<RTF7,9>" + firstName + " " + lastName;

        BoxOfficeApp.boca.SendString(attendeeFullName);


        String orderNumberSms = attendeeFullName + "<RC410,300><RTF7,9>Order Number: " + "<RTF7,9>" + PrintOrderNum;

        BoxOfficeApp.boca.SendString(orderNumberSms);


        String priceSms = orderNumberSms + "<RC460,300><RTF7,9>Price: " + "<RTF7,9>" + PrintPriceTotal;

        BoxOfficeApp.boca.SendString(priceSms);
        Log.i(TAG, "printBocaTicket: " + priceSms);

        String signature = "<RC500,300><RTF10,8>e-Ticketing Powered by ticketing.example";

        BoxOfficeApp.boca.SendString(signature);

        BoxOfficeApp.boca.SendString("<RC500,300><RTF10,8>e-Ticketing Powered by ticketing.example");

        BoxOfficeApp.boca.SendString("<p>");

        if (progressDialog.isShowing()) {
            progressDialog.cancel();
        }

        Log.i(TAG, "printBocaTicket: " + signature);

    }

    /**
     * Cuts a string into consecutive fixed-size chunks, the last one possibly shorter. For
     * example, "abcdefg" with size 3 gives "abc", "def", "g". An empty string gives an empty list.
     */
    private static List<String> getParts(String string, int partitionSize) {
        List<String> parts = new ArrayList<String>();
        int len = string.length();
        for (int i = 0; i < len; i += partitionSize) {
            parts.add(string.substring(i, Math.min(len, i + partitionSize)));
        }
        return parts;
    }

    /**
     * Posts IsAdmitted true for the loaded order. On success it clears isAdmitt so the button
     * stops acting, greys it, relabels it and shows the response message in a snackbar. Errors
     * other than 401 are not shown to the user.
     */
    private void markAdmitt() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("IsAdmitted", true);
        new RestClient(context);
        RestClient.getApiInterface().markAdmitOrder(orderMyCartItemModel.getOrderIdentifier(), jsonObject).enqueue(new RetrofitCallback<okhttp3.ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(okhttp3.ResponseBody response) {
                isAdmitt = false;
                Utility.changeButtonColor(context, activityOrdersDetailsBinding.btnMarkAdmit, false);
                activityOrdersDetailsBinding.btnMarkAdmit.setText("" + context.getString(R.string.str_mark_admitted));
                Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_admitted_successfully), Utility.getErrorMessageFromResponse(response), R.color.colorAppGreenProgress, R.drawable.ic_true_icon);
            }

            @Override
            public void onError(okhttp3.ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                }
            }
        });
    }

    /**
     * Cancels the loaded order. On success it plays a sound and restarts at the phone or tablet
     * home screen with a cleared task and an isCancelledOrd extra set to the string "true", then
     * finishes this activity.
     */
    private void cancelOrder() {
        new RestClient(context);
        RestClient.getApiInterface().cancelOrder(orderMyCartItemModel.getOrderIdentifier()).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody response) {
                Utility.hideKeyboard((AppCompatActivity) context);
                Utility.playClickSound(context, R.raw.cancel_order);
                Intent intent;
                if (!BoxOfficeApp.getTablet()) {
                    intent = new Intent(context, HomeScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("isCancelledOrd", "true");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                } else {
                    intent = new Intent(context, HomeScreenActivityTab.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("isCancelledOrd", "true");
                    context.startActivity(intent);
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                }
            }
        });
    }


    /**
     * Requests a refund and interprets the response text. Known failure phrases show a red failure
     * snackbar, and an exact "refunded" shows an alert snackbar. Anything else counts as success:
     * it shows a green snackbar with the status and, when both status and amount are present, a
     * confirmation dialog that navigates back.
     */
    private void refundOrder() {
        new RestClient(context);
        RestClient.getApiInterface().refundOrder(orderMyCartItemModel.getOrderIdentifier()).enqueue(new RetrofitCallback<RefundAmountModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(RefundAmountModel response) {
                String msg = response.getMessage();

                // Status and amount are copied only when the message is longer than 2 characters.
                // Because they are fields, a shorter message leaves the values from a previous
                // refund or the initial empty strings in place.
                try {
                    if (response.getMessage().length() > 2) {
                        status = response.getStatus();
                        amountStr = response.getAmount();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (msg.contains("missing") || msg.equals("Oringal transaction's payment type is missing.") || msg.contains("Refund Error") || msg.equals("Only allow square, cash and by check payments orders.")) {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_refund_fail), msg, R.color.colorAppRed, R.drawable.ic_refund_icon);
                } else if (msg.equals("refunded")) {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_alert), msg, R.color.colorAppRed, R.drawable.ic_refund_icon);
                } else {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_refund_successfully), status, R.color.colorAppGreenProgress, R.drawable.ic_refund_icon);
                    Utility.playClickSound(context, R.raw.ding);
                    try {
                        // Builds the dialog text from the currency code, the amount parsed as a
                        // double and formatted, and the status in parentheses. An amount that does
                        // not parse is caught, and no dialog appears.
                        if (status.length() > 0 && amountStr.length() > 0) {
                            Utility.alertDialogWithReturn(context, context.getResources().getString(R.string.str_refund_successfully), sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(Double.parseDouble(amountStr)) + " " + "(" + status + ")", "Ok", new DialogClickListener() {
                                @Override
                                public void onClick(boolean isClicked) {
                                    onBackPress();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_refund_fail), Utility.getErrorMessageFromResponse(errorBody), R.color.colorAppRed, R.drawable.ic_refund_icon);
                }
            }
        });
    }

    /**
     * Rejects empty input and anything shorter than 14 characters, counting every character of the
     * field's text including any formatting. For example, "5551234567" with 10 characters fails.
     */
    private boolean validatePhone(String phone) {
        if (phone.isEmpty()) {
            Utility.setError(activityOrdersDetailsBinding.tilPhoneNumber, context.getString(R.string.str_please_enter_phone_number));
            return false;
        }

        if (phone.length() < 14) {
            Utility.setError(activityOrdersDetailsBinding.tilPhoneNumber, context.getString(R.string.str_please_enter_valid_phone_number));
            return false;
        }
        return true;
    }

    /**
     * Checks for empty input first, then checks the format through Utility.checkEmail, and sets
     * the matching error on the email input layout.
     */
    private boolean validateEmail(String email) {
        if (email.isEmpty()) {
            Utility.setError(activityOrdersDetailsBinding.tilEmail, context.getString(R.string.str_please_enter_email));
            return false;
        }

        if (!Utility.checkEmail(email)) {
            Utility.setError(activityOrdersDetailsBinding.tilEmail, context.getString(R.string.str_please_enter_valid_email));
            return false;
        }

        return true;
    }

    /**
     * Strips everything except digits and dots before sending, so "(555) 123-4567" is sent as
     * "5551234567".
     */
    private void sendPhoneTicket(String phone) {
        String phoneStr = phone.replaceAll("[^\\d.]", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Phone", phoneStr);

        new RestClient(context);
        RestClient.getApiInterface().sendPhoneETickets(orderMyCartItemModel.getOrderIdentifier(), jsonObject).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody response) {
                Utility.hideKeyboard((AppCompatActivity) context);
                Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_message_sent), Utility.getErrorMessageFromResponse(response), R.color.colorAppGreenProgress, R.drawable.ic_send_msg_icon);
                Utility.playClickSound(context, R.raw.sending_message);
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_error), Utility.getErrorMessageFromResponse(errorBody), R.color.colorAppRed, R.drawable.ic_send_msg_icon);
                }
            }
        });
    }

    /**
     * Sends the validated address as-is in the Email property. The success and error handling
     * mirror sendPhoneTicket.
     */
    private void sendEmailTicket(String email) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Email", email);

        new RestClient(context);
        RestClient.getApiInterface().sendEmailETickets(orderMyCartItemModel.getOrderIdentifier(), jsonObject).enqueue(new RetrofitCallback<ResponseBody>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(ResponseBody response) {
                Utility.hideKeyboard((AppCompatActivity) context);
                Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_message_sent), Utility.getErrorMessageFromResponse(response), R.color.colorAppGreenProgress, R.drawable.ic_send_msg_icon);
                Utility.playClickSound(context, R.raw.sending_message);
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.showsnackBar(context, activityOrdersDetailsBinding.llContainer, context.getResources().getString(R.string.str_error), Utility.getErrorMessageFromResponse(errorBody), R.color.colorAppRed, R.drawable.ic_send_msg_icon);
                }
            }
        });
    }

    /**
     * In checkout mode, leaving restarts the home screen for the device type with a cleared task,
     * so the user cannot come back to the completed sale. Otherwise it simply finishes the
     * activity.
     */
    public void onBackPress() {
        Utility.hideKeyboard((AppCompatActivity) context);

        if (isFromCheckOut) {
            Intent intent;
            if (!BoxOfficeApp.getTablet()) {
                intent = new Intent(context, HomeScreenActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            } else {
                intent = new Intent(context, HomeScreenActivityTab.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                ((AppCompatActivity) context).finish();
            }

        } else {
            ((AppCompatActivity) context).finish();
        }
    }

    /**
     * First step of the checkout completion sequence. It fetches the pending order through the
     * identifier stored in the session, keeps its order number, stores the returned identifier
     * back in the session and then calls completeOrder, which reads both.
     */
    private void getOrderDetails() {
        new RestClient(context);
        RestClient.getApiInterface().getOrderDetails(sessionManager.getOrderIdentifier()).enqueue(new RetrofitCallback<OrderIdentifierResponseModel>(context) {
            @Override
            public void onSuccess(OrderIdentifierResponseModel response) {
                orderNumber = response.getOrderNumber();
                sessionManager.setOrderIdentifier(response.getOrderIdentifier());
                completeOrder();
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }

    /**
     * Second step: posts the completion request with the transaction id and type from the
     * constructor, SMS ticket sending on, blank buyer fields and zero totals. On success it loads
     * the finished order by the identifier returned in the response.
     */
    private void completeOrder() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ClientTransactionId", transactionId);
        jsonObject.addProperty("TransactionType", transactionType);
        jsonObject.addProperty("TransactionNotes", "");
        jsonObject.addProperty("OrderIdentifier", sessionManager.getOrderIdentifier());
        jsonObject.addProperty("SendTicketsSms", true);


        // Uses the device name configured in settings when there is one, and the build model
        // otherwise.
        if (sessionManager.getSettingModel() != null && sessionManager.getSettingModel().getDeviceName() != null) {
            jsonObject.addProperty("DeviceName", sessionManager.getSettingModel().getDeviceName());
        } else {
            jsonObject.addProperty("DeviceName", "" + Build.MODEL);
        }

        jsonObject.addProperty("FirstName", "");
        jsonObject.addProperty("LastName", "");
        jsonObject.addProperty("Phone", "");
        jsonObject.addProperty("Email", "");
        jsonObject.addProperty("Address", "");
        jsonObject.addProperty("City", "");
        jsonObject.addProperty("Country", "");
        jsonObject.addProperty("PostalCode", "");
        jsonObject.addProperty("State", "");

        jsonObject.addProperty("SubTotal", 0);
        jsonObject.addProperty("TaxTotal", 0);
        jsonObject.addProperty("ServiceFee", 0);
        jsonObject.addProperty("GrandTotal", 0);
        jsonObject.addProperty("OrderNumber", orderNumber);

        new RestClient(context);
        RestClient.getApiInterface().completeCheckoutOrder(jsonObject).enqueue(new RetrofitCallback<MyCartItemModel>(context, Utility.showProgressDialog(context)) {
            @Override
            public void onSuccess(MyCartItemModel response) {

                Utility.playClickSound(context, R.raw.futuristic_click);
                // Clears the session's order identifier, order list and promo code so the next
                // sale starts with no pending order.
                sessionManager.setOrderIdentifier("");
                sessionManager.setOrderList("");
                sessionManager.setPromoCode("");
                getOrderDetails(response.getOrderIdentifier());
            }

            @Override
            public void onError(ResponseBody errorBody, int errorCode) {
                if (errorCode == 401) {
                    Utility.alertDialogWithReturn(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok), new DialogClickListener() {
                        @Override
                        public void onClick(boolean isClicked) {
                            Utility.clearDataLogout(context, sessionManager);
                        }
                    });
                } else {
                    Utility.alertDialog(context, "", Utility.getErrorMessageFromResponse(errorBody), context.getResources().getString(R.string.str_ok));
                }
            }
        });
    }

    /**
     * Connection result callback for the printer this instance registered in onInit. It hides the
     * loading overlay, then either reveals printing and starts connection polling, or records the
     * disconnect.
     */
    @Override
    public void bocaconnect(boolean isConnected) {

        hideProcess();
        if (isConnected) {
            AppendStatus("Connected");
            activityOrdersDetailsBinding.txtPrint.setVisibility(View.VISIBLE);
            MonitorInterfaceConnection();

        } else {
            stop = true;
            AppendStatus("Not Connected");
        }
    }

    /**
     * Toggles Bluetooth discovery: a running scan is cancelled, otherwise the picker list is
     * cleared and a new scan starts. It assumes myBluetoothAdapter is not null.
     */
    public void find() {
        if (myBluetoothAdapter.isDiscovering()) {
            // Already discovering: cancel the current operation
            myBluetoothAdapter.cancelDiscovery();
        } else {
            BTArrayAdapter.clear();
            myBluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Shows a dialog listing bonded devices, shown only when the adapter has entries. When
     * disconnected, tapping a row selects that device and starts a connection; when connected,
     * tapping any row closes the session instead.
     */
    public void showPairedDevices() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setTitle("Bluetooth devices");

        ListView modeList = dialog.findViewById(R.id.List);

        list();
        modeList.setAdapter(BTArrayAdapter);
        if (BTArrayAdapter.getCount() > 0) {
            dialog.show();
        }

        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
                if (!BoxOfficeApp.connected) {
                    // The stored value is the row's full text, which list() builds as the device
                    // name, a newline and the address.
                    BoxOfficeApp.selectedDevice = ((TextView) view).getText().toString();
                    sessionManager.setBocaAddress(BoxOfficeApp.selectedDevice);
                    // Connecting continues elsewhere. The loading overlay stays up until
                    // bocaconnect hides it.
                    BoxOfficeApp.connectBocaPrinter();
                    dipslayProcess();
                } else {
                    // The row content is ignored in this branch; tapping any row disconnects the
                    // current printer and reports the new state.
                    BoxOfficeApp.boca.CloseSessionBT();
                    BoxOfficeApp.connected = false;
                    SetupScreen();


                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the picker adapter with one "name newline address" row per bonded device. With no
     * bonded devices or no adapter, it shows a single placeholder row, which showPairedDevices
     * still counts as an entry.
     */
    public void list() {
        // Get a set of currently paired devices
        Set<BluetoothDevice> pairedDevices = new HashSet<>();

        if (myBluetoothAdapter != null && myBluetoothAdapter.getBondedDevices() != null) {
            pairedDevices = myBluetoothAdapter.getBondedDevices();
        }
        if (pairedDevices.size() > 0 && BTArrayAdapter != null) {
            BTArrayAdapter.clear();
            // Loop through paired devices
            for (BluetoothDevice device : pairedDevices) {
                // Add the name and address to an array adapter to show in a ListView
                BTArrayAdapter.add(device.getName() + "\n" + device.getAddress());
            }

        } else {
            String noDevices = "No any paired devices";
            BTArrayAdapter.clear();
            BTArrayAdapter.add(noDevices);
        }
    }

    /**
     * Handler bound to the looper of the thread that runs onInit, holding the activity only
     * weakly.
     */
    private Handler getHandler() {
        return new mHandler(appCompatActivity);
    }

    /**
     * Handles the connection message codes. Lost and restored update the shared connected flag and
     * the status. Reconnection retries opening the Bluetooth session in place.
     */
    private class mHandler extends Handler {
        private WeakReference<AppCompatActivity> activityReference;

        private mHandler(AppCompatActivity activity) {
            activityReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AppCompatActivity activity = activityReference.get();

            super.handleMessage(msg);
            switch (msg.what) {
                case CONNECTION_LOST:
                    AppendStatus("Interface Connection Lost");
                    BoxOfficeApp.connected = false;
                    SetupScreen();
                    break;
                case CONNECTION_RESTORED:
                    AppendStatus("Interface Connection Restored");
                    BoxOfficeApp.connected = true;
                    SetupScreen();
                    break;
                case ATTEMPTING_RECONNECTION:
                    BoxOfficeApp.connected = false;
                    // activity comes from a weak reference and is null once the activity has been
                    // collected. In that case this line throws.
                    Context context = activity.getApplicationContext();
                    // Up to three attempts, each after a 2-second sleep on the handler's own
                    // thread, so this case can block that thread for about 6 seconds. The loop
                    // stops early once OpenSessionBT reports success.
                    for (int i = 0; !BoxOfficeApp.connected & i < 3; i++) {
                        AppendStatus("Attempting to reconnect to " + BoxOfficeApp.selectedDevice);
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        BoxOfficeApp.connected = BoxOfficeApp.boca.OpenSessionBT(BoxOfficeApp.selectedDevice, context);
                    }
                    // A restored connection is reported by posting CONNECTION_RESTORED, which then
                    // updates the status and starts polling through SetupScreen.
                    if (BoxOfficeApp.connected) {
                        mHandler.sendEmptyMessage(CONNECTION_RESTORED);
                    } else {
                        AppendStatus("Interface Connection Not Restored");
                    }
                    break;
            }
        }
    }

    /**
     * All connection status text is shown to the user as a centered toast rather than written to a
     * log.
     */
    private void AppendStatus(String status) {
        Utility.showCenterToastMessageBoca(context, status);
    }

    /**
     * Shows the current shared connection state. When connected it also starts a polling thread,
     * so each call made while connected adds another one.
     */
    public void SetupScreen() {
        if (BoxOfficeApp.connected) {
            AppendStatus("Connected");
            MonitorInterfaceConnection();

        } else {
            AppendStatus("Not Connected");
        }
    }

    /**
     * Starts a background thread that checks the Bluetooth connection every 2 seconds. The flag is
     * not changed anywhere in this code, so the thread runs until the sleep or the check throws,
     * and the catch logs that and ends the thread.
     */
    private void MonitorInterfaceConnection() {

        Thread timer = new Thread(new Runnable() {
            boolean checking = true;

            @Override
            public void run() {
                try {
                    Looper.prepare();
                    while (checking) {
                        Thread.sleep(2000);
                        BoxOfficeApp.boca.VerifyConnectionBT();
                    }
                    Looper.loop();
                } catch (Throwable ignored) {
                    Timber.d(ignored);
                }
            }
        });
        timer.start();
    }

    /**
     * Searches for StarIO printers on the interface prefix passed to execute, such as "BT:" or
     * "USB:", and appends the results to mPrinterPortList. A search failure is logged and adds
     * nothing.
     */
    private class SearchPrinterTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... interfaceName) {

            try {
                ArrayList<PortInfo> BTPortList = StarIOPort.searchPrinter(interfaceName[0], context);

                // Runs on a background thread and appends to a list that printTicket reads on the
                // UI thread.
                mPrinterPortList.addAll(BTPortList);

            } catch (StarIOPortException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

        }
    }

    /**
     * Shows the centered loading overlay while a Bluetooth connection attempt is in progress.
     * bocaconnect hides it again.
     */
    private void dipslayProcess() {
        activityOrdersDetailsBinding.llCenterLoading.setVisibility(View.VISIBLE);
    }

    private void hideProcess() {
        activityOrdersDetailsBinding.llCenterLoading.setVisibility(View.GONE);

    }

    /**
     * Wraps one ticket page bitmap in a StarIO document: the image is compressed to the 576-dot
     * paper width with no rotation, followed by a partial cut with feed.
     */
    private byte[] createCoupon(Bitmap viewBitmap) {
        ICommandBuilder builder = StarIoExt.createCommandBuilder(ModelCapability.getEmulation(0));

        int paperWidth = 576;
        boolean compress = true;

        ICommandBuilder.CutPaperAction cutPaperAction = ICommandBuilder.CutPaperAction.PartialCutWithFeed;

        builder.beginDocument();

        builder.appendBitmap(viewBitmap, false, paperWidth, compress, ICommandBuilder.BitmapConverterRotation.Normal);

        builder.appendCutPaper(cutPaperAction);

        builder.endDocument();

        return builder.getCommands();
    }

    /**
     * Builds the StarIO text receipt: the buyer name centered, two label/value pairs (order and
     * payment type, date and order total), a dashed rule, the per-item lines, and then the order
     * total in double size on the right before a partial cut.
     */
    public byte[] appendCommands(StarIoExt.Emulation emulation, OrderdetailModel orderMyCartItemModel) {

        // The name already ends in two newlines, and the emphasis call below adds two more.
        String printCustName = orderMyCartItemModel.getBuyer().getFirstName() + " " + orderMyCartItemModel.getBuyer().getLastName() + "\n\n";
        String printOrderNum = orderMyCartItemModel.getOrderNumber();
        String printOrderDate = Utility.getOrderDate(orderMyCartItemModel.getOrderDate());
        String printPayType = orderMyCartItemModel.getPaymentType() + "\n";
        String printOrderTot = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderMyCartItemModel.getOrderTotal());
        // Both totals come from getOrderTotal, so the grand total line repeats the order total.
        String printGrandTot = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderMyCartItemModel.getOrderTotal());
        // Labels are laid out so the second column starts 17 characters in: "ORDER" plus 12
        // spaces, and "DATE" plus 13 spaces.
        byte[] bOrderNumPayType = "ORDER            PAYMENT TYPE".getBytes();
        byte[] bOrderDateOrdTotal = "DATE             ORDER TOTAL".getBytes();
        byte[] bLine = "--------------------------------".getBytes();

        StringBuilder printSecFromOriginNum = new StringBuilder();
        StringBuilder printSecBetReturnTot = new StringBuilder();

        // Pads the order number to 17 characters so the payment type lines up under its label. A
        // 5-character number gets 12 spaces. A number of 17 or more characters gets no gap at all.
        int orderNumberPadding = 17 - printOrderNum.length();

        // A fixed 9-space indent is placed before both the label and the value lines of each pair.
        for (int i = 0; i < 9; i++) {
            printSecFromOriginNum.append(" ");
        }

        for (int i = 0; i < orderNumberPadding; i++) {
            printSecBetReturnTot.append(" ");
        }

        StringBuilder printSecFromOriginDate = new StringBuilder();
        StringBuilder printSecBetReturnOrdTotal = new StringBuilder();

        // Same padding rule for the date, so the order total lines up under the ORDER TOTAL label.
        int orderDatePadding = 17 - printOrderDate.length();

        for (int i = 0; i < 9; i++) {
            printSecFromOriginDate.append(" ");
        }

        for (int i = 0; i < orderDatePadding; i++) {
            printSecBetReturnOrdTotal.append(" ");
        }

        ICommandBuilder builder = StarIoExt.createCommandBuilder(emulation);

        builder.beginDocument();
        // Text is encoded as UTF-8 to match the UTF-8 code page selected on the printer.
        Charset charset = StandardCharsets.UTF_8;
        builder.appendCodePage(ICommandBuilder.CodePageType.UTF8);
        builder.appendInternational(ICommandBuilder.InternationalType.USA);
        builder.appendCharacterSpace(0);

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);
        builder.appendEmphasis((printCustName + "\n\n").getBytes(charset));   //EmphasisOn
        Log.i(TAG, " " + printCustName + "\n\n");

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Left);
        builder.appendEmphasis((printSecFromOriginNum + new String(bOrderNumPayType) + "\n").getBytes(charset));   //EmphasisOn
        Log.i(TAG, " " + printSecFromOriginNum + new String(bOrderNumPayType) + "\n");

        builder.appendEmphasis((printSecFromOriginNum + printOrderNum + printSecBetReturnTot + printPayType + "\n\n").getBytes(charset));   //EmphasisOn
        Log.i(TAG, " " + printSecFromOriginNum + printOrderNum + printSecBetReturnTot + printPayType + "\n\n");

        builder.appendEmphasis((printSecFromOriginDate + new String(bOrderDateOrdTotal) + "\n").getBytes(charset));   //EmphasisOn
        Log.i(TAG, " " + printSecFromOriginDate + new String(bOrderDateOrdTotal) + "\n");

        builder.appendEmphasis((printSecFromOriginDate + printOrderDate + printSecBetReturnOrdTotal + printOrderTot + "\n\n").getBytes(charset));   //EmphasisOn
        Log.i(TAG, " " + printSecFromOriginDate + printOrderDate + printSecBetReturnOrdTotal + printOrderTot + "\n\n");

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Center);
        builder.append((new String(bLine) + "\n").getBytes(charset));
        Log.i(TAG, " " + new String(bLine) + "\n");


        // Item lines are written while the alignment is still the centered setting, which
        // inchTicketDetails switches to left before writing.
        inchTicketDetails(builder, orderMyCartItemModel, charset);

        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Right);
        builder.appendMultiple((printGrandTot + "\n").getBytes(charset), 2, 2);     //Double Height and Double Width
        Log.i(TAG, " " + printGrandTot + "\n");

        builder.appendCutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);

        builder.endDocument();

        return builder.getCommands();
    }

    /**
     * Writes each order item as its section title, wrapped at 40 characters once it is longer than
     * 39, followed by a "unit price * quantity = line total" line with currency codes and a blank
     * line. Empty titles print only the price line.
     */
    private void inchTicketDetails(ICommandBuilder builder, OrderdetailModel orderMyCartItemModel, Charset charset) {
        builder.appendAlignment(ICommandBuilder.AlignmentPosition.Left);

        for (int i = 0; i < orderMyCartItemModel.getOrderItems().size(); i++) {

            String printSectionTitle = orderMyCartItemModel.getOrderItems().get(i).getSectionTitle();
            int strCount = printSectionTitle.length();

            if (orderMyCartItemModel.getOrderItems().get(i).getSectionTitle().length() > 0) {
                if (strCount > 39) {
                    List<String> titleLines = breakSentenceSmart(orderMyCartItemModel.getOrderItems().get(i).getSectionTitle(), 40);
                    // Wrapped output is written only when the split gives more than one line. For
                    // example, a single 45-character word splits into two lines and prints, but a
                    // title that splits into only one line prints no title.
                    if (titleLines.size() > 1) {
                        for (int j = 0; j < titleLines.size(); j++) {
                            builder.append((titleLines.get(j) + "\n").getBytes(charset));
                            Log.i(TAG, " " + titleLines.get(j).toString() + "\n");
                        }
                    }
                } else {
                    builder.append((orderMyCartItemModel.getOrderItems().get(i).getSectionTitle() + "\n").getBytes(charset));
                    Log.i(TAG, " " + orderMyCartItemModel.getOrderItems().get(i).getSectionTitle() + "\n");
                }
            }

            String printPrice = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderMyCartItemModel.getOrderItems().get(i).getLineItemUnitPrice());
            String printQty = orderMyCartItemModel.getOrderItems().get(i).getQuantity().toString();
            String printTotal = sessionManager.getCurrencyCode() + Utility.getDoubleDecimalValue(orderMyCartItemModel.getOrderItems().get(i).getLineItemTotalPrice());


            builder.append((printPrice + " * " + printQty + " = " + printTotal + "\n\n").getBytes(charset));
            Log.i(TAG, " " + printPrice + " * " + printQty + " = " + printTotal + "\n\n");

        }


    }


    /**
     * Greedy word wrap on spaces into lines of at most size characters. Lines keep the trailing
     * space that follows each word: "aaa bbbb ccccc" at size 10 gives "aaa bbbb " and "ccccc". A
     * word longer than size is cut across lines: "abcdefghijkl" at size 5 gives "abcde", "fghij",
     * "kl". Input with no words gives an empty list.
     */
    private static List<String> breakSentenceSmart(String sentence, int size) {
        StringTokenizer st = new StringTokenizer(sentence, " ");
        List<String> sentences = new ArrayList<String>();
        StringBuilder sb = new StringBuilder();
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            boolean tokenPlaced = false;
            while (!tokenPlaced) {
                // A word that exactly fills the line is appended without a trailing space, and the
                // next word then starts a new line.
                if (sb.length() + token.length() == size) {
                    sb.append(token);
                    tokenPlaced = true;
                } else if (sb.length() + token.length() > size) {
                    // Only a word longer than a whole line is split. It fills the rest of the
                    // current line, and the remainder is tried again on the next line, possibly
                    // splitting again.
                    if (token.length() > size) {
                        int index = size - sb.length();
                        sb.append(token.substring(0, index));
                        token = token.substring(index);
                    }
                    // If the current word makes the length exceed the specified limit,write the current line to
                    // sentence array

                    sentences.add(sb.toString());
                    // The loop does not set tokenPlaced here, so the same token is tried again against
                    // the empty line.
                    sb = new StringBuilder();
                } else if (st.hasMoreTokens()) {
                    // If there are more tokens, append the current word to the line
                    sb.append(token).append(" ");
                    // The space goes only after words that have a following token, so the final
                    // word of the input never gets a trailing space.
                    tokenPlaced = true;
                } else {
                    // If there are no more tokens, write the current word and the line to sentence array
                    sb.append(token);
                    tokenPlaced = true;
                }
            }
        }
        // Write the last line to sentences array
        if (sb.length() > 0) {
            sentences.add(sb.toString());
        }
        return sentences;
    }

    /**
     * True only when the whole string matches the platform's phone pattern, not just part of it.
     */
    private boolean isValidMobile(String phone) {
        return Patterns.PHONE.matcher(phone).matches();
    }

}
