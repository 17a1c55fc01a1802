/*
 * Lists each entry of a Data object's proof upload list as a row with its label and a
 * selected-state indicator. Row taps go to the hosting context, which the constructor casts to
 * ProofUploadClickListener. Selection is never changed here: a change shows only after updateData
 * swaps in the new Data and every row is rebound.
 */
package com.selderio.ui.imeiRegistry

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import com.selderio.data.model.Data

class ImeiRegistryProofUploadAdapter (private var data: Data,context: Context): RecyclerView.Adapter<ImeiRegistryProofUploadAdapter.ViewHolder>() {

    private val proofUploadClickListener: ProofUploadClickListener

    /**
     * The cast throws ClassCastException at construction if the context does not implement the
     * listener, so no other context can build this adapter.
     */
    init {
        // The hosting context is expected to implement the click listener
        proofUploadClickListener = context as ProofUploadClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_proof_upload, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  data.proofUploadList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val proofUploadModal = data.proofUploadList[position]
        holder.docLabelTextView.text = proofUploadModal.label

        // Both branches are needed because holders are recycled; without the else, a reused row
        // could keep an earlier selected row's indicator.
        if (proofUploadModal.isSelected) {
            holder.fileSelectedIndicatorIV.visibility = View.VISIBLE
        } else {
            holder.fileSelectedIndicatorIV.visibility = View.GONE
        }

        holder.docLayout.setOnClickListener {

            // The listener gets the whole Data plus the position captured when this row was bound,
            // not the single entry.
            proofUploadClickListener.onProofUploadClicked(data, position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var docLabelTextView: TextView = itemView.findViewById(R.id.docLabelTextView)
        var docLayout: RelativeLayout = itemView.findViewById(R.id.docLayout)
        var fileSelectedIndicatorIV: ImageView = itemView.findViewById(R.id.fileSelectedIndicatorIV)
    }

    interface ProofUploadClickListener {
        fun onProofUploadClicked(data: Data, position: Int)
    }

    fun updateData(data: Data) {
        this.data = data
        notifyDataSetChanged()

    }
}
