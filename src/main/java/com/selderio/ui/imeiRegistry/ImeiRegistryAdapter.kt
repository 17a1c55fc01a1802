/*
 * Shows a list of IMEI strings in a RecyclerView, with striped rows and a delete control on each
 * row. The adapter keeps its own copy of the list, which updateData replaces as a whole. Delete
 * taps go to the hosting context through DeleteListener, and that context removes the entry and
 * passes the new list back.
 */
package com.selderio.ui.imeiRegistry

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.selderio.R

class ImeiRegistryAdapter(private val context: Context) : RecyclerView.Adapter<ImeiRegistryAdapter.ViewHolder>() {

    /**
     * The context must implement DeleteListener. Otherwise this cast throws ClassCastException
     * when the adapter is constructed.
     */
    private val deleteListener: DeleteListener = context as DeleteListener

    private val data = arrayListOf<String>()


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imeiTextView: TextView = itemView.findViewById(R.id.imeiTextView)
        val deleteIV: ImageView = itemView.findViewById(R.id.deleteIV)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.rootLayout)
        val deleteLayout: ConstraintLayout = itemView.findViewById(R.id.deleteLayout)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_imei, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches set a color because recycled holders keep their previous background. Even
        // positions (0, 2, 4) get gray_light and odd ones are transparent.
        if(position%2==0){
            holder.rootLayout.setBackgroundColor(context.getColor(R.color.gray_light))
        } else {
            holder.rootLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        holder.imeiTextView.text = data[position]
        holder.deleteIV.setOnClickListener { deleteListener.onDelete(position) }

        holder.deleteLayout.setOnClickListener {
            deleteListener.onDelete(position)
        }

    }

    fun updateData(list: ArrayList<String>){
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    interface DeleteListener{
        fun onDelete(position: Int)
    }
}
