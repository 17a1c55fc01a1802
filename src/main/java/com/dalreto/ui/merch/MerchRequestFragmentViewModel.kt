/*
 * Keeps the list state for a merch request screen that uses data binding. loadData fills a master
 * list and a shown list with the same forms. search filters the master into the shown list. The
 * sort methods reorder the master in place and then copy all of it back into the shown list. Row
 * taps reach the screen as LiveEvents raised by a per-row callback object.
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

class MerchRequestFragmentViewModel : BaseFragmentViewModel() {
    val imagesClickEvent = LiveEvent<ArrayList<Upload>>()
    val locationClickEvent = LiveEvent<String>()
    val phoneClickEvent = LiveEvent<String>()
    val swipeToRefresh = LiveEvent<Void>()
    val scheduleClickedLiveEvent = LiveEvent<MerchSchedulrForm>()
    /**
     * This master list is what search and sorting read from, while items is the bound view, so an
     * edit made only to items is lost on the next search or sort.
     */
    val originlaItems = ObservableArrayList<MerchSchedulrForm>()
    val items = ObservableArrayList<MerchSchedulrForm>()
    /**
     * A null list counts as empty, and clearing both lists first makes a repeated load replace the
     * contents rather than append to them.
     */
    fun loadData(item: List<MerchSchedulrForm>?) {
        items.clear()
        originlaItems.clear()
        items.addAll(item ?: listOf())
        originlaItems.addAll(item ?: listOf())
    }

    fun refresh() {
        swipeToRefresh.call()
    }

    /**
     * Each row binds the form as BR.item in merch_request_item and gets a new OnScheduleClick as
     * BR.scheduleClick, whose methods only set the matching LiveEvent.
     */
    val itemBind =
        OnItemBind<MerchSchedulrForm> { itemBinding, position, item -> itemBinding.set(BR.item, R.layout.merch_request_item)
            .bindExtra(BR.scheduleClick,object :OnScheduleClick{
                override fun onScheduleClick(item: MerchSchedulrForm) {
                    scheduleClickedLiveEvent.value=item
                }

                override fun onImagesClicked(images: ArrayList<Upload>?) {
                    imagesClickEvent.value=images
                }

                override fun onLocationClicked(location: String?) {
                    locationClickEvent.value=location
                }

                override fun onPhoneClicked(phone: String?) {
                    phoneClickEvent.value=phone
                }

            })
        }

    interface OnScheduleClick{
        fun onScheduleClick(item:MerchSchedulrForm)
        fun onImagesClicked(images: ArrayList<Upload>?)
        fun onLocationClicked(location:String?)
        fun onPhoneClicked(phone:String?)
    }
    /**
     * Store and owner names match ignoring case, but comment, mobile and email are case-sensitive,
     * so "ali" matches storeName "Ali Store" but not merchComment "ALI visit". An empty query
     * restores every form, and a query with no match leaves the list empty.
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
     * Sorting the master keeps the order for later searches, but refilling items with every form
     * drops any active filter. A null createdDate sorts before all dates.
     */
    fun ascCreated() {
        if(originlaItems.size>1){
            originlaItems.sortBy { it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }

    /**
     * This is the newest-first twin of ascCreated, so forms with no createdDate end up last.
     */
    fun descCreated() {
        if(originlaItems.size>1){
            originlaItems.sortByDescending{ it.createdDate?.toDate("MMM dd,yyyy") }
        }
        items.clear()
        items.addAll(originlaItems)
    }
}
