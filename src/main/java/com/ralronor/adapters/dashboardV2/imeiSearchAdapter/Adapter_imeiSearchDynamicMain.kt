/*
 * Shows one card per IMEI search result, each with a title, a nested list of labels and a
 * horizontal strip of proof images. Two lists back it: listData is what is shown and counted,
 * while listDataFiltered keeps every loaded item so that filtering can always start from the full
 * set. addData replaces both lists, updateData appends to both, and the filter swaps listData for
 * a subset. The upload button on each card calls back to the hosting Context, so that Context must
 * implement UploadClickListener.
 */
package com.ralronor.adapters.dashboardV2.imeiSearchAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrovik.pref.SamsungIncentivePreferences
import com.mukesh.tinydb.TinyDB
import com.selderio.R
import com.selderio.ui.imeiSearch.ImeiSearchProofUploadAdapter
import com.ralronor.adapters.dashboardV2.Adapter_labelValueHorizontal
import com.ralronor.interfaces.ItemClickListener
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum

/**
 * layout and labelLayout let a subclass reuse this binding logic with other row and label layouts.
 */
open class Adapter_imeiSearchDynamicMain(
    private var listData: ArrayList<IMEISearchdatum>,
    private val context: Context,
    private val preferences: SamsungIncentivePreferences,


    val layout:Int = R.layout.imei_search_dynamic_main,
    val labelLayout:Int = R.layout.label_value_horizontal_item
) : RecyclerView.Adapter<RecyclerViewHolder_imeiSearchDynamicMain>(), Filterable {

    /**
     * This is a separate copy, so replacing listData in publishResults leaves the full set intact
     * here.
     */
    private var listDataFiltered = listData.toMutableList() as ArrayList<IMEISearchdatum>
    private val uploadClickListener: UploadClickListener
    private val tinyDB: TinyDB = TinyDB(context)

    init {
        // Any Context that does not implement UploadClickListener fails this cast with
        // ClassCastException when the adapter is built.
        uploadClickListener = context as UploadClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder_imeiSearchDynamicMain {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return RecyclerViewHolder_imeiSearchDynamicMain(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder_imeiSearchDynamicMain, position: Int) {
         holder.imeiTitle.text = listData[position].title
        // bindColor does nothing here; subclasses override it to style the card per item.
        bindColor(listData[position],holder.dynamicImprovedLayout)

        val resourceList: ArrayList<String> = ArrayList()
        val labelColorList: ArrayList<String?> = ArrayList()

        // imeiData must not be null for any bound item. Labels and their colours are collected in
        // the same order, so index i in both lists refers to the same entry.
        listData[position].imeiData!!.forEachIndexed { index, imeiDatum ->
            resourceList.add(listData[position].imeiData!![index].label)
            listData[position].imeiData?.get(index)?.let {
                labelColorList.add(it.labelColor)
            }
        }

        holder.imeiDetailRecyclerView.layoutManager = LinearLayoutManager(context)
        val adapterLabelValueHorizontal: Adapter_labelValueHorizontal = Adapter_labelValueHorizontal(resourceList, context,preferences,labelColorList,labelLayout)
        holder.imeiDetailRecyclerView.adapter = adapterLabelValueHorizontal


        val proofAdapter = ImeiSearchProofUploadAdapter(listData[position],context)
        // proofUploadList must not be null. The divider turns INVISIBLE rather than GONE, so it
        // keeps its space when there are no proofs.
        val proofList = listData[position].proofUploadList!!
        if (proofList.isEmpty()){
            holder.dividerIV.visibility = View.INVISIBLE
        }
        else{
            holder.dividerIV.visibility = View.VISIBLE
        }
        holder.proofRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        holder.proofRecyclerView.adapter = proofAdapter
        // The upload button appears only while at least one proof in this item is selected, and it
        // is removed from the layout otherwise.
        val isProofSelected = listData[position].proofUploadList!!.any{it.isSelected}

        if(isProofSelected){
            holder.uploadButton.visibility = View.VISIBLE
        }
        else{
            holder.uploadButton.visibility = View.GONE
        }
        holder.uploadButton.setOnClickListener {
            // The callback gets the position captured when the row was bound.
            uploadClickListener.onUploadClick(position)
        }
        holder.setItemClickListener(object : ItemClickListener {
            override fun onClick(view: View?, position: Int, longClick: Boolean) {

            }
        })


    }

    /**
     * Splits on a literal "|": "IMEI|123" gives ["IMEI", "123"], "IMEI" gives ["IMEI", ""], and
     * three or more parts give an empty list.
     */
    private fun returnLabelnValue(item: String): ArrayList<String> {
        val results = ArrayList<String>()
        val labelAndValue = item.split("\\|".toRegex()).toTypedArray()

        if (labelAndValue.size == 2) {
            results.add(labelAndValue[0])
            results.add(labelAndValue[1])
        } else if (labelAndValue.size == 1) {
            results.add(labelAndValue[0])
            results.add("")
        }
        return results
    }

    override fun getItemCount(): Int {
        return listData.size
    }
    
    /**
     * Both lists are cleared and refilled, so a filter that was showing a subset is replaced by
     * the new data.
     */
    fun addData(imeiSearchdatumList: ArrayList<IMEISearchdatum>) {
        this.listData.clear()
        this.listDataFiltered.clear()
        this.listData.addAll(imeiSearchdatumList)
        this.listDataFiltered.addAll(imeiSearchdatumList)
        try {
            notifyDataSetChanged()
        } catch (exception: java.lang.Exception) {
        }
    }

    fun updateData(imeiSearchdatumList: ArrayList<IMEISearchdatum>){
        // With 10 items shown and 5 added, rows 10 to 14 are reported as inserted.
        val oldSize = this.listData.size
        this.listData.addAll(imeiSearchdatumList)
        this.listDataFiltered.addAll(imeiSearchdatumList)
        try{
            notifyItemRangeInserted(oldSize,imeiSearchdatumList.size)
        }catch (e:java.lang.Exception){

        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {

                // A null constraint becomes the text "null" here.
                val constraint:String = p0.toString()
                // An item matches when its title or any of its IMEI labels contains the text
                val filtered: ArrayList<IMEISearchdatum> = if(constraint.isEmpty()) ArrayList(listDataFiltered) else {
                    // Matching ignores case, so "gal" matches a title of "Galaxy" or any label
                    // containing "GAL".
                    listDataFiltered.filter {
                        it.title?.contains(constraint, ignoreCase = true) == true ||
                                it.imeiData?.map{it.label}
                                    ?.filter { itr ->
                                        itr.contains(constraint, ignoreCase = true)
                                }
                                    ?.isNotEmpty() == true
                } as ArrayList<IMEISearchdatum>
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                // The shown list becomes the filtered subset, while listDataFiltered still holds
                // every item.
                listData = p1?.values as ArrayList<IMEISearchdatum>
                notifyDataSetChanged()
            }
        }


    }

    fun serach(searchText:String) {
    }

    open fun bindColor(imeiSearchdatum: IMEISearchdatum, dynamicImprovedLayout: RelativeLayout?) {

    }

    /**
     * Empties both the shown list and the full list that filtering reads from.
     */
    fun clearAll() {
        listData.clear()
        listDataFiltered.clear()

    }

    interface UploadClickListener {
        fun onUploadClick(position:Int)
    }
}
