/*
 * Week-wise screen of the store analysis report that handles only date selection. A date tap opens
 * a day picker seeded from the view model's date text, and the chosen day is written back in
 * DISPLAY_FORMAT. Its one observer is removed in unSubscribeLiveData before the base cleanup runs.
 */
package com.dalreto.ui.activity

import android.app.DatePickerDialog
import android.os.Bundle
import com.ralteto.observe
import com.ralteto.utils.Dates
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.FragmentWeekStoreAnalysisBinding
import java.util.Calendar
import java.util.Date

@Deprecated(message = "New implementation")
class StoreAnalysisReportWeekFragment : StoreAnalysisReportBaseFragment<FragmentWeekStoreAnalysisBinding, StoreAnalysisReportWeekViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_week_store_analysis
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): Class<StoreAnalysisReportWeekViewModel> {
        return StoreAnalysisReportWeekViewModel::class.java
    }

    override fun subscribeLiveData() {
        observe(this, viewModelObject?.dateClickEvent) {

            val cal = Calendar.getInstance()

            // Empty text, or text that does not parse, falls back to today.
            val selectedDate: Date = (if (viewModelObject?.dateText?.get().isNullOrEmpty()) {
                Dates.getToday()
            } else {
                viewModelObject?.dateText?.get()?.toDate(DISPLAY_FORMAT) ?: Dates.getToday()
            })


            cal.time = selectedDate

            showDatePicker(cal)
        }
    }

    private fun showDatePicker(cal: Calendar) {
        val currentContext = context
        // Without a context, as when the fragment is detached, no dialog is shown.
        if (currentContext != null) {
            // monthOfYear is zero-based, so 1 is added before the date is built.
            val dialog = DatePickerDialog(currentContext,
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        viewModelObject?.dateText?.set(Dates.of(year, monthOfYear + 1, dayOfMonth).toString(DISPLAY_FORMAT))
                    },
                    cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH))
            dialog.show()
        }
    }

    override fun unSubscribeLiveData() {
        viewModelObject?.dateClickEvent?.removeObservers(this)
        super.unSubscribeLiveData()
    }

    companion object {

        /**
         * The pattern includes a weekday name and must parse the same text it writes.
         */
        private const val DISPLAY_FORMAT = "MM/dd(EEEE) - yyyy"

        @JvmStatic
        fun newInstance() = StoreAnalysisReportWeekFragment().apply {
            arguments = Bundle()
        }

    }
}
