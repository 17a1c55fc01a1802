/*
 * Lists each entry of an IMEISearchdatum's proof upload list as a row with its label and a
 * selected-state indicator. Taps go to the hosting context, which is cast to
 * ProofUploadClickListener. The data is fixed at construction and there is no update method, so a
 * changed selection shows only after a new adapter is made or a notify call is made on this one.
 */
package com.selderio.ui.imeiSearch

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selderio.R
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum

class ImeiSearchProofUploadAdapter (private val data: IMEISearchdatum,context: Context): RecyclerView.Adapter<ImeiSearchProofUploadAdapter.ViewHolder>() {

    val proofUploadClickListener: ProofUploadClickListener

    init {
        // The hosting context is expected to implement the click listener
        proofUploadClickListener = context as ProofUploadClickListener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_proof_upload, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The !! throws NullPointerException if the list is null, so the adapter fails on its
        // first layout pass instead of showing an empty list.
        return  data.proofUploadList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val proofUploadModal = data.proofUploadList!![position]
        holder.docLabelTextView.text = proofUploadModal.label

        // Both branches are needed because recycled holders keep their earlier visibility.
        if (proofUploadModal.isSelected) {
            holder.fileSelectedIndicatorIV.visibility = View.VISIBLE
        } else {
            holder.fileSelectedIndicatorIV.visibility = View.GONE
        }

        holder.docLayout.setOnClickListener {

            proofUploadClickListener.onProofUploadClicked(data, position)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        var docLabelTextView: TextView = itemView.findViewById(R.id.docLabelTextView)
        var docLayout: RelativeLayout = itemView.findViewById(R.id.docLayout)
        var fileSelectedIndicatorIV: ImageView = itemView.findViewById(R.id.fileSelectedIndicatorIV)
    }

    interface ProofUploadClickListener{
        /**
         * The parameter is nullable, although this adapter always passes its own non-null data.
         */
        fun onProofUploadClicked(data: IMEISearchdatum?, position: Int)
    }

}
