package com.squareup.checkoutflow.core.error

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.glyph.GlyphTypeface
import com.squareup.glyph.SquareGlyphView
import com.squareup.noho.NohoButton
import com.squareup.sdk.reader.api.R
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import com.squareup.ui.resources.TextModel
import com.squareup.util.Preconditions
import com.squareup.util.Strings
import com.squareup.util.Views
import com.squareup.widgets.MessageView
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

class OrderErrorScreenWorkflowLayoutRunner(private val view: View) :
    LayoutRunner<OrderErrorScreenWorkflowScreen> {

    /**
     * The top buyer action bar.
     */
    private val buyerActionBar: BuyerNohoActionBar = Views.findById(view, R.id.buyer_action_bar)

    /**
     * The big warning glyph's title.
     */
    private val spinnerTitle: TextView = Views.findById(view, R.id.glyph_title)

    /**
     * The big warning glyph's message.
     */
    private val spinnerMessage: MessageView = Views.findById(view, R.id.glyph_message)

    /**
     * The button shown when there is an action to offer.
     */
    private val actionButton: NohoButton =
        Views.findById(view, R.id.payment_processing_primary_button)

    /**
     * The context used to evaluate Strings.
     */
    private val context: Context = view.context

    init {

        // Inflate the warning glyph and add it to its container.
        val glyphView = View.inflate(view.context, R.layout.checkout_glyph_view, null) as SquareGlyphView
        // The glyph is inflated with a null parent and then added to the container, so it is
        // created once per runner, not on every rendering.
        glyphView.setGlyph(GlyphTypeface.Glyph.CIRCLE_WARNING)
        Views.findById<ViewGroup>(view, R.id.glyph_container).addView(glyphView)
    }

    /**
     * Displays a big warning glyph with a title and a message for an error situation,
     * and optionally a button that invokes the rendering's action.
     *
     * Both the back handler and the action bar's X glyph call the rendering's
     * back callback.
     */
    override fun showRendering(rendering: OrderErrorScreenWorkflowScreen, containerHints: ContainerHints) {
        setTotal(rendering.buyerActionBarTitle)
        setSpinnerTitleText(rendering.glyphTitle.evaluate(context))
        setSpinnerMessageText(rendering.glyphMessage.evaluate(context))
        setUpActionButton(rendering.action, context)
        // Both back paths call the same callback, so each showRendering rebinds them to the newest
        // rendering's onBackPressed.
        view.setBackHandler {
            rendering.onBackPressed()
        }
        buyerActionBar.setupUpGlyph(GlyphTypeface.Glyph.X) { rendering.onBackPressed() }
        // A null subtitle hides it, so a subtitle from an earlier rendering never lingers.
        rendering.buyerActionSubtitle?.let {
            buyerActionBar.setSubtitle(it)
        } ?: buyerActionBar.hideSubtitle()
    }

    /**
     * Hides the [actionButton] when there is no action. When the action is `HasAction`,
     * shows [actionButton] and sets its text.
     *
     * When the user clicks on the [actionButton] the action's callback is invoked.
     */
    private fun setUpActionButton(
        action: Action,
        buyerContext: Context
    ) {
        when (action) {
            is Action.HasAction -> {
                actionButton.text = action.title.evaluate(buyerContext)
                // The listener is replaced on each rendering, so clicks always invoke the current
                // action; debouncing keeps a quick double tap from running it twice.
                actionButton.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun doClick(v: View) {
                        action.action.invoke()
                    }
                })
                Views.setVisible(actionButton)
            }
            // Gone rather than invisible, so the button takes no layout space when no action is
            // offered.
            Action.NoAction -> Views.setGone(actionButton)
        }
    }

    /** Displays [total] as the action bar title.  */
    private fun setTotal(total: TextModel<CharSequence>) {
        buyerActionBar.setTitle(total)
    }

    /** Displays [title] in the warning's title view.  */
    private fun setSpinnerTitleText(title: String) {
        // A blank title is rejected here, since the glyph title is the screen's main error text.
        Preconditions.nonBlank(title, "title")
        spinnerTitle.text = title
    }

    /** Displays [message] in the warning's message view.  */
    private fun setSpinnerMessageText(message: String) {
        // A blank message still keeps its space, being INVISIBLE rather than GONE, so the layout
        // does not shift between errors with and without messages.
        if (!Strings.isBlank(message)) {
            spinnerMessage.visibility = View.VISIBLE
            spinnerMessage.text = message
        } else {
            spinnerMessage.visibility = View.INVISIBLE
        }
    }

    /**
     * Binds this runner to the order_error_workflow layout for OrderErrorScreenWorkflowScreen
     * renderings.
     */
    companion object : AbstractWorkflowViewFactory.LayoutBinding<OrderErrorScreenWorkflowScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
        OrderErrorScreenWorkflowScreen::class, R.layout.order_error_workflow,
        runnerConstructor = ::OrderErrorScreenWorkflowLayoutRunner)
}
