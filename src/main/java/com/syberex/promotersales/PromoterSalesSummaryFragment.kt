/*
 * Shows a promoter's sales summary for a date range in a filterable list, starting with the last
 * seven days. onCreateView inflates the binding, wires the click handlers and calls initValue,
 * which sets up the list and adapter over the shared dataList, fills both date fields and sends
 * the first loadData request. loadData posts the range along with stored session values through
 * Ion. Its callback refills dataList, switches between the list and the empty-state view, and
 * reapplies the current filter text. Picking a date only updates the shown text and the
 * fromDate/toDate fields; a new request is sent only when the search icon is tapped.
 */
package com.syberex.promotersales

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrovik.helper.ConnectionDetector
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.utils.Dates
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.DashboardActivity
import com.selderio.R
import com.selderio.databinding.FragmentPromotorSalesSummaryBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PromoterSalesSummaryFragment : Fragment, View.OnClickListener {

    private var binding: FragmentPromotorSalesSummaryBinding? = null
    var titleText: String? = null
        private set
    /**
     * The adapter holds this same list by reference. loadData clears and refills it, then asks the
     * adapter to redraw, so the list must not be replaced after initValue.
     */
    lateinit var dataList: ArrayList<SummaryData>
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: PromoterSalesSummaryAdapter? = null
    private var preferences: SamsungIncentivePreferences? = null
    private var cd: ConnectionDetector? = null
    /**
     * These hold the range in yyyyMMdd form for the request, while the text views show dd-MM-yyyy.
     * The two stay in step only because initValue and the date picker callback write both.
     */
    private var fromDate = ""
    private var toDate = ""

    constructor(titleText: String) : super() {
        this.titleText = titleText
    }

    /**
     * This leaves titleText null, so onResume passes a null title to the activity.
     */
    constructor() : super() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_promotor_sales_summary,
            container,
            false
        )
        val rootView: View? = binding?.root
        setOnClickListener()
        // This runs after the click handlers are attached, and both need binding to be set just
        // above. initValue also sends the first network request.
        initValue()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The cast assumes the host is a DashboardActivity. The title is set and the button hidden
        // again on every resume, not only when the view is created.
        if (activity != null) {
            (activity as DashboardActivity?)?.setTitle(titleText)
            (activity as DashboardActivity?)?.fab?.hideFloatingActionButton()
        }

    }

    private fun initValue() {
        if (activity != null) {
            (activity as DashboardActivity?)?.fab?.hideFloatingActionButton()
        }

        cd = ConnectionDetector(context)
        binding?.pbSalesSummary?.bringToFront()
        preferences = SamsungIncentivePreferences(context)
        dataList = arrayListOf()
        layoutManager = LinearLayoutManager(context)
        binding?.rvSalesSummary?.layoutManager = layoutManager
        adapter = PromoterSalesSummaryAdapter(
            this.dataList,
            requireContext()
        )
        binding?.rvSalesSummary?.adapter = adapter

        // The -7 offset puts the default start one week back. The shown text and the request
        // string are computed separately so each gets its own format.
        binding?.tvFromDate?.text = getCalculatedDate("dd-MM-yyyy", -7)
        fromDate = getCalculatedDate("yyyyMMdd", -7) ?: ""
        binding?.tvToDate?.text = getCalculatedDate("dd-MM-yyyy", 0)
        toDate = getCalculatedDate("yyyyMMdd", 0) ?: ""

        loadData(fromDate, toDate)
        // Each edit filters the adapter again with the full text. Tapping the clear icon empties
        // the field, which fires this watcher with an empty string.
        binding?.etFilter?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                adapter?.filter?.filter(s.toString())
            }
        })
    }

    /**
     * Adds days to the current time with Calendar, which carries over into month and year. For
     * example, if today is the 3rd, days -7 lands in the previous month. The result is then
     * formatted with the given pattern.
     */
    private fun getCalculatedDate(dateFormat: String, days: Int): String? {
        val cal = Calendar.getInstance()
        val df =
            SimpleDateFormat(dateFormat)
        cal.add(Calendar.DAY_OF_YEAR, days)
        return df.format(Date(cal.timeInMillis))
    }

    private fun loadData(fromDate: String, toDate: String) {
        // Because of == false, a null cd or preferences counts as online and the request still
        // goes out. Only an explicit false shows the connectivity toast and the empty state.
        if (cd?.isConnectingToInternet == false || preferences?.networkMode == false) {
            Toast.makeText(
                context,
                getString(R.string.network_connectivity_issue),
                Toast.LENGTH_SHORT
            ).show()
            binding?.emptyStateLayout?.visibility = View.VISIBLE
            binding?.rvSalesSummary?.visibility = View.GONE
        } else {

            binding?.pbSalesSummary?.visibility = View.VISIBLE
            // The request body combines stored session values with the chosen range in yyyyMMdd
            // form.
            val jsonObject = JsonObject()
            jsonObject.addProperty("language", preferences?.language)
            jsonObject.addProperty("country", preferences?.country)
            jsonObject.addProperty("token", preferences?.token)
            jsonObject.addProperty("userid", preferences?.userId)
            jsonObject.addProperty("fromDate", fromDate)
            jsonObject.addProperty("toDate", toDate)

            // Only exceptions thrown while building or starting the request reach this catch. A
            // reply that arrives later is handled by the callback instead.
            try {
                Ion.with(this)
                    .load("https://www.incentiveportal.example/MSPSPLUSWS//ORPromoterPayment.asmx/GetOrPromoterSalesSummary")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .setTimeout(1000 * 150)
                    .setJsonObjectBody(jsonObject)
                    .`as`(PromoterSalesSummary::class.java)
                    .setCallback { e, result ->
                        binding?.pbSalesSummary?.visibility = View.GONE
                        // The exception argument is not inspected. Any null result shows the empty
                        // state, and the spinner has already been hidden above in every case.
                        if (result == null) {
                            binding?.emptyStateLayout?.visibility = View.VISIBLE
                            binding?.rvSalesSummary?.visibility = View.GONE
                        } else {

                            // The order of checks decides the outcome, and logout is tested before
                            // success, so a logout reply never touches the list. Success with data
                            // refills the list. A failure with a message only shows a toast and
                            // leaves the old rows visible. A failure without data empties the
                            // list. Anything else, such as success with null data, shows the
                            // connectivity toast.
                            if (result.isLogout == true) {
                                if (activity != null) (activity as DashboardActivity?)?.showSessionTimedOutDialog(
                                    activity
                                )
                            } else if (result.success == true && result.data != null) {
                                // If summaryData is null, this compares null == 0, which is false.
                                // The else branch then runs: it shows the list, adds nothing and
                                // still updates the column labels.
                                if (result.data?.summaryData?.size == 0) {
                                    binding?.emptyStateLayout?.visibility = View.VISIBLE
                                    binding?.rvSalesSummary?.visibility = View.GONE
                                    dataList.clear()
                                } else {
                                    binding?.emptyStateLayout?.visibility = View.GONE
                                    binding?.rvSalesSummary?.visibility = View.VISIBLE
                                    dataList.clear()
                                    dataList.addAll(result.data?.summaryData ?: arrayListOf())
                                    binding?.tvModelLabel?.text = result.data?.modelLabel ?: ""
                                    binding?.tvUploadQuantityLabel?.text =
                                        result.data?.uploadQuantityLabel ?: ""
                                    binding?.tvApprovedUnitsLabel?.text =
                                        result.data?.approvedUnitsLabel ?: ""
                                }

                                binding?.rvSalesSummary?.adapter?.notifyDataSetChanged()
                                // Reapplying the typed filter after the refresh keeps the visible
                                // rows matched to the text in etFilter.
                                adapter?.filter?.filter(binding?.etFilter?.text?.toString() ?: "")
                            } else if (result.success == false && result.message != null) {
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            } else if (result.success == false && result.data == null) {
                                binding?.emptyStateLayout?.visibility = View.VISIBLE
                                binding?.rvSalesSummary?.visibility = View.GONE
                                dataList.clear()
                                binding?.rvSalesSummary?.adapter?.notifyDataSetChanged()
                            } else {
                                Toast.makeText(
                                    context,
                                    getString(R.string.network_connectivity_issue),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
            } catch (e: Exception) {
                binding?.pbSalesSummary?.visibility = View.GONE
                binding?.emptyStateLayout?.visibility = View.VISIBLE
                binding?.rvSalesSummary?.visibility = View.GONE
            }
        }
    }

    private fun setOnClickListener() {
        binding?.rlFromDate?.setOnClickListener(this)
        binding?.rlToDate?.setOnClickListener(this)
        binding?.ivSearch?.setOnClickListener(this)
        binding?.ivClear?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlFromDate -> {
                binding?.tvFromDate?.let { openDatePicker(it, true) }
            }
            R.id.rlToDate -> {
                binding?.tvToDate?.let { openDatePicker(it, false) }
            }
            R.id.ivSearch -> {
                // Reloads with the stored range. Changing a date in the picker never starts a
                // request on its own.
                if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
                    loadData(fromDate, toDate)
                }
            }
            R.id.ivClear -> {
                binding?.etFilter?.setText("")
            }
        }
    }

    private fun openDatePicker(tv: AppCompatTextView, isFromDate: Boolean) {
        val cal: Calendar = Calendar.getInstance()
        // The picker opens at the date currently shown. Empty or unparseable text falls back to
        // today.
        val dateOfTransaction = tv.text.toString()
        val date: Date = if (dateOfTransaction.isEmpty()) {
            Dates.getToday()
        } else {
            dateOfTransaction.toDate("dd-MM-yyyy") ?: Dates.getToday()
        }
        cal.time = date
        // Without a context the dialog stays null, and the null-checked calls below do nothing.
        val dialog =
            context?.let { it ->
                DatePickerDialog(
                    it,
                    { _, year, monthOfYear, dayOfMonth ->
                        tv.text = Dates.of(year, monthOfYear + 1, dayOfMonth).toString("dd-MM-yyyy")
                        // DatePickerDialog counts monthOfYear from 0, hence the +1. The same date
                        // goes to the view as dd-MM-yyyy and to the matching field as yyyyMMdd.
                        if (isFromDate) {
                            fromDate =
                                Dates.of(year, monthOfYear + 1, dayOfMonth).toString("yyyyMMdd")
                        } else {
                            toDate =
                                Dates.of(year, monthOfYear + 1, dayOfMonth).toString("yyyyMMdd")
                        }

                    },
                    cal[Calendar.YEAR],
                    cal[Calendar.MONTH],
                    cal[Calendar.DAY_OF_MONTH]
                )
            }
        // Dates after today cannot be picked
        dialog?.datePicker?.maxDate = System.currentTimeMillis()

        dialog?.show()
    }
}
