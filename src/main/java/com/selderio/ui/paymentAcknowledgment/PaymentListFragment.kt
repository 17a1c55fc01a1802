/*
 * Shows payout records for one store that the user picks through a search dialog. Tapping the
 * search row opens the dialog. Typing a phrase calls loadChannelData, which fills the shared
 * channels list shown by StoreCodeAdapter. Done or back runs doneButtonAction, which reads the
 * adapter's selection and passes it to loadData. loadData fills dataList for PaymentListAdapter,
 * and tapping a payout row opens one of two detail screens. initValue must run from onCreateView
 * before anything else, since binding, both lists and the adapter are lateinit.
 */
package com.selderio.ui.paymentAcknowledgment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.JSONHandler
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.R
import com.selderio.databinding.FragmentPaymentListBinding
import com.selderio.ui.paymentAcknowledgment.reqres.PaymentListResponse
import com.selderio.ui.paymentAcknowledgment.reqres.PayoutListData
import com.selderio.ui.paymentAcknowledgment.reqres.UserSearchData
import com.selderio.ui.paymentAcknowledgment.reqres.UserSearchResponse
import com.dalreto.improvments.InventoryPriceProtectionReportDetailImproved
import com.dalreto.improvments.PayoutDetailActivityImproved

/**
 * Both adapters hold the same list instances as this fragment, so dataList and channels are always
 * cleared and refilled in place, then notified, and never reassigned.
 */
class PaymentListFragment : Fragment(), PaymentListAdapter.ListItemClick,
        StoreCodeAdapter.StoreSelectionEvent {

    /**
     * Stays null until initValue runs; both request methods treat a null value as if network mode
     * were on.
     */
    private var preferences: SamsungIncentivePreferences? = null
    lateinit var dataList: ArrayList<PayoutListData>
    lateinit var channels: ArrayList<UserSearchData>

    /**
     * Null before initValue, and both request methods then skip the connectivity check and proceed
     * as connected.
     */
    private var cd: ConnectionDetector? = null

    /**
     * These dialog views are reassigned on every openSearchDialog call, so a late search callback
     * updates whichever dialog was built last.
     */
    private var pbStoreCode: ProgressBar? = null
    private var adapterStoreSearchFilter: StoreCodeAdapter? = null
    var storeRecyclerView: RecyclerView? = null
    var tvStoreNoData: TextView? = null

    /**
     * Set from the adapter's selection when the dialog closes, and reset to null whenever a new
     * successful search replaces channels.
     */
    private var selectedStoreCode: UserSearchData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here before initValue because initValue reads it immediately.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_list, container, false)
        val root: View = binding.root

        initValue()

        return root
    }

    lateinit var binding: FragmentPaymentListBinding
    private var layoutManager: LinearLayoutManager? = null

    lateinit var adapter: PaymentListAdapter

    private fun initValue() {
        cd = ConnectionDetector(context)

        // Raises the progress bar above the list so it stays visible while a request runs.
        binding.pbPaymentList.bringToFront()

        preferences = SamsungIncentivePreferences(context)

        binding.footerText.text = getLanguage("MoroccoFooter")

        dataList = ArrayList()
        channels = ArrayList()

        layoutManager = LinearLayoutManager(context)
        binding.rvPaymentList.setLayoutManager(layoutManager)

        adapter = PaymentListAdapter(dataList, this@PaymentListFragment, requireContext())
        binding.rvPaymentList.adapter = adapter

        binding.rlSearchLayout.setOnClickListener {
            openSearchDialog(getString(R.string.search_store))
        }

    }

    /**
     * Parses the stored language JSON string, takes its "IMEISearchV2" object and reads key from
     * it. Any exception, such as absent preferences, malformed JSON or a missing key, is swallowed
     * and yields an empty string, so the footer simply shows no text.
     */
    private fun getLanguage(key: String): String {
        var value = ""
        try {
            value = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(
                com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(
                    JSONHandler.convertStringToJSON(
                        preferences?.laguageCoversation
                    ), "IMEISearchV2"
                ), key
            )
        } catch (e: Exception) {
        }
        return value
    }


    /**
     * Runs only when connected and in network mode; otherwise it shows a toast and the empty
     * state. The result is routed as follows: a null result shows the empty state and leaves the
     * list alone. success true with data replaces the rows, and success false without data clears
     * them. success false with data and a message shows that message. Anything else, such as
     * success true with null data, shows the generic connectivity toast.
     */
    private fun loadData(channelCode: UserSearchData) {
        if (cd == null || cd?.isConnectingToInternet()!!) {
            if (preferences == null || preferences!!.networkMode) {
                binding.pbPaymentList.visibility = View.VISIBLE

                val body = JsonObject()
                body.addProperty("language", preferences?.language)
                body.addProperty("country", preferences?.country)
                body.addProperty("token", preferences?.token)
                body.addProperty("userid", preferences?.userId)
                // The store comes from the picked search entry's channelCd, and fsmId comes from
                // that same entry's userId.
                body.addProperty("storeCode", channelCode.channelCd)
                body.addProperty("fsmId", channelCode.userId)

                try {
                    // The timeout is 1000 * 150 = 150000 ms, which is 150 seconds. The callback
                    // ignores e, so a transport failure appears only as a null result.
                    Ion.with(this)
                            .load("https://api.payout-service.example/MSPSPLUSWS/PayoutV2.asmx/GetCourierAgencyPayoutByStore")
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .setTimeout(1000 * 150)
                            .setJsonObjectBody(body)
                            .`as`(PaymentListResponse::class.java)
                            .setCallback { e, result ->
                                Log.d("Response...", result?.toString() + "")

                                // Hidden before any branch, so every outcome, including a null
                                // result, removes the spinner.
                                binding.pbPaymentList.visibility = View.GONE

                                if (result == null) {
                                    binding.emptyStateLayout.visibility = View.VISIBLE
                                    binding.rvPaymentList.visibility = View.GONE
                                } else if (result.success == true && result.data != null) {
                                    binding.emptyStateLayout.visibility = View.GONE
                                    binding.rvPaymentList.visibility = View.VISIBLE
                                    dataList.clear()
                                    dataList.addAll(result.data ?: arrayListOf())

                                    binding.rvPaymentList.adapter?.notifyDataSetChanged()
                                } else if (result.success == false && result.data == null) {
                                    binding.emptyStateLayout.visibility = View.VISIBLE
                                    binding.rvPaymentList.visibility = View.GONE
                                    dataList.clear()
                                    binding.rvPaymentList.adapter?.notifyDataSetChanged()
                                } else if (result.success == false && result.message != null) {
                                    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                                }
                            }
                } catch (e: Exception) {
                    // This catch only sees exceptions thrown while building the request; failures
                    // after it is sent arrive through the callback.
                    binding.pbPaymentList.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.VISIBLE
                    binding.rvPaymentList.visibility = View.GONE
                }
            } else {
                Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                binding.emptyStateLayout.visibility = View.VISIBLE
                binding.rvPaymentList.visibility = View.GONE
            }
        } else {
            Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            binding.emptyStateLayout.visibility = View.VISIBLE
            binding.rvPaymentList.visibility = View.GONE
        }
    }

    /**
     * Builds a fresh Dialog and a fresh StoreCodeAdapter on each call, both over the same channels
     * list. The later setCancelable(false) overrides the earlier true, so back is handled by the
     * key listener rather than by cancelling.
     */
    private fun openSearchDialog(title: String) {
        val dialog = context?.let { Dialog(it) }

        dialog?.setCancelable(true)
        dialog?.setContentView(R.layout.user_search_pop_up)

        dialog?.window?.decorView?.setBackgroundResource(android.R.color.white)

        val searchTVFD = dialog?.findViewById(R.id.searchTextFieldDialog) as EditText?
        val okButton = dialog?.findViewById(R.id.okButton) as TextView?
        tvStoreNoData = dialog?.findViewById(R.id.tvNoData) as TextView?
        storeRecyclerView = dialog?.findViewById(R.id.searchRecyclerView) as RecyclerView?
        val searchIconDialog = dialog?.findViewById(R.id.searchIconDialog) as ImageView?
        val tvSelectAll = dialog?.findViewById(R.id.selectAll) as TextView?
        val tvTitle = dialog?.findViewById(R.id.tvStoreTitle) as TextView?

        pbStoreCode = dialog?.findViewById(R.id.pbStoreCode) as ProgressBar?

        tvTitle?.visibility = View.VISIBLE

        dialog?.setCancelable(false)


        searchIconDialog?.setOnClickListener {
            // Whitespace-only text counts as non-empty and is still sent as a search phrase.
            if (searchTVFD?.text.toString().isNotEmpty()) {
                loadChannelData(searchTVFD?.text.toString(), pbStoreCode)
            }
        }

        // Returns true for every editor action, consuming it. Only IME_ACTION_SEARCH with
        // non-empty text starts a search.
        searchTVFD?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && searchTVFD.text.toString().isNotEmpty()) {
                loadChannelData(searchTVFD.text.toString(), pbStoreCode)
            }
            true
        }

        searchTVFD?.hint = title
        okButton?.text = getString(R.string.done)
        okButton?.setOnClickListener {
            doneButtonAction(dialog)
        }
        storeRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapterStoreSearchFilter = context?.let { StoreCodeAdapter(channels, it,this) }
        storeRecyclerView?.adapter = adapterStoreSearchFilter
        // The window size is applied after show, once the dialog window is in use.
        dialog?.show()

        tvSelectAll?.visibility = View.GONE

        val window = dialog?.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Back closes the dialog like "done"; delete is passed on to the dialog
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Reacting only on ACTION_UP closes the dialog once per press; the ACTION_DOWN
                // half falls through to the last branch and is consumed.
                doneButtonAction(dialog)
                true
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                false
            } else {
                // Returning true swallows all other keys at dialog level.
                true
            }
        }

    }

    /**
     * With no selection, channelName sets the text to null, which displays as empty, so no load
     * runs and the list is left as it was. channels is cleared so the next dialog opens with no
     * results.
     */
    private fun doneButtonAction(dialog: Dialog?) {
        selectedStoreCode = adapterStoreSearchFilter?.selectedStoreDatum
        binding.tvStoreCode.text = selectedStoreCode?.channelName
        dialog?.dismiss()
        channels.clear()
        if (binding.tvStoreCode.text.toString().isNotEmpty()) {
            // Old rows are removed before the request, so a different store's payouts never show
            // while the new ones load.
            dataList.clear()
            binding.rvPaymentList.adapter?.notifyDataSetChanged()
            if (selectedStoreCode != null) {
                loadData(selectedStoreCode!!)
            }
        }

    }

    /**
     * Sends the phrase with module "COURIER_USER_DASHBOARD" and requests page 1 only. A successful
     * reply replaces channels and clears both the fragment's and the adapter's selection, because
     * the old pick may not exist in the new list.
     */
    private fun loadChannelData(phrase: String, progressBar: ProgressBar?) {
        if (cd == null || cd?.isConnectingToInternet()!!) {
            if (preferences == null || preferences!!.networkMode) {
                try {
                    val body = JsonObject()

                    body.addProperty("language", preferences?.language);
                    body.addProperty("country", preferences?.country);
                    body.addProperty("token", preferences?.token);
                    body.addProperty("phrase", phrase);
                    body.addProperty("module", "COURIER_USER_DASHBOARD");
                    body.addProperty("page", 1);

                    progressBar?.visibility = View.VISIBLE
                    Ion.with(this)
                        .load("https://api.payout-service.example/MSPSPLUSWS/Common.asmx/SearchUser")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .setTimeout(1000 * 150)
                        .setJsonObjectBody(body)
                        .`as`(UserSearchResponse::class.java)
                        .setCallback { e, result ->
                            Log.d("Response...", result?.toString() + "")

                            progressBar?.visibility = View.GONE

                            if (result != null && result.success == true) {
                                channels.clear()
                                selectedStoreCode = null
                                adapterStoreSearchFilter?.selectedStoreDatum = null

                                // An empty or null data list hides the results and shows the
                                // no-data text instead.
                                if (result.data != null && result.data?.isNotEmpty() == true) {
                                    channels.addAll(result.data!!)
                                    storeRecyclerView?.visibility = View.VISIBLE
                                    tvStoreNoData?.visibility = View.GONE
                                } else {
                                    storeRecyclerView?.visibility = View.GONE
                                    tvStoreNoData?.visibility = View.VISIBLE
                                }
                                adapterStoreSearchFilter?.notifyDataSetChanged()
                            } else if (result == null || result.success != false) {
                                Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
                            }
                        }
                } catch (e: Exception) {
                    progressBar?.visibility = View.GONE
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only an exact "SALE" opens PayoutDetailActivityImproved; every other type opens the price
     * protection detail screen. The id extra is keyed "payOutId" for the first and "payoutId" for
     * the second, matching what each screen is given here. planCD is always sent empty.
     */
    override fun onListItemClick(data: PayoutListData) {

        if (data.paymentType.equals("SALE")) {
            val intent = Intent(activity, PayoutDetailActivityImproved::class.java)
            intent.putExtra("payOutId", data.payOutID)
            intent.putExtra("planCD", "")
            intent.putExtra("startDate", data.startDate)
            intent.putExtra("endDate", data.endDate)
            intent.putExtra("fsmId", data.fsmId)
            intent.putExtra("pageTitle", getString(R.string.payout_details))
            startActivity(intent)
        }
        else{
            val intent = Intent(activity, InventoryPriceProtectionReportDetailImproved::class.java)
            intent.putExtra("payoutId", data.payOutID)
            intent.putExtra("planCD", "")
            intent.putExtra("startDate", data.startDate)
            intent.putExtra("endDate", data.endDate)
            intent.putExtra("fsmId", data.fsmId)
            intent.putExtra("pageTitle", getString(R.string.payout_details))
            startActivity(intent)
        }
    }

    /**
     * Hides the keyboard when a store row is tapped. The null check covers a fragment no longer
     * attached to an activity.
     */
    override fun storeItemClick() {
        if (activity != null) {
            Utils.hideKeyboard(activity as AppCompatActivity)
        }
    }
}
