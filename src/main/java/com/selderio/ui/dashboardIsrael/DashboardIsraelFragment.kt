/*
 * Builds a dashboard screen from one server request. onViewCreated posts the stored language,
 * country, token and user id as JSON with Ion, and the callback hands a successful reply to
 * parseResponse. parseResponse walks the element array under data, has Gson map each element to a
 * model by its type and calls one of three loaders, skipping unknown types. Each loader appends a
 * bold title, a card with an empty-data message and a RecyclerView to mainLayout, so sections
 * appear in the order the server lists them. The binding is the shared state: it is set in
 * onCreateView, cleared in onDestroyView and always read through _binding?., so a reply that
 * arrives after the view is gone changes nothing.
 */
package com.selderio.ui.dashboardIsrael

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.selrovik.database.DatabaseAdapter
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.JSONHandler
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.getDp
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kaopiz.kprogresshud.KProgressHUD
import com.koushikdutta.ion.Ion
import com.mukesh.tinydb.TinyDB
import com.selderio.DashboardActivity
import com.selderio.R
import com.selderio.data.model.response.dashboardIsrael.EarningTableElements
import com.selderio.data.model.response.dashboardIsrael.ImeiSummaryElements
import com.selderio.data.model.response.dashboardIsrael.PayoutElements
import com.selderio.databinding.FragmentDashboardIsraelBinding
import com.ralronor.utils.LinePagerIndicatorDecoration

import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import org.json.JSONObject

private const val ARG_TITLE = "title"

internal var TAG = "DashboardIsraelFragment"

class DashboardIsraelFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; code that runs outside that window,
     * such as the network callback, finds it null and skips its view updates.
     */
    private var _binding: FragmentDashboardIsraelBinding? = null

    private var hud1: KProgressHUD? = null
    private var title: String? = null
    private lateinit var preferences: SamsungIncentivePreferences
    /**
     * Parsed once in onCreateView from the stored preference string; loadPayoutData reads its
     * Status and Amount entries for the payout adapter.
     */
    private var languageMessages: JSONObject? = null
    private lateinit var tinyDB: TinyDB
    private lateinit var cd: ConnectionDetector
    /**
     * Raw time zone offset in seconds, filled in onCreateView.
     */
    private var offsetinseconds: Long = 0
    private lateinit var system: String
    private lateinit var dbadapter: DatabaseAdapter
    private var rootview: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Bundle is filled by newInstance; title stays null when the fragment was created
        // without arguments.
        arguments?.let {
            title = it.getString(ARG_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping both references lets the view hierarchy be freed while the fragment instance
        // lives on; a reply that arrives later then finds _binding null.
        _binding = null
        rootview = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDashboardIsraelBinding.inflate(inflater, container, false)
        rootview = _binding?.root
        // cd and preferences are lateinit and read in onViewCreated, so they must be assigned
        // here, before onViewCreated runs.
        cd = ConnectionDetector(activity as Context)
        tinyDB = TinyDB(activity as Context)

        hud1 = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("loading..")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        preferences = SamsungIncentivePreferences(activity as Context)
        // rootview was just set from the freshly inflated binding, so the !! holds here.
        val imgDashboard = rootview!!.findViewById<ImageView>(R.id.imgdash)
        val tvdash = rootview!!.findViewById<TextView>(R.id.txt_dashboard)
        tvdash.setTextColor(Color.parseColor("#043e95"))
        languageMessages = JSONHandler.convertStringToJSON(preferences.laguageCoversation)
        imgDashboard.setBackgroundResource(R.drawable.top_blue_dash)
        dbadapter = DatabaseAdapter(activity as Context)
        // A stored value equal to puan, ignoring case, picks the first string resource; any other
        // value, empty included, picks the second.
        if (preferences.system.equals("puan", ignoreCase = true)) {
            system = getString(R.string.samsungpuan)
        } else {
            system = getString(R.string.samsungstar)
        }
        val gc = GregorianCalendar()
        // getRawOffset gives the zone's standard offset in milliseconds and leaves daylight saving
        // out; for a zone two hours ahead of UTC it is 7,200,000, which the conversion turns into
        // 7200 seconds, dropping any fraction.
        val offsetinmils = gc.getTimeZone().getRawOffset()
        offsetinseconds = TimeUnit.SECONDS.convert(
            offsetinmils.toLong(), TimeUnit.MILLISECONDS
        )

        (activity as DashboardActivity?)?.faben("Settings")
        return rootview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is sent only when both isConnectingToInternet and the networkMode preference
        // are true; otherwise the scroll view is hidden and the no-internet layout shown, and
        // nothing here retries.
        if (cd.isConnectingToInternet && preferences.networkMode) {
            Utils.showProgressDialog(activity)
            // The body's four keys are sent exactly as written, each with its value read from the
            // stored preferences.
            val `object` = JsonObject()
            `object`.addProperty("language", preferences.language)
            `object`.addProperty("country", preferences.country)
            `object`.addProperty("token", preferences.token)
            `object`.addProperty("userid", preferences.userId)

            // The timeout is 150000 ms, that is 150 seconds, and the reply is parsed as a JSON
            // object before the callback runs.
            Ion.with(context)
                .load("https://www.incentive-portal.example/MSPSPLUSWS/DashBoardV2.asmx/GetDetails")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setTimeout(150000)
                .setJsonObjectBody(`object`)
                .asJsonObject()
                .setCallback { e, result ->
                    Utils.hideProgressDialog()
                    // The progress dialog and bar are hidden before the result is checked, so they
                    // close on both failure and success.
                    _binding?.mProgressBar?.visibility = View.GONE
                    Log.e(TAG, "response =" + result)

                    // A null result means the request or its parsing failed; that case swaps the
                    // content for the server error layout.
                    if (result == null) {
                        _binding?.mScrollView?.visibility = View.GONE
                        _binding?.serverErrorLayout?.root?.visibility = View.VISIBLE
                    } else {
                        parseResponse(result)
                    }
                }
        } else {
            _binding?.mScrollView?.visibility = View.GONE
            _binding?.noInternetLayout?.root?.visibility = View.VISIBLE
        }
    }

    // Process response
    private fun parseResponse(response: JsonObject?) {
        // A missing response, a missing isSuccess field or a false value all count as failure and
        // lead to the server error layout.
        val isSuccess = response?.get("isSuccess")?.asBoolean ?: false
        if (isSuccess) {
            _binding?.mScrollView?.visibility = View.VISIBLE
            _binding?.mainLayout?.visibility = View.VISIBLE


            // Elements are handled in array order and each loader appends to mainLayout, so the
            // server's order becomes the screen order; a missing data object or array skips the
            // loop and leaves the layout visible but empty.
            response?.get("data")?.asJsonObject?.get("dashbaordElements")?.asJsonArray?.forEach { element ->
                val obj = element.asJsonObject
                // Types other than the three below match no branch and are skipped; each branch
                // checks context because the loaders build views from it and dereference a
                // context-made RecyclerView with !!.
                when (obj.get("type").asString) {
                    "PAYOUT" -> {
                        if (context != null)
                            loadPayoutData(Gson().fromJson(obj, PayoutElements::class.java))
                    }

                    "IMEI_SUMMARY" -> {
                        if (context != null)
                            loadImeiSummaryData(Gson().fromJson(obj, ImeiSummaryElements::class.java))
                    }

                    "EARNING_TABLE" -> {
                        if (context != null)
                            loadEarningTableData(Gson().fromJson(obj, EarningTableElements::class.java))
                    }
                }
            }

        } else {
            _binding?.mScrollView?.visibility = View.GONE
            _binding?.serverErrorLayout?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the payout section: a title, an empty-message card shown only when payoutData is empty,
     * then a horizontal RecyclerView that snaps one item at a time. setMargins values are pixels.
     */
    private fun loadPayoutData(payoutElements: PayoutElements) {
        // Title view
        val mTitleView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            (layoutParams as LinearLayout.LayoutParams).setMargins(20,60, 20, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            setTypeface(null, Typeface.BOLD)
            text = payoutElements.title
        }
        _binding?.mainLayout?.addView(mTitleView)

        val rvManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // RecyclerView
        val rvPayout = context?.let { RecyclerView(it) }?.apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }


        val noMessageCard = getEmptyMessageTextView {
            // A null or empty server message falls back to the noDataFound string.
            it.text = if (payoutElements.message.isNullOrEmpty()) {
                getString(R.string.noDataFound)
            } else {
                payoutElements.message
            }
            it.textSize = 16f
        }
        noMessageCard?.visibility = if (payoutElements.payoutData.size > 0) View.GONE else View.VISIBLE

        _binding?.mainLayout?.addView(noMessageCard)

        // rvPayout is null only when context is null, which parseResponse rules out before calling
        // this method.
        rvPayout!!.apply {
            (layoutParams as LinearLayout.LayoutParams).setMargins(10,20, 10, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            layoutManager = rvManager
            // Looks up the Status and Amount labels in languageMessages and passes them to the
            // adapter along with the whole payout model.
            val statusStr = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(languageMessages, "Status")
            val amountStr = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(languageMessages, "Amount")
            adapter = PayoutSummaryIsraelAdapter(this@DashboardIsraelFragment, payoutElements, statusStr, amountStr)
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(LinePagerIndicatorDecoration())
        }

        _binding?.mainLayout?.addView(rvPayout)
    }

    /**
     * Same section layout as the payout one; its card is shown when imeiData is empty and its
     * adapter takes only the model.
     */
    private fun loadImeiSummaryData(imeiSummaryElements: ImeiSummaryElements) {
        // Title view
        val mTitleView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            (layoutParams as LinearLayout.LayoutParams).setMargins(20,60, 20, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            setTypeface(null, Typeface.BOLD)
            text = imeiSummaryElements.title
        }
        _binding?.mainLayout?.addView(mTitleView)

        val rvManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // RecyclerView
        val rvImeiSummary = context?.let { RecyclerView(it) }?.apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val noMessageCard = getEmptyMessageTextView {
            it.text = if (imeiSummaryElements.message.isNullOrEmpty()) {
                getString(R.string.noDataFound)
            } else {
                imeiSummaryElements.message
            }
            it.textSize = 16f
        }
        noMessageCard?.visibility = if (imeiSummaryElements.imeiData.size > 0) View.GONE else View.VISIBLE

        _binding?.mainLayout?.addView(noMessageCard)

        rvImeiSummary!!.apply {
            (layoutParams as LinearLayout.LayoutParams).setMargins(10,20, 10, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            layoutManager = rvManager
            adapter = ImeiSummaryIsraelAdapter(this@DashboardIsraelFragment, imeiSummaryElements)
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(LinePagerIndicatorDecoration())
        }

        _binding?.mainLayout?.addView(rvImeiSummary)
    }

    /**
     * Same section layout, but the list is vertical, the card depends on earningTableData and no
     * indicator decoration is added; the adapter draws one header row plus one row per table row.
     */
    private fun loadEarningTableData(earningTableElements: EarningTableElements) {
        // Title view
        val mTitleView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            (layoutParams as LinearLayout.LayoutParams).setMargins(20,60, 20, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            setTypeface(null, Typeface.BOLD)
            text = earningTableElements.title
        }

        _binding?.mainLayout?.addView(mTitleView)

        // With no orientation argument this LinearLayoutManager lays items out vertically.
        val rvManager = LinearLayoutManager(context)

        // RecyclerView
        val rvEarningTable = context?.let { RecyclerView(it) }?.apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }

        val noMessageCard = getEmptyMessageTextView {
            it.text = if (earningTableElements.message.isNullOrEmpty()) {
                getString(R.string.noDataFound)
            } else {
                earningTableElements.message
            }
            it.textSize = 16f
        }
        noMessageCard?.visibility = if (earningTableElements.earningTableData.size > 0) View.GONE else View.VISIBLE

        _binding?.mainLayout?.addView(noMessageCard)

        rvEarningTable!!.apply {
            (layoutParams as LinearLayout.LayoutParams).setMargins(10,20, 10, 10)
            (layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
            layoutManager = rvManager
            adapter = EarningTableIsraelAdapter(this@DashboardIsraelFragment, earningTableElements)
            PagerSnapHelper().attachToRecyclerView(this)
        }

        _binding?.mainLayout?.addView(rvEarningTable)
    }



    /**
     * Builds a card 300 px tall holding a centered TextView and lets the caller set its text
     * through function; returns null when the fragment has no context, though function still runs
     * on the TextView.
     */
    private fun getEmptyMessageTextView(function: (TextView) -> Unit): CardView? {
        val mCardView = context?.let { CardView(it) }
        mCardView?.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 300).apply {
            setMargins(0,10, 0, 0)
        }
        // Elevation and corner radius come from getDp; useCompatPadding adds padding so the shadow
        // is drawn inside the card bounds.
        mCardView?.elevation = getDp(5).toFloat()
        mCardView?.radius = getDp(8).toFloat()
        mCardView?.useCompatPadding = true

        val noMessageTv = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            (layoutParams as LinearLayout.LayoutParams).setMargins(10,10, 10, 10)
            gravity = Gravity.CENTER
        }
        mCardView?.addView(noMessageTv)

        function.invoke(noMessageTv)

        return mCardView
    }

    /**
     * newInstance stores the title under ARG_TITLE, the key onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String) =
            DashboardIsraelFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, param1)
                }
            }
    }
}
