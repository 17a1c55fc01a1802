/*
 * Holds a store report for the normal user screen and a filtered view of it driven by category
 * chips. loadItems stores the full list in originalReport, shows all of it in layoutItems, and
 * builds one unselected filter per distinct non-empty title. Tapping a filter toggles it and
 * rebuilds layoutItems from originalReport with only the rows whose title matches a selected
 * filter, ignoring case. When no filter is selected, every row is shown. Row taps and the date and
 * search buttons are sent out as LiveEvents for the screen to observe.
 */
package com.dalreto.ui.activity.storeanalysisnew.user

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.PropertyChangeRegistry
import com.ralteto.base.BaseActivityViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.ui.activity.storeanalysisnew.user.model.StoreAnalysisUserData
import me.tatarka.bindingcollectionadapter2.OnItemBind

class StoreAnalysisNormalUserViewModel : BaseActivityViewModel() {
    /**
     * Unfiltered source for every rebuild of layoutItems. It stays null until loadItems runs, so
     * filtering before then yields an empty list.
     */
    var originalReport: List<StoreAnalysisUserData>? = null
    val filterItems: ObservableArrayList<FilterItemStoreNewUser> = ObservableArrayList()
    val startDate: ObservableField<String> = ObservableField()
    val endDate: ObservableField<String> = ObservableField()
    val onStartDateClicked: LiveEvent<Void> = LiveEvent()
    val onSearchDateClicked: LiveEvent<Void> = LiveEvent()
    val onEndDateClicked: LiveEvent<Void> = LiveEvent()
    val filterItemBinding = OnItemBind<FilterItemStoreNewUser> { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.store_analysis_filter_row_new_user)
            .bindExtra(BR.click, object : OnFilterClickListener {
                override fun onFilterClicked(rowValue: FilterItemStoreNewUser) {
                    // The list is cleared first so repeated taps never stack rows on top of the
                    // previous result.
                    layoutItems.clear()
                    // Uses isSelected rather than the backing field so the chip is notified and
                    // redraws.
                    rowValue.isSelected = !rowValue.isSelected
                    if (filterItems.any { it.isSelected }) {
                        // Rows are appended one selected filter at a time in filter order, so with
                        // A and B selected, all A rows come before all B rows.
                        filterItems.filter { it.isSelected }.forEach { selectedCategory ->
                            layoutItems.addAll(
                                originalReport?.filter {
                                    it.title.equals(
                                        selectedCategory.itemName,
                                        true
                                    )
                                } ?: emptyList()
                            )
                        }
                    } else {
                        layoutItems.addAll(originalReport ?: emptyList())
                    }
                }

            })
    }
    val payoutItemClicked: LiveEvent<StoreAnalysisUserData> = LiveEvent()
    val imeiItemClicked: LiveEvent<StoreAnalysisUserData> = LiveEvent()
    /**
     * The list the screen shows, always rebuilt from originalReport.
     */
    val layoutItems: ObservableArrayList<StoreAnalysisUserData> = ObservableArrayList()
    val itemsBinding =
        OnItemBind<StoreAnalysisUserData> { itemBinding, _, _ ->
            itemBinding.set(BR.item, R.layout.normal_user_store_list_item)
                .bindExtra(BR.listener, object : OnRowItemClickListener {
                    override fun onPayoutItemClicked(item: StoreAnalysisUserData) {
                        this@StoreAnalysisNormalUserViewModel.payoutItemClicked.value = item
                    }

                    override fun onImeiItemClicked(item: StoreAnalysisUserData) {
                        this@StoreAnalysisNormalUserViewModel.imeiItemClicked.value = item
                    }
                })
        }

    /**
     * Replaces any earlier report and drops every filter selection. A null list shows no rows and
     * no filters.
     */
    fun loadItems(items: List<StoreAnalysisUserData>?) {
        originalReport = items
        layoutItems.clear()
        filterItems.clear()
        layoutItems.addAll(items ?: emptyList())
        // Titles are deduplicated by exact text in first-seen order, so titles A, B, A and an
        // empty one give filters A and B.
        filterItems.addAll(originalReport
            ?.filter {
                !it.title.isNullOrEmpty()
            }?.distinctBy {
                it.title
            }?.map {
                FilterItemStoreNewUser(it.title ?: "", false)
            } ?: emptyList())
    }

    /**
     * These button handlers only fire their event with no payload.
     */
    fun onStartDateClicked() {
        onStartDateClicked.call()
    }

    fun onEndDateClicked() {
        onEndDateClicked.call()
    }

    fun onSearchClicked() {
        onSearchDateClicked.call()
    }

    interface OnRowItemClickListener {

        fun onPayoutItemClicked(item: StoreAnalysisUserData)

        fun onImeiItemClicked(item: StoreAnalysisUserData)
    }

    interface OnFilterClickListener {

        fun onFilterClicked(rowValue: FilterItemStoreNewUser)
    }

    /**
     * Because isChecked is a constructor property, data class equality also compares the selection
     * state.
     */
    data class FilterItemStoreNewUser(
            var itemName: String,
            @field:Bindable private var isChecked: Boolean
    ) : Observable {

        // Tells the bound chip that isSelected changed, so it redraws.
        @Transient
        private val callbacks = PropertyChangeRegistry()

        override fun addOnPropertyChangedCallback(p0: Observable.OnPropertyChangedCallback) {
            callbacks.add(p0)
        }

        override fun removeOnPropertyChangedCallback(p0: Observable.OnPropertyChangedCallback) {
            callbacks.remove(p0)
        }

        var isSelected: Boolean
            get() = isChecked
            set(isSelected) {
                this.isChecked = isSelected
                // BR._all tells listeners that any property may have changed.
                callbacks.notifyCallbacks(this, BR._all, null)
            }
    }
}
