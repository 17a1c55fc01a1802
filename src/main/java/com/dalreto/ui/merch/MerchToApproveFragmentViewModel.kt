/*
 * Keeps the list state for the merch approval screen. A master list is loaded once, search filters
 * it into the bound items list, and four sorts reorder the master by scheduled or created date
 * before copying it back. Each row gets an OnApproveClick whose methods turn taps into LiveEvents
 * for the fragment. refresh only fires swipeRefresh.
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

class MerchToApproveFragmentViewModel : BaseFragmentViewModel() {
    val imagesClickEvent = LiveEvent<ArrayList<Upload>>()
    val items = ObservableArrayList<MerchSchedulrForm>()
    /**
     * search and every sort read from this list rather than items, so it must hold the full
     * unfiltered data from loadData.
     */
    val originlaItems = ObservableArrayList<MerchSchedulrForm>()
    val swipeRefresh = LiveEvent<Void>()
    val onRescheduleClicked = LiveEvent<MerchSchedulrForm>()
    val onReviewClicked = LiveEvent<MerchSchedulrForm>()
    val locationClickEvent = LiveEvent<String>()
    val phoneClickEvent = LiveEvent<String>()
    /**
     * A null list counts as empty, and both lists are cleared first so that a reload replaces the
     * data.
     */
    fun loadData(item: List<MerchSchedulrForm>?) {
        items.clear()
        originlaItems.clear()
        items.addAll(item ?: listOf())
        originlaItems.addAll(item ?: listOf())
    }

    fun refresh() {
        swipeRefresh.call()
    }

    interface OnApproveClick {
        fun onApproveClick()
        fun onImagesClicked(images:ArrayList<Upload>?)
        fun onRescheduleClicked(item: MerchSchedulrForm)
        fun onReviewClicked(item: MerchSchedulrForm)
        fun onLocationClicked(location: String?)
        fun onPhoneClicked(phone: String?)
    }

    /**
     * Each row binds its form as BR.item in merch_to_approve_item, and BR.approveClick gets a new
     * callback object per bind. Reschedule and review send the form they are given, and images,
     * location and phone send the value they are given. onApproveClick raises no event.
     */
    val itemBind =
        OnItemBind<MerchSchedulrForm> { itemBinding, position, item -> itemBinding.set(BR.item, R.layout.merch_to_approve_item)
            .bindExtra(BR.approveClick,object : OnApproveClick {
                override fun onApproveClick() {
                }

                override fun onImagesClicked(images: ArrayList<Upload>?) {
                    imagesClickEvent.value=images
                }

                override fun onRescheduleClicked(item: MerchSchedulrForm) {
                    onRescheduleClicked.value=item
                }

                override fun onReviewClicked(item: MerchSchedulrForm) {
                    onReviewClicked.value=item
                }

                override fun onLocationClicked(location: String?) {
                    locationClickEvent.value=location
                }

                override fun onPhoneClicked(phone: String?) {
                    phoneClickEvent.value=phone
                }

            })
        }
    /**
     * Only storeName and ownerName ignore case. An empty query shows every form, and no match
     * leaves items empty.
     */
    fun search(query: String) {
        items.clear()
        if (query.isNotEmpty()) {
            var with =
                originlaItems.filter {
                    it.storeName?.contains(query, true) ?: false
                            || it.ownerName?.contains(query, true) ?: false
                            || it.merchComment?.contains(query) ?: false
                            || it.storeOwnerMobile?.contains(query) ?: false
                            || it.storeOwnerEmail?.contains(query) ?: false
                }

            if (with.isNotEmpty())
                items.addAll(with)
        } else {
            items.addAll(originlaItems)
        }

    }
    /**
     * The sort key is merchScheduledDate read with the "MMM dd,yyyy" pattern, and null keys go
     * first. Because the master is sorted in place, later searches keep this order. Refilling
     * items with all forms clears any search filter.
     */
    fun ascSchedule() {
        if(originlaItems.size>1){
            originlaItems.sortBy { it.merchScheduledDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    /**
     * Puts the latest scheduled forms first, so those with a null key go last.
     */
    fun descSchedule() {
        if(originlaItems.size>1){
            originlaItems.sortByDescending { it.merchScheduledDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }


    /**
     * Does the same as ascSchedule but keys on createdDate.
     */
    fun ascCreated() {
        if(originlaItems.size>1){
            originlaItems.sortBy { it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    /**
     * Puts the newest created forms first, with null keys last.
     */
    fun descCreated() {
        if(originlaItems.size>1){
            originlaItems.sortByDescending{ it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }
}
