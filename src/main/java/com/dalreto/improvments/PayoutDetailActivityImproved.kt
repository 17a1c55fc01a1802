/*
 * Shows payout details with a horizontally scrolling month strip above them, built on the
 * inherited payout detail screen. onCreate starts the asynchronous details request in loadDatag
 * and then, in the same call, fills items with one DateSelection per month between the start and
 * end extras. When the response arrives, process marks the months that have payouts, binds items
 * to the RecyclerView through adapter, and scrolls to the payout named in the intent. After that,
 * tapping a month re-marks the selection across items, scrolls to it and loads that payout. items,
 * adapter and calanderRecyclerView are shared by all of these steps.
 */
package com.dalreto.improvments

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selrovik.helper.JSONHandler
import com.ralteto.utils.month
import com.ralteto.utils.plus
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.PayoutDetailActivity
import com.ralronor.modals.dashboardV2.payoutDetailsModel.StatusDatum
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchResponseModel
import com.ralronor.utils.StartSnapHelper
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import me.tatarka.bindingcollectionadapter2.OnItemBind
import java.util.Locale

class PayoutDetailActivityImproved : PayoutDetailActivity(){

    /**
     * One month cell; isSelected drives the selected look, and isDataAvailable and payOutId are
     * set only once the response holds a payout for that month.
     */
    data class DateSelection(var payOutId : String? = null,
                             var isDataAvailable : Boolean? = false,
                             @Bindable private var isSelected : Boolean = false,
                             var compareString : String? = null,
                             var month : String? = null,
                             var year : String? = null
    ): Observable {
        fun setIsSelected(isSelected: Boolean) {
            this.isSelected = isSelected
        }

        fun isIsSelected(): Boolean = isSelected

        /**
         * Callbacks are not stored, so setIsSelected never notifies bindings; cells are redrawn
         * only through adapter notifications.
         */
        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            //Do Nothing
        }
        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
            //Do Nothing
        }
    }

    val items = ObservableArrayList<DateSelection>()
    val adapter = CalanderListAdapter()
    private var calanderRecyclerView : RecyclerView? = null

    /**
     * Two cells count as the same item, and as having equal contents, whenever their selection
     * flags match; no other field is compared.
     */
    val diffItems = object : DiffUtil.ItemCallback<DateSelection>() {
        override fun areItemsTheSame(oldItem: DateSelection, newItem: DateSelection): Boolean = oldItem.isIsSelected() == newItem.isIsSelected()
        override fun areContentsTheSame(oldItem: DateSelection, newItem: DateSelection): Boolean = oldItem.isIsSelected() == newItem.isIsSelected()
    }

    /**
     * The acknowledged date replaces the toolbar title.
     */
    override fun proccessDate(acknowledgedOn: String?) {
        supportActionBar?.title = acknowledgedOn
    }

    /**
     * The payee is the "fsmId" extra when present, otherwise the logged-in user.
     */
    override fun getPayeeUserId(): String {
        return intent.getStringExtra("fsmId") ?: preferences.userId
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<View>(R.id.toolBar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.title = intent?.getStringExtra("pageTitle")
        calanderRecyclerView = findViewById(R.id.calanderRecyclerView)
        val mStartSnapHelper = StartSnapHelper()
        mStartSnapHelper.attachToRecyclerView(calanderRecyclerView)
        intent?.run {

            // Extras arrive as a short month name plus year and are turned into yyyyMM digits for
            // the request and for the month loop.
            val startDate = getStringExtra("startDate")?.toDate("MMM yyyy")?.toString("yyyyMM")
            val endDate = getStringExtra("endDate")?.toDate("MMM yyyy")?.toString("yyyyMM")

            // A missing or unparsable extra is sent as an empty string.
            loadDatag(startDate ?: "", endDate ?: "")

            // One entry per month from the start month up to and including the end month
            var sDate = startDate?.toDate("yyyyMM")
            val eDate = endDate?.toDate("yyyyMM")
            // Adds every month strictly before the end month; for example, with the end two months
            // after the start the loop adds two cells and the add below adds the third. If the
            // start cannot be parsed, the loop is skipped and only one cell, with null text, is
            // added.
            while (eDate != null && sDate?.before(eDate) == true) {
                items.add(
                    DateSelection(
                        isSelected = false,
                        compareString = sDate.toString("MMMM yyyy"),
                        month = sDate.toString("MMM", Locale.getDefault()),
                        year = sDate.toString("yyyy", Locale.getDefault())
                    )
                )
                sDate = sDate.plus(1.month)
            }

            // The last month, which is the end month or the start month when both are equal, is
            // added after the loop because the loop excludes it.
            items.add(
                DateSelection(
                    isSelected = false,
                    compareString = sDate?.toString("MMMM yyyy"),
                    month = sDate?.toString("MMM", Locale.getDefault()),
                    year = sDate?.toString("yyyy", Locale.getDefault())
                )
            )

        }
    }

    interface OnDateClicked {
        fun onDateSelected(payOutId: String?)
    }


    override fun getLayout(): Int {
        return R.layout.activity_payout_detail_improved
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Turns yyyyMM into a full month name and year; input that cannot be parsed gives an empty
     * string.
     */
    override fun getMonthFormattedValue(s: String): String {
        return s.toDate("yyyyMM")?.toString("MMMM yyyy") ?: ""
    }

    /**
     * Status colours come from the item as colour strings; the drawable is mutated so that
     * recolouring one label leaves other users of the shared drawable unchanged.
     */
    override fun setbackGround(textView: TextView?, item: StatusDatum) {
        textView?.setTextColor(Color.parseColor(item.fontColor))
        textView?.background=ContextCompat.getDrawable(this, R.drawable.grey_border_line_improved_selected_improved)?.mutate()
        val background: Drawable? = textView?.background
        (background as GradientDrawable).setColor(
            ColorStateList.valueOf(Color.parseColor(item.bgColor))
        )
    }


    private fun loadDatag(startDate: String, endDate: String) {
        val json = JsonObject()
        json.addProperty("language",preferences.language)
        json.addProperty("country",preferences.country)
        json.addProperty("token",preferences.token)
        json.addProperty("userid", getPayeeUserId())
        json.addProperty("startMonth",startDate)
        json.addProperty("endMonth",endDate)
        // The callback ignores the error argument; a null result skips process, so the month strip
        // is never bound.
        Ion.with(this)
            .load("https://api.portal.example/MSPSPLUSWS//DashboardSearchV2.asmx/GetDetails")
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .setTimeout(150000)
            .setJsonObjectBody(json)
            .asJsonObject()
            .setCallback { _, result ->
                result?.run {
                    process(this)
                }
            }
    }

    private fun process(result: JsonObject) {
        // The response goes through JSONHandler before Gson maps it onto
        // PayoutSearchResponseModel.
        val convertStringToJSON = JSONHandler.convertStringToJSON(result.toString())
        val type = object : TypeToken<PayoutSearchResponseModel>() {}.type
        val response: PayoutSearchResponseModel = Gson().fromJson<PayoutSearchResponseModel>(convertStringToJSON.toString(), type)
        val payOutId = intent?.getStringExtra("payOutId") ?: ""
        val selectedDate = response.payoutModelItems
        // With a single month there is nothing to match, so that cell takes the intent's payOutId
        // and is marked available and selected.
        if(items.size == 1) {
            items[0].isDataAvailable = true
            items[0].payOutId = payOutId
            items[0].setIsSelected(payOutId.equals(payOutId, true))
        } else {
            // Each cell's "MMMM yyyy" text is compared, ignoring case, with each payout's date;
            // the first match supplies the payOutID. Months without a match keep a null payOutId
            // and stay unavailable.
            items.forEach {
                val compareString = it.compareString
                selectedDate.firstOrNull {
                    compareString?.equals(it.date, true) ?: false
                }?.let { item ->
                    it.apply {
                        isDataAvailable = true
                        this.payOutId = item.payOutID
                        setIsSelected(payOutId.equals(item.payOutID, true))
                    }
                }
            }
        }
        // Every cell uses calendar_item and gets a listener that makes the tapped payout the
        // single selection.
        val itemBinding = OnItemBind<DateSelection> { itemBinding, position, item ->
            itemBinding.set(BR.item, R.layout.calendar_item)
                .bindExtra(BR.dateSelectionListener, object : OnDateClicked {
                    override fun onDateSelected(payOutId: String?) {
                        items.forEachIndexed { index, dateSelection ->
                            dateSelection.setIsSelected(payOutId.equals(dateSelection.payOutId, true))
                            // Each row is notified because DateSelection drops property callbacks,
                            // so its binding would not refresh otherwise.
                            adapter.notifyItemChanged(index)
                        }
                        moveTo(getIndex(payOutId))
                        // Hands the chosen payout to the inherited loadData so that the details
                        // below refresh.
                        loadData(payOutId)
                    }
                })
        }
        // Connects items to the RecyclerView, using diffItems for the background list diffing.
        BindingRecyclerViewAdapters.setAdapter(
                calanderRecyclerView,
                BindingCollectionAdapters.toItemBinding(itemBinding), items, adapter, null, null,
                BindingRecyclerViewAdapters.toAsyncDifferConfig(diffItems))
        // Brings the intent's payout into view once the list is bound.
        moveTo(getIndex(payOutId))
    }

    private fun arrangeData(payOutId: String?) {
        val items = ObservableArrayList<DateSelection>()
        items.addAll(this.items)
        this.items.clear()
        items.forEach {
            it.setIsSelected(payOutId.equals(it.payOutId, true))
        }
        this.items.addAll(items)
    }

    /**
     * An unknown or null payOutId gives 0, so the strip falls back to the first month.
     */
    fun getIndex(payOutId: String?) : Int {
        return items.indexOfFirst {
            it.payOutId.equals(payOutId, true)
        }.let {
            if(it < 0) 0 else it
        }
    }

    /**
     * Only scrolls; the StartSnapHelper attached in onCreate aligns the strip after user flings.
     */
    fun moveTo(index: Int) {
        calanderRecyclerView?.layoutManager?.scrollToPosition(index)
    }

    /**
     * The base screen opens this login screen when it needs a fresh login.
     */
    override fun getLoginActivityClass(): Class<*> = LoginActivityImproved::class.java

    override fun getRoundDrawable(): Int = R.drawable.status_roundable_bg_v2_improved

}
