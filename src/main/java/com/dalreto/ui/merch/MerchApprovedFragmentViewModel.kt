/*
 * Holds the list state behind the approved merch screen. originlaItems keeps every loaded form,
 * and items is the subset or ordering actually bound to the list. Loading fills both lists, and
 * searching rebuilds items from originlaItems. Each sort reorders originlaItems in place and then
 * copies all of it into items, so a sort drops any active search filter. Row clicks on images,
 * location or phone become LiveEvents for an observer to handle.
 */
package com.dalreto.ui.merch

import androidx.databinding.ObservableArrayList
import com.ralteto.base.BaseFragmentViewModel
import com.ralteto.base.LiveEvent
import com.ralteto.utils.toDate
import com.selderio.BR
import com.selderio.R
import com.dalreto.model.MerchSchedulrForm
import com.dalreto.model.Upload
import me.tatarka.bindingcollectionadapter2.OnItemBind

class MerchApprovedFragmentViewModel : BaseFragmentViewModel() {

    val items: ObservableArrayList<MerchSchedulrForm> = ObservableArrayList()

    val originlaItems: ObservableArrayList<MerchSchedulrForm> = ObservableArrayList()

    val imagesClickEvent: LiveEvent<ArrayList<Upload>> = LiveEvent()

    /**
     * Binds each row to merch_approved_item and passes a click handler that forwards to the
     * events. The event fields declared below are read only when a row is bound, which happens
     * after construction.
     */
    val itemBind: OnItemBind<MerchSchedulrForm> = OnItemBind { itemBinding, position, item ->
        itemBinding
            .set(BR.item, R.layout.merch_approved_item)
            .bindExtra(
                BR.approveClick, object : OnApprovedClick {
                    override fun onImagesClicked(images: ArrayList<Upload>?) {
                        imagesClickEvent.value = images
                    }

                    override fun onLocationClicked(location: String?) {
                        locationClickEvent.value = location
                    }

                    override fun onPhoneClicked(phone: String?) {
                        phoneClickEvent.value = phone
                    }
                }
            )
    }

    val swipeRefreshEvent: LiveEvent<Void?> = LiveEvent()

    val locationClickEvent: LiveEvent<String> = LiveEvent()

    val phoneClickEvent: LiveEvent<String> = LiveEvent()

    /**
     * Replaces both lists; a null list leaves both empty.
     */
    fun loadData(item: List<MerchSchedulrForm>?) {
        items.clear()
        originlaItems.clear()
        items.addAll(item ?: emptyList())
        originlaItems.addAll(item ?: emptyList())
    }


    fun refresh() {
        // Only signals an observer to reload; no data changes here.
        swipeRefreshEvent.call()
    }
    /**
     * Store and owner names match case-insensitively, while comment, mobile and email match
     * case-sensitively. An empty query restores every item, and a query with no matches leaves
     * items empty.
     */
    fun search(query: String) {
        items.clear()
        if (query.isNotEmpty()) {
            val filteredList = originlaItems.filter {
                it.storeName?.contains(query,true)==true ||
                        it.ownerName?.contains(query,true)==true ||
                        it.merchComment?.contains(query)==true ||
                        it.storeOwnerMobile?.contains(query)==true ||
                        it.storeOwnerEmail?.contains(query)==true

            }
            if (filteredList.isNotEmpty()) {
                items.addAll(filteredList);
            }
        } else {
            items.addAll(originlaItems)
        }
    }

    fun ascSchedule() {
        if (originlaItems.size > 1) {
            // Nullable date keys put forms with no date first here and last in the descending
            // sorts. Lists of zero or one skip sorting, but items is still reset from
            // originlaItems.
            originlaItems.sortBy { it.merchScheduledDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    fun descSchedule() {
        if (originlaItems.size > 1) {
            originlaItems.sortByDescending { it.merchScheduledDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    fun ascCreated() {
        if (originlaItems.size > 1) {
            originlaItems.sortBy { it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    fun descCreated() {
        if (originlaItems.size > 1) {
            originlaItems.sortByDescending { it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    fun ascProcessed() {
        if (originlaItems.size > 1) {
            originlaItems.sortBy { it.merchVisitedDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    fun descProcessed() {
        if (originlaItems.size > 1) {
            originlaItems.sortByDescending { it.merchVisitedDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }


    interface OnApprovedClick {
        fun onImagesClicked(images: ArrayList<Upload>?)
        fun onLocationClicked(location: String?)
        fun onPhoneClicked(phone: String?)
    }
}
