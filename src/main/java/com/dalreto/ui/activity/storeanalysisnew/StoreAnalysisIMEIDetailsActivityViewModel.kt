/*
 * Holds IMEI search results for a list screen and filters them by a search string. load replaces
 * both the unfiltered originalItems and the displayed items, and updateItems appends to both.
 * search rebuilds items from originalItems. itemBind tells the binding adapter how to inflate each
 * result, including its nested IMEI-data and proof-upload lists.
 */
package com.dalreto.ui.activity.storeanalysisnew

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ralteto.base.BaseActivityViewModel
import com.selderio.BR
import com.selderio.R
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiDatum
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ProofUpload
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StoreAnalysisIMEIDetailsActivityViewModel : BaseActivityViewModel() {

    /**
     * Both lists are cleared before copying, so a null argument leaves both empty rather than
     * keeping earlier rows.
     */
    fun load(imeiSearchdata: ArrayList<IMEISearchdatum>?) {
        originalItems.clear()
        items.clear()
        originalItems.addAll(imeiSearchdata ?: emptyList())
        items.addAll(imeiSearchdata ?: emptyList())
    }

    /**
     * Appends without clearing or de-duplicating, so entries passed twice appear twice; items is
     * appended even while a search filter is applied.
     */
    fun updateItems(imeiSearchdata: ArrayList<IMEISearchdatum>?) {
        originalItems.addAll(imeiSearchdata ?: emptyList())
        items.addAll(imeiSearchdata ?: emptyList())
    }

    /**
     * Unfiltered list that search reads from; items is what the screen shows.
     */
    val originalItems = ObservableArrayList<IMEISearchdatum>()
    val count: ObservableField<String> = ObservableField()
    val items = ObservableArrayList<IMEISearchdatum>()

    /**
     * For each result, builds fresh lists from its imeiData and proofUploadList, treating null as
     * empty. It passes them as binding extras with their own item bindings, so the row layout can
     * render both nested lists.
     */
    val itemBind = OnItemBind<IMEISearchdatum> { itemBinding, _, searchdatum ->
        itemBinding.set(
            BR.item, R.layout.imei_details_improved
        ).bindExtra(
                BR.imeiDetailsItems,
                ObservableArrayList<ImeiDatum>().apply { addAll(searchdatum.imeiData ?: emptyList()) })
            .bindExtra(BR.imeiDetailsBinding, OnItemBind<ImeiDatum> { imeiDetailsBinding, _, _ ->
                imeiDetailsBinding.set(
                    BR.item,
                    R.layout.label_value_horizontal_item_improved
                )
            })
            .bindExtra(
                BR.proofDetailsItems,
                ObservableArrayList<ProofUpload>().apply {
                    addAll(searchdatum.proofUploadList ?: emptyList())
                })
            .bindExtra(BR.proofDetailsBinding, OnItemBind<ProofUpload> { imeiDetailsBinding, _, _ ->
                imeiDetailsBinding.set(
                    BR.item,
                    R.layout.item_proof_upload_improved
                )
            })
    }

    /**
     * Matching is a case-insensitive substring test on the title or on any imeiData label; for
     * example, "sam" matches the title "Samsung". An empty query restores every original item, and
     * no match leaves items empty.
     */
    fun search(s: String) {
        items.clear()
        if (s.isNotEmpty()) {
            val filteredItems = arrayListOf<IMEISearchdatum>()
            filteredItems.addAll(originalItems.filter {
                it.title?.contains(s, true) == true || it.imeiData?.map { imeiDatum -> imeiDatum.label }
                    ?.filter { imeiDatum -> imeiDatum.contains(s, true) }?.isNotEmpty() == true
            })
            if (filteredItems.isNotEmpty())
                items.addAll(filteredItems)
        } else {
            items.addAll(originalItems)
        }
    }
}
