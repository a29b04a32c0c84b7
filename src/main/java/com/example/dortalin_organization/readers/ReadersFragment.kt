package com.example.dortalin_organization.readers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortalin.boxoffice.R
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

/**
 * The readers screen (readers_dest): the readers the SDK knows with their states; connecting a
 * reader opens the SDK's reader settings.
 */
class ReadersFragment : Fragment(R.layout.readers_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val readers = MobilePaymentsSdk.readerManager().getReaders()
        view.findViewById<TextView>(R.id.total_label).text = getString(R.string.readers_total, readers.size)
        view.findViewById<RecyclerView>(R.id.reader_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ReaderAdapter(readers)
        }
        view.findViewById<View>(R.id.connect_button).setOnClickListener {
            MobilePaymentsSdk.settingsManager().showSettings { }
        }
        view.findViewById<View>(R.id.back_button).setOnClickListener { activity?.finish() }
    }

    private class ReaderAdapter(private val readers: List<ReaderInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.reader_in_list, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.reader_name).text = readers[position].name
            holder.itemView.findViewById<TextView>(R.id.state).text = readers[position].state.toString()
        }

        override fun getItemCount() = readers.size
    }
}
