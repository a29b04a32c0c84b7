/*
 * Runs the workflow its arguments choose, once per fragment instance, and shows each Terminal or
 * backend step as a row in a list. A payment chains callbacks: the created intent goes to collect,
 * the collected one to process, the processed one to capture through ApiClient, and a successful
 * capture opens the checkout screen with the amount and transaction ID. A step that fails is
 * logged and the chain stops there. The Cancelable kept from collecting or reading a card is what
 * cancel stops before leaving.
 */
package com.dortalin.boxoffice.stripe_terminal.fragment.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.CheckOutDetailActivity;
import com.dortalin.boxoffice.activities.tab.CheckOutDetailActivityTab;
import com.dortalin.boxoffice.databinding.FragmentEventBinding;
import com.dortalin.boxoffice.databinding.ListItemEventBinding;
import com.dortalin.boxoffice.stripe_terminal.NavigationListener;
import com.dortalin.boxoffice.stripe_terminal.model.Event;
import com.dortalin.boxoffice.stripe_terminal.network.ApiClient;
import com.stripe.stripeterminal.Terminal;
import com.stripe.stripeterminal.callable.Callback;
import com.stripe.stripeterminal.callable.Cancelable;
import com.stripe.stripeterminal.callable.PaymentIntentCallback;
import com.stripe.stripeterminal.callable.PaymentMethodCallback;
import com.stripe.stripeterminal.model.external.PaymentIntent;
import com.stripe.stripeterminal.model.external.PaymentIntentParameters;
import com.stripe.stripeterminal.model.external.PaymentMethod;
import com.stripe.stripeterminal.model.external.TerminalException;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one reader workflow and lists its steps as they happen: a payment (create the intent,
 * collect the card, process, capture, then complete the order's checkout) or reading a card to
 * reuse. Cancel stops collecting; Done leaves the workflow.
 */
public class EventFragment extends Fragment {
    /**
     * Argument keys written by the two factories and read in onCreateView; an absent REUSABLE
     * reads as false, which selects the payment.
     */
    private static final String AMOUNT = "amount";
    private static final String CURRENCY = "currency";
    private static final String REUSABLE = "reusable";

    /**
     * Rows of the list in the order they happened; log changes it only on the main thread.
     */
    private final List<Event> events = new ArrayList<>();
    private RecyclerView.Adapter<EventHolder> adapter;
    /**
     * What cancel can stop: the collect or read-card operation once it has begun, null before
     * that.
     */
    private Cancelable pending;
    /**
     * Kept on the instance, so a view created again for the same fragment does not start the
     * workflow a second time.
     */
    private boolean started;

    /**
     * The total is taken in the currency's smallest unit and becomes the intent's amount
     * unchanged.
     */
    public static EventFragment requestPayment(int total, String currencyCode) {
        Bundle args = new Bundle();
        args.putInt(AMOUNT, total);
        args.putString(CURRENCY, currencyCode);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static EventFragment readReusableCard() {
        Bundle args = new Bundle();
        args.putBoolean(REUSABLE, true);
        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEventBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false);
        adapter = new RecyclerView.Adapter<EventHolder>() {
            @NonNull
            @Override
            public EventHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new EventHolder(ListItemEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull EventHolder holder, int position) {
                holder.binding.setEvent(events.get(position));
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return events.size();
            }
        };
        binding.eventRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.eventRecyclerView.setAdapter(adapter);
        NavigationListener navigation = (NavigationListener) requireActivity();
        binding.cancelButton.setOnClickListener(v -> cancel(navigation));
        binding.doneButton.setOnClickListener(v -> navigation.onRequestExitWorkflow());
        Bundle args = requireArguments();
        // Both checks are needed: savedInstanceState covers a fragment restored from saved state,
        // where started is false again, and started covers a new view on the same instance.
        if (savedInstanceState == null && !started) {
            started = true;
            if (args.getBoolean(REUSABLE)) {
                readCard();
            } else {
                createPayment(args.getInt(AMOUNT), args.getString(CURRENCY));
            }
        }
        return binding.getRoot();
    }

    private void log(String message, String method) {
        // Posting to the main looper lets log be called from any callback thread while the list
        // and adapter are touched only on the main thread, where Android requires view changes.
        new Handler(Looper.getMainLooper()).post(() -> {
            events.add(new Event(message, method));
            adapter.notifyItemInserted(events.size() - 1);
        });
    }

    private void createPayment(long amount, String currency) {
        PaymentIntentParameters params = new PaymentIntentParameters.Builder().setAmount(amount).setCurrency(currency).build();
        Terminal.getInstance().createPaymentIntent(params, new Step("terminal.createPaymentIntent") {
            @Override
            void next(PaymentIntent intent) {
                // Only the collect step is kept as pending, so cancel can stop the wait for a card
                // but not create, process or capture.
                pending = Terminal.getInstance().collectPaymentMethod(intent, new Step("terminal.collectPaymentMethod") {
                    @Override
                    void next(PaymentIntent collected) {
                        Terminal.getInstance().processPayment(collected, new Step("terminal.processPayment") {
                            @Override
                            void next(PaymentIntent processed) {
                                // Capture runs inside the process callback, so its backend call
                                // runs on whatever thread delivers that callback.
                                capture(processed);
                            }
                        });
                    }
                });
            }
        });
    }

    /** Captures the payment through the backend, then completes the order's checkout with it. */
    private void capture(PaymentIntent intent) {
        try {
            ApiClient.capturePaymentIntent(intent.getId(), requireContext());
            log("Captured " + intent.getId(), "backend.capturePaymentIntent");
        } catch (Exception e) {
            // A failed capture is logged and stops here, so the checkout screen opens only for a
            // captured payment; valueOf turns a null message into text.
            log(String.valueOf(e.getMessage()), "backend.capturePaymentIntent");
            return;
        }
        // The checkout screen is picked by BoxOfficeApp.getTablet and gets the amount back in
        // major units: 1999 becomes 19.99.
        Intent checkout = new Intent(requireContext(), BoxOfficeApp.getTablet() ? CheckOutDetailActivityTab.class : CheckOutDetailActivity.class);
        checkout.putExtra("data", intent.getAmount() / 100.0);
        checkout.putExtra("TransactionType", "PayByCreditCard");
        checkout.putExtra("TransactionID", intent.getId());
        startActivity(checkout);
    }

    private void readCard() {
        pending = Terminal.getInstance().readReusableCard(new PaymentMethodCallback() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                log("Created " + paymentMethod.getId(), "terminal.readReusableCard");
            }

            @Override
            public void onFailure(TerminalException e) {
                log(String.valueOf(e.getMessage()), "terminal.readReusableCard");
            }
        });
    }

    private void cancel(NavigationListener navigation) {
        // With nothing pending or nothing left to stop, cancel leaves at once; otherwise it leaves
        // only after the Terminal confirms, and a failed cancel is logged as a row.
        if (pending == null || pending.isCompleted()) {
            navigation.onCancelCollectPaymentMethod();
            return;
        }
        pending.cancel(new Callback() {
            @Override
            public void onSuccess() {
                navigation.onCancelCollectPaymentMethod();
            }

            @Override
            public void onFailure(TerminalException e) {
                log(String.valueOf(e.getMessage()), "cancel");
            }
        });
    }

    /** One step of the payment: logs its outcome and goes on with the intent when it succeeded. */
    private abstract class Step implements PaymentIntentCallback {
        private final String method;

        Step(String method) {
            this.method = method;
        }

        abstract void next(PaymentIntent intent);

        @Override
        public void onSuccess(PaymentIntent intent) {
            // Every success is logged with the intent's ID and status before the next step starts;
            // on failure next is never called, so the chain ends.
            log(intent.getId() + ": " + intent.getStatus(), method);
            next(intent);
        }

        @Override
        public void onFailure(TerminalException e) {
            log(String.valueOf(e.getMessage()), method);
        }
    }

    private static class EventHolder extends RecyclerView.ViewHolder {
        final ListItemEventBinding binding;

        EventHolder(ListItemEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
