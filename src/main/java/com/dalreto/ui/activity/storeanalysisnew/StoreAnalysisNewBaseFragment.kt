/*
 * Forwards view-model events to overridable hooks. dateClickEvent calls onDateClicked, and
 * onRowClickEvent calls onRowClicked with the clicked row. Both hooks do nothing unless a subclass
 * overrides them.
 */
package com.dalreto.ui.activity.storeanalysisnew

import androidx.databinding.ViewDataBinding
import com.ralteto.base.BaseFragment
import com.ralteto.observe
import com.dalreto.model.analisys.RowValue

abstract class StoreAnalysisNewBaseFragment<dataBinding : ViewDataBinding, viewModel : StoreAnalysisNewBaseViewModel> :
    BaseFragment<dataBinding, viewModel>() {
    override fun subscribeLiveData() {
        with(viewModelObject) {
            observe(this@StoreAnalysisNewBaseFragment, this?.dateClickEvent) {
                onDateClicked()
            }

            observe(this@StoreAnalysisNewBaseFragment, this?.onRowClickEvent) {
                onRowClicked(it)
            }
        }
    }

    protected open fun onRowClicked(rowValue: RowValue) {

    }

    protected open fun onDateClicked() {

    }

    /**
     * Removes the observers that subscribeLiveData added for both events, after the base cleanup.
     */
    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        viewModelObject?.dateClickEvent?.removeObservers(this)
        viewModelObject?.onRowClickEvent?.removeObservers(this)
    }
}
