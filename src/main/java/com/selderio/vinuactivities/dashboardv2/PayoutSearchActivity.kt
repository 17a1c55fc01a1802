/*
 * Shows a payout history screen. The user picks a start and end month, the search button sends
 * them as yyyyMM to a web service, and the payout list that comes back fills a RecyclerView or an
 * empty state. onCreate must load preferences and language text before init() binds views and
 * labels. init() then builds the side drawer, the image slideshow and the menu from the cached
 * login response. startDateCal and endDateCal hold the chosen months and are shared by the
 * pickers, the search button and the reload after an acknowledgment returns. Open methods let
 * subclasses swap the layout, adapter, default months, date labels and target screens.
 */
package com.selderio.vinuactivities.dashboardv2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.LanguageBaseActivity
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.selrovik.database.DatabaseAdapter
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.Utils
import com.selrovik.interfaces.Callbacks
import com.selrovik.pref.SamsungIncentivePreferences
import com.galsalin.helpers.JSONHandler
import com.galsalin.imageutils.ImageLoader
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.koushikdutta.ion.Ion
import com.mukesh.tinydb.TinyDB
import com.selderio.LoginActivity
import com.selderio.R
import com.selderio.ui.paymentAcknowledgment.AcknowledgmentActivity
import com.selderio.ui.payoutHistory.PayoutHistoryIsraelAdapter
import com.ralronor.adapters.dashboardV2.payoutSearch.Adapter_payoutSearch
import com.ralronor.interfaces.ItemClickListener
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchModelItem
import com.ralronor.modals.dashboardV2.payoutSearchModels.PayoutSearchResponseModel
import com.ralronor.utils.SideMenuClickAssist
import com.whiteelephant.monthpicker.MonthPickerDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Request code for the acknowledgment screen. onActivityResult reloads the list only for results
 * carrying this code.
 */
const val ACKNOWLEDGE_REQ_CODE = 123

/**
 * The activity is its own listener for the drawer list, the date and search views, the payout
 * adapter's acknowledge button and row clicks. Each callback below is therefore routed by view id
 * or by interface.
 */
open class PayoutSearchActivity : LanguageBaseActivity(), AdapterView.OnItemClickListener, View.OnClickListener, Adapter_payoutSearch.AdapterInterface, ItemClickListener {
    /**
     * Read throughout for session values, network mode, country flags and the acknowledged flag.
     * It is set in onCreate before anything reads it.
     */
    var preferences: SamsungIncentivePreferences? = null
    var drawer: DrawerLayout? = null
    var list: ListView? = null
    private var txtMenuTitle: TextView? = null
    var systemMode: TextView? = null
    /**
     * Set in init to the localized Dashboard text; constructMenuListItems uses it to look up the
     * page title.
     */
    var activeMenuKey: String? = null

    var tinyDB: TinyDB? = null
    var dbadapter: DatabaseAdapter? = null
    var adapter: NavigatioonMenuAdapter? = null
    /**
     * Grows by one on every slide. animateandSlideShow wraps it with a modulo, so it is never
     * reset.
     */
    var currentimageindex: Int = 0
    var slidingimage: ImageView? = null
    var title: String? = null


    /**
     * A spinner that cannot be cancelled, shown while a payout request runs and dismissed in every
     * branch of that request's callback.
     */
    var hud1: KProgressHUD? = null
    /**
     * Created by getPayoutAdapter and reused for every search outside the isIsrael case; each new
     * list arrives through updateData.
     */
    var adapterPayoutsearch: Adapter_payoutSearch? = null

    private var cd: ConnectionDetector? = null

    // Both stay on day 1, so that setting a month never rolls over into the next one.
    private val startDateCal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
    private val endDateCal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }

    /**
     * Holds the last parsed response and is replaced on every successful search.
     */
    private var payoutSearchResponseModel: PayoutSearchResponseModel? = null
    private var system: String? = null
    private var systemPuan: String? = null
    private var imgSystem: ImageView? = null
    /**
     * Month labels in English "MMM yyyy" form. These, not the yyyyMM values, go to the detail
     * screen.
     */
    private var selectedStartDate: String? = null
    private var selectedEndDate: String? = null

     /**
      * Handles drawer items other than PayoutHistory and logout.
      */
     var sideMenuClickAssist: SideMenuClickAssist? = null

    private var menuTitle: String? = null
    var footerText: TextView? = null

    /**
     * Maps each menu Key to its Title so the page title can be found by key.
     */
    private var menuListItems: LinkedHashMap<String, String> = LinkedHashMap()
    private var drawerArrowDrawable: DrawerArrowDrawable? = null
    /**
     * offset and flipped mirror the drawer's slide position for the arrow drawable.
     */
    private var offset: Float = 0.toFloat()
    private var flipped: Boolean = false


    private var searchBtn: Button? = null
    private var createdDateText: TextView? = null
    /**
     * yyyyMM strings built by the search button. They are kept so that a return from the
     * acknowledgment screen can repeat the same query, and both stay null until the first search.
     */
    var startDate: String? = null
    var endDate: String? = null
     /**
      * Saved from the adapter when an acknowledgment is started.
      */
     var listData: List<PayoutSearchModelItem>? = null
     var positionClicked: Int = -1
    private var imgLoader: ImageLoader? = null
    /**
     * Slider image URLs from the cached menu. The array stays empty when no menu is cached, and
     * then the slideshow shows nothing.
     */
    private var imageUrls= arrayOfNulls<String>(0)

    private var emptyStateLayout: RelativeLayout? = null
    private var emptyStateTitle: TextView? = null
    private var emptyStateText: TextView? = null

    private var dropDownCreatedDate: ImageView? = null
    private var createdDateLinearLayout: LinearLayout? = null
    private var createdDateStartDateLayout: RelativeLayout? = null
    private var createdDateStartDateTitle: TextView? = null
    private var createdStartDateText: TextView? = null
    private var createdDateEndDateLayout: RelativeLayout? = null
    private var createdDateEndDateTitle: TextView? = null
    private var createdEndDateText: TextView? = null

    private var payoutSearchItemsRecyclerView: RecyclerView? = null

    /**
     * Rebuilt on every successful search while isIsrael is true; row clicks then read from this
     * adapter instead of adapterPayoutsearch.
     */
    private var adapterPayoutIsrael: PayoutHistoryIsraelAdapter? = null

    /**
     * Kept so that onDestroy can stop the timer; otherwise its thread would keep posting slides
     * after the activity is gone.
     */
    private var slideTimer: Timer? = null

    /**
     * Builds the list adapter with an empty list and this activity as its acknowledge and click
     * listener. It receives preferences, so it must be called after preferences is set.
     */
    open fun getPayoutAdapter(): Adapter_payoutSearch{
        return Adapter_payoutSearch(ArrayList(), this, preferences, this, this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayout is open, so a subclass's layout must contain every view id that init looks up.
        setContentView(getLayout())

        tinyDB = TinyDB(this)
        dbadapter = DatabaseAdapter(applicationContext)
        preferences = SamsungIncentivePreferences(applicationContext)
        // The language text must be parsed before init(), which labels its views through
        // getLanguage. A missing stored value is replaced by an empty string before parsing.
        val value = preferences!!.laguageCoversation
        languageMessages = com.galsalin.helpers.JSONHandler.convertStringToJSON(value ?: "")
        systemPuan = preferences!!.system
        cd = ConnectionDetector(applicationContext)
        sideMenuClickAssist = SideMenuClickAssist(this)
        // Called only after preferences is assigned, because the adapter is built with it.
        adapterPayoutsearch = getPayoutAdapter()
        payoutSearchResponseModel = PayoutSearchResponseModel()

        // The HUD is built once here; loadData only shows and dismisses it.
        hud1 = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loading))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        // Runs before the listeners are attached, because the click targets are only found inside
        // init.
        init()

        // The safe calls skip any view the layout lacks.
        dropDownCreatedDate?.setOnClickListener(this)
        createdDateStartDateLayout?.setOnClickListener(this)
        createdDateEndDateLayout?.setOnClickListener(this)

        searchBtn?.setOnClickListener(this)

        val cal = Calendar.getInstance()


        // By default the start is the current month; the open getters let subclasses move it.
        startDateCal[Calendar.MONTH] = getStartMonth(cal)
        startDateCal[Calendar.YEAR] = getStartYear(cal)
        // Labels the range before any search, from the calendar state that was just set.
        selectedStartDate = getImprovedDateStartDate()
        createdStartDateText?.text = selectedStartDate

        val calendar = Calendar.getInstance()
        // The end defaults to two months after the current one. The calendar is lenient, so a
        // month index past 11 rolls into the next year when read: index 10 becomes 12, which reads
        // as January of the following year.
        endDateCal[Calendar.MONTH] = getEndMonth(calendar)
        endDateCal[Calendar.YEAR] = getEndYear(calendar)
        selectedEndDate = getImprovedDateEndDate()
        createdEndDateText?.text = selectedEndDate
    }

    override fun onDestroy() {
        // Cancels the slideshow timer first so that no more slides are posted to this activity.
        slideTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Open hooks for the default end year and month; the base version adds two to the current
     * month index.
     */
    open fun getEndYear(calendar: Calendar): Int {
        return calendar[Calendar.YEAR]
    }

    open fun getEndMonth(calendar: Calendar): Int {
        return calendar[Calendar.MONTH] + 2
    }

    open fun getStartYear(cal: Calendar): Int {
        return cal[Calendar.YEAR]
    }

    open fun getStartMonth(cal: Calendar): Int {
        return cal[Calendar.MONTH]
    }

    /**
     * Labels startDateCal in "MMM yyyy"; the method is open so subclasses can format it another
     * way.
     */
    open fun getImprovedDateStartDate() : String{
        return formatDate(startDateCal[Calendar.YEAR], startDateCal[Calendar.MONTH])
    }

    open fun getImprovedDateEndDate(): String{
        return formatDate(endDateCal[Calendar.YEAR], endDateCal[Calendar.MONTH])
    }

    /**
     * Binds the views, fills their labels from the IMEISearchV2 language block, and sets the
     * footer, network and system indicators. It then builds the drawer, the slideshow and the
     * menu.
     */
    private fun init() {
        createdDateText = findViewById(R.id.createdDateText)
        createdDateStartDateTitle = findViewById(R.id.createdDateStartDateTitle)
        createdDateEndDateTitle = findViewById(R.id.createdDateEndDateTitle)
        dropDownCreatedDate = findViewById(R.id.dropDownCreatedDate)
        createdDateLinearLayout = findViewById(R.id.createdDateLinearLayout)
        createdDateStartDateLayout = findViewById(R.id.createdDateStartDateLayout)
        createdDateEndDateLayout = findViewById(R.id.createdDateEndDateLayout)
        payoutSearchItemsRecyclerView = findViewById(R.id.payoutSearchItemsRecyclerView)
        createdStartDateText = findViewById(R.id.createdStartDateText)
        createdEndDateText = findViewById(R.id.createdEndDateText)
        searchBtn = findViewById(R.id.searchBtn)

        emptyStateLayout = findViewById(R.id.emptyStateLayout)
        emptyStateTitle = findViewById(R.id.emptyStateTitle)
        emptyStateText = findViewById(R.id.emptyStateText)

        txtMenuTitle = findViewById(R.id.title_text)
        footerText = findViewById(R.id.footerText)


        // Every label comes from getLanguage, which needs languageMessages to be parsed already.
        createdDateStartDateTitle?.text = getLanguage("StartDate")
        createdDateEndDateTitle?.text = getLanguage("EndDate")
        searchBtn?.text = getLanguage("Search")
        txtMenuTitle?.text = getLanguage("PayoutHistory")
        createdDateText?.text = getLanguage("PayoutDuration")
        emptyStateTitle?.text = getLanguage("Sorry")
        emptyStateText?.text = getLanguage("NoPayments")
        footerText?.text = getLanguage("MoroccoFooter")

        // Only an explicit false hides the footer; a missing preference leaves it visible.
        if(preferences?.isDashboardv2 == false){
            footerText?.visibility = View.GONE
        }

        // Starts from an empty key list, which constructMenuListItems refills when a cached menu
        // exists.
        Utils.menuKeys = ArrayList()
        list = findViewById(R.id.list_labels)
        imgSystem = findViewById(R.id.system_icon)
        txtMenuTitle = findViewById(R.id.title_text)
        systemMode = findViewById(R.id.network_mode_icon)
        if (title != null) {
            if (title!!.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                txtMenuTitle?.text = "Payout History"
            } else {
                txtMenuTitle?.text = title
            }
        } else {
            txtMenuTitle?.text = "Payout History"
        }
        // This is the last text set on the title view inside init.
        txtMenuTitle?.text = getLanguage("PayoutHistory")
        menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        activeMenuKey = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")

        initSideMenu()
        // Only an explicit false shows Offline; true or a missing value shows Online.
        if (preferences?.networkMode == false) {
            systemMode?.text = JSONHandler.getStringFromJSONObject(languageMessages, "Offline")
        } else {
            systemMode?.text = JSONHandler.getStringFromJSONObject(languageMessages, "Online")
        }
        // Any value other than "puan" (ignoring case, and including null) picks the star name and
        // icon.
        if (systemPuan.equals("puan", ignoreCase = true)) {
            system = resources.getString(R.string.samsungpuan)
            imgSystem?.setBackgroundResource(R.drawable.samsungpuan)
        } else {
            system = resources.getString(R.string.samsungstar)
            imgSystem?.setBackgroundResource(R.drawable.samsungstar)
        }
        // Runs after initSideMenu, so the slideshow timer may fire before imageUrls is filled. An
        // empty array just skips the slide.
        loadMenu()
    }

    /**
     * Posts the month range together with the session values and shows the result. With no
     * connection, or with network mode turned off, it returns early with a toast and the empty
     * state, and sends nothing.
     */
    private fun loadData(startDate: String, endDate: String) {
        if (cd?.isConnectingToInternet == false || preferences?.networkMode == false) {
            Toast.makeText(this, "No Network", Toast.LENGTH_SHORT).show()
            emptyStateLayout?.visibility = View.VISIBLE
            payoutSearchItemsRecyclerView?.visibility = View.GONE
            return
        }

        // Shown only once the request is really sent.
        hud1?.show()
        // The body carries the session fields from preferences, with empty strings for missing
        // ones, plus the two yyyyMM months.
        val jsonObject = JsonObject()
        jsonObject.addProperty("language", preferences?.language ?: "")
        jsonObject.addProperty("country", preferences?.country ?: "")
        jsonObject.addProperty("token", preferences?.token ?: "")
        jsonObject.addProperty("userid", preferences?.userId ?: "")
        jsonObject.addProperty("startMonth", startDate)
        jsonObject.addProperty("endMonth", endDate)

        // The 150000 ms timeout lets a slow request run for two and a half minutes before it
        // fails.
        Ion.with(this)
            .load("https://www.rewards-portal.example/MSPSPLUSWS//DashboardSearchV2.asmx/GetDetails")
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .setTimeout(150000)
            .setJsonObjectBody(jsonObject)
            .asJsonObject()
            .setCallback { e, response ->
                Utils.hideProgressDialog()
                Log.e(TAG, "response =$response")
                // A null response is handled as a failure and shown as the empty state with a
                // toast.
                if (response != null) {
                    val resultJson = com.selrovik.helper.JSONHandler.convertStringToJSON(response.toString())
                    // Both error shapes read their text from "message". If that key is missing,
                    // the JSONException is caught and no toast appears.
                    if (resultJson.has("internetError")) {
                        hud1?.dismiss()
                        emptyStateLayout?.visibility = View.VISIBLE
                        payoutSearchItemsRecyclerView?.visibility = View.GONE
                        try {
                            val message = resultJson.getString("message")
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    } else if (resultJson.has("Error")) {
                        hud1?.dismiss()
                        emptyStateLayout?.visibility = View.VISIBLE
                        payoutSearchItemsRecyclerView?.visibility = View.GONE
                        try {
                            val message = resultJson.getString("message")
                            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }
                    } else {
                        hud1?.dismiss()

                        // An anonymous TypeToken gives Gson the full response type.
                        val payoutSearchResponseModelType = object : TypeToken<PayoutSearchResponseModel>() {}.type
                        payoutSearchResponseModel = Gson().fromJson(resultJson.toString(), payoutSearchResponseModelType)

                        // Only a list that is present and empty shows the empty state; a null list
                        // takes the else branch and keeps the RecyclerView visible.
                        if (payoutSearchResponseModel?.payoutModelItems?.size == 0) {
                            emptyStateLayout?.visibility = View.VISIBLE
                            payoutSearchItemsRecyclerView?.visibility = View.GONE
                        } else {
                            emptyStateLayout?.visibility = View.GONE
                            payoutSearchItemsRecyclerView?.visibility = View.VISIBLE
                        }

                        // A new LinearLayoutManager is set on every successful load, before the
                        // adapter.
                        payoutSearchItemsRecyclerView?.layoutManager = LinearLayoutManager(this)

                        // Collapses the date panel so the results fill the screen.
                        createdDateLinearLayout?.visibility = View.GONE
                        // When isIsrael is true, each load builds a new
                        // PayoutHistoryIsraelAdapter; otherwise adapterPayoutsearch is reused. The
                        // row click handler chooses its adapter by the same preference, so the two
                        // must stay in step.
                        if (preferences?.isIsrael == true) {
                            adapterPayoutIsrael =
                                PayoutHistoryIsraelAdapter(this, payoutSearchResponseModel!!.payoutModelItems)
                            payoutSearchItemsRecyclerView?.adapter = adapterPayoutIsrael
                        } else {
                            payoutSearchItemsRecyclerView?.adapter = adapterPayoutsearch
                            adapterPayoutsearch?.updateData(payoutSearchResponseModel!!.payoutModelItems)
                        }
                    }
                } else {
                    hud1?.dismiss()
                    emptyStateLayout?.visibility = View.VISIBLE
                    payoutSearchItemsRecyclerView?.visibility = View.GONE
                    Toast.makeText(this, "Response Null", Toast.LENGTH_SHORT).show()
                }
            }
    }

    /**
     * Opens a month picker bounded below by minMonth and minYear and opened on activatedYear.
     * selectionId tells the shared listener which end of the range to change.
     */
    private fun showDatePicker(selectionId: Int, minMonth: Int, minYear: Int, activatedYear: Int) {
        val builder: MonthPickerDialog.Builder = MonthPickerDialog.Builder(
            this@PayoutSearchActivity,
            object : MonthPickerDialog.OnDateSetListener {
                override fun onDateSet(selectedMonth: Int, selectedYear: Int) {
                    when (selectionId) {
                        // Picking a start also resets the end through mainpulateEndDate, which by
                        // default moves it to one month after the new start.
                        START_DATE_SELECTION -> {
                            selectedStartDate = formatDate(selectedYear, selectedMonth)
                            createdStartDateText?.text = selectedStartDate
                            startDateCal[Calendar.MONTH] = selectedMonth
                            startDateCal[Calendar.YEAR] = selectedYear

                            mainpulateEndDate(selectedMonth, selectedYear)
                        }

                        // Picking an end changes only its own label and calendar; the picker's
                        // lower bound keeps it at or after the start month.
                        END_DATE_SELECTION -> {
                            selectedEndDate = formatDate(selectedYear, selectedMonth)
                            createdEndDateText?.text = selectedEndDate
                            endDateCal[Calendar.MONTH] = selectedMonth
                            endDateCal[Calendar.YEAR] = selectedYear
                        }
                    }
                }
            },
            Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(
                Calendar.MONTH
            )
        )
        // The picker is limited to ten years after the activated year. The minimum month applies
        // to the minimum year only; every later year offers all twelve months.
        builder.setMinYear(minYear).setActivatedYear(activatedYear).setMaxYear(activatedYear + 10)
            .setMinMonth(minMonth).setActivatedMonth(minMonth)
            .setTitle("Select month")
            .setMonthRange(Calendar.JANUARY, Calendar.DECEMBER)
            .setOnMonthChangedListener(object : MonthPickerDialog.OnMonthChangedListener {
                override fun onMonthChanged(selectedMonth: Int) {
                }
            })
            .setOnYearChangedListener(object : MonthPickerDialog.OnYearChangedListener {
                override fun onYearChanged(selectedYear: Int) {
                }
            })
            .build()
            .show()
    }

    /**
     * Moves endDateCal to one month after the given start. add() carries the year, so month index
     * 11 gives index 0 of the following year. The method is open so subclasses can choose another
     * gap.
     */
    open fun mainpulateEndDate(selectedMonth: Int, selectedYear: Int) {
        endDateCal[Calendar.MONTH] = selectedMonth
        endDateCal[Calendar.YEAR] = selectedYear
        endDateCal.add(Calendar.MONTH, 1)

        selectedEndDate =
            formatDate(endDateCal[Calendar.YEAR], endDateCal[Calendar.MONTH])
        createdEndDateText?.text = selectedEndDate
    }

    override fun onClick(view: View) {
        // Each branch compares the clicked view's id with a field's id; the dropdown toggles the
        // date panel.
        if (view.id == dropDownCreatedDate?.id) {
            if (createdDateLinearLayout?.visibility == View.VISIBLE) {
                createdDateLinearLayout?.visibility = View.GONE
            } else {
                createdDateLinearLayout?.visibility = View.VISIBLE
            }
        } else if (view.id == createdDateStartDateLayout?.id) {
            // The start picker allows any month from year 2000, month index 0, onward.
            showDatePicker(START_DATE_SELECTION,  0,  2000, startDateCal[Calendar.YEAR])
        } else if (view.id == createdDateEndDateLayout?.id) {
            // The end picker's lower bound is the current start month and year, so no end before
            // the start can be chosen.
            showDatePicker(END_DATE_SELECTION, startDateCal[Calendar.MONTH],  startDateCal[Calendar.YEAR], endDateCal[Calendar.YEAR])
        } else if (view.id == searchBtn?.id) {
            // Months are sent as yyyyMM
            var month = (startDateCal[Calendar.MONTH] +1).toString()
            month = if(startDateCal[Calendar.MONTH] + 1 >= 10) month else "0$month"
            startDate = startDateCal[Calendar.YEAR].toString() + month

            month = (endDateCal[Calendar.MONTH] +1).toString()
            month = if(endDateCal[Calendar.MONTH] + 1 >= 10) month else "0$month"
            endDate = endDateCal[Calendar.YEAR].toString() + month

            if (startDate != null && endDate != null) {
                loadData(startDate!!, endDate!!)
            }
        }
    }

    private var languageMessages: JSONObject? = null

    /**
     * Looks the key up inside the IMEISearchV2 object of the parsed language JSON, not at its top
     * level.
     */
    private fun getLanguage(key: String) : String{
        return JSONHandler.getStringFromJSONObject(
            JSONHandler.getJSONObjectFromJSONObject(languageMessages, "IMEISearchV2"),
            key
        )
    }

    /**
     * Wires the hamburger indicator and the drawer, then starts the slideshow. A Timer thread
     * fires after 1 s and every 5 s after that, and posts animateandSlideShow to a Handler made on
     * the main thread, where views may be changed.
     */
    private fun initSideMenu() {
        drawer = findViewById(R.id.drawer_layout)
        list = findViewById(R.id.list_labels)
        val indicator: ImageView = findViewById(R.id.drawer_indicator)
        // users can tap the hamburger button to open the drawer
        list?.onItemClickListener = this
        drawerArrowDrawable = DrawerArrowDrawable(this)
        drawerArrowDrawable!!.color = resources.getColor(R.color.gray_light)
        indicator.setImageDrawable(drawerArrowDrawable)

        drawer?.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The stored offset drives the arrow's progress. Between the two thresholds,
                // flipped keeps its last value.
                offset = slideOffset
                // Offsets near either end count as fully open or fully closed.
                if (slideOffset >= .995) {
                    flipped = true
                    drawerArrowDrawable?.isSpinEnabled = flipped
                } else if (slideOffset <= 0.005) {
                    flipped = false
                    drawerArrowDrawable?.isSpinEnabled = flipped
                }
                drawerArrowDrawable?.progress = offset
            }
        })
        indicator.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Chooses open or close from whether the start-edge drawer is currently visible.
                if (drawer?.isDrawerVisible(GravityCompat.START) == true) {
                    drawer?.closeDrawer(GravityCompat.START)
                } else {
                    drawer?.openDrawer(GravityCompat.START)
                }
            }
        })
        imgLoader = ImageLoader(this)
        slidingimage = findViewById(R.id.sliderImage)
        val handler = Handler()
        val Update = Runnable { animateandSlideShow() }
        val timer = Timer()
        slideTimer = timer

        val DELAY_MS = 1000 // delay in milliseconds before task is to be executed

        val PERIOD_MS = 5000 // time in milliseconds between successive task executions.
        // scheduleAtFixedRate keeps a steady 5 s rhythm even if a run starts late.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                handler.post(Update)
            }
        }, DELAY_MS.toLong(), PERIOD_MS.toLong())
    }

    /**
     * Reads the menu cached under "usermenu". Its Data array becomes the drawer list and its
     * SliderImage URLs feed the slideshow. If nothing is cached, only a toast appears, so the
     * drawer and imageUrls both stay empty.
     */
    fun loadMenu() {
        val menuItems = dbadapter?.fetchLoginResponse("usermenu")
        if (menuItems != null) {
            val menuResponse =
                JSONHandler.convertStringToJSON(menuItems)
            val listItems = JSONHandler.getJSONArrayFromJSONObject(
                menuResponse,
                "Data"
            )
            val images =
                JSONHandler.getJSONArrayFromJSONObject(menuResponse, "SliderImage")
            // Sized to the SliderImage array, so the slideshow cycles through exactly these URLs.
            imageUrls = arrayOfNulls(images.length())
            var imageObject: JSONObject?
            for (i in 0 until images.length()) {
                imageObject = JSONHandler.getJSONObjectFromJSONArray(images, i)
                imageUrls[i] =
                    JSONHandler.getStringFromJSONObject(imageObject, "URL")
            }
            constructMenuListItems(listItems)
            adapter = NavigatioonMenuAdapter(
                applicationContext,
                R.layout.navigationmenuadapter,
                listItems
            )
            // The list view's adapter receives the same array that constructMenuListItems indexed.
            list?.adapter = adapter
        } else {
            Toast.makeText(
                this,
                "Please Reload the application with internet",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Rebuilds Utils.menuKeys in list order and maps each Key to its Title. A repeated key appears
     * twice in menuKeys, while the map keeps its last title.
     */
    fun constructMenuListItems(listItems: JSONArray) {
        Utils.menuKeys = ArrayList()
        var menuObject: JSONObject?
        var title: String
        var key: String
        for (i in 0 until listItems.length()) {
            menuObject = JSONHandler.getJSONObjectFromJSONArray(listItems, i)
            key = JSONHandler.getStringFromJSONObject(menuObject, "Key")
            title = JSONHandler.getStringFromJSONObject(menuObject, "Title")
            Utils.menuKeys.add(key)
            menuListItems[key] = title
        }

        // The page title is the title stored under activeMenuKey, or the localized Dashboard text
        // when no item matches.
        menuTitle = menuListItems[activeMenuKey]
        if (menuTitle == null)
            menuTitle = JSONHandler.getStringFromJSONObject(languageMessages, "Dashboard")
        setTitle(menuTitle)
    }

    /**
     * Shows the next slider image. The index grows on every call and the modulo wraps it, so with
     * 3 URLs, calls 0 to 4 show images 0, 1, 2, 0, 1. With no URLs nothing happens.
     */
    private fun animateandSlideShow() {
        if (imageUrls.isNotEmpty()) {
            imgLoader?.DisplayImage(
                imageUrls[currentimageindex % imageUrls.size],
                slidingimage
            )
            currentimageindex++
            val animation: Animation = AnimationUtils.loadAnimation(
                this, R.anim.abc_slide_in_bottom
            )
            slidingimage?.startAnimation(animation)
        }
    }

    /**
     * Reads the menu item JSON stored on the row under R.id.view_data. The logout key asks for
     * confirmation first; any other key goes to selectItem.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, l: Long) {
        val holder = view.getTag(R.id.view_data) as JSONObject
        val key = com.selrovik.helper.JSONHandler.getStringFromJSONObject(holder, "Key")
        if (key.equals("logout", ignoreCase = true)) {
            val utils = Utils(this)
            var system = resources.getString(R.string.samsungstar)
            val system2 = preferences?.system
            // A null or non-puan system keeps the star name as the dialog title.
            if (system2 != null && system2.equals("puan", ignoreCase = true)) system = resources.getString(
                R.string.samsungpuan
            )
            // If SystemDialogs or its Logout text is missing, getString throws and no dialog is
            // shown.
            try {
                utils.showAlert(
                    system, JSONHandler.getJSONObjectFromJSONObject(languageMessages, "SystemDialogs")
                        .getString("Logout"), object : Callbacks {
                        override fun successCallback() {
                            val i = Intent(this@PayoutSearchActivity, getLoginActivityClass())
                            // These flags clear the existing task, so Back cannot return to this
                            // screen after logout.
                            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(i)
                            finish()
                        }

                        override fun errorCallback() {
                        }
                    })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // Keeps the tapped item's title before the click is handed on.
            menuTitle = JSONHandler.getStringFromJSONObject(holder, "Title")
            selectItem(
                position,
                JSONHandler.getStringFromJSONObject(holder, "Key"),
                JSONHandler.getStringFromJSONObject(holder, "Title")
            )
        }
    }

    /**
     * Closes the drawer for the current page, otherwise hands the click to the side menu helper
     */
    private fun selectItem(position: Int, menuKey: String, menuTitle: String) {
        var sideMenuClickAssist = sideMenuClickAssist
        if (menuKey.trim { it <= ' ' }.equals("PayoutHistory", ignoreCase = true)) {
            drawer?.closeDrawers()
        } else {
            sideMenuClickAssist?.sideMenuItemClicked(position, menuKey, menuTitle, drawer)
        }
    }

    /**
     * Called by the payout adapter's acknowledge button; it passes straight on to
     * acknowledgePayoutFromServer.
     */
    override fun acknowledgePressed(
        payOutId: String?,
        listData: List<PayoutSearchModelItem>?,
        positionClicked: Int
    ) {
        acknowledgePayoutFromServer(payOutId, listData, positionClicked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list reloads only when the acknowledged flag is true, and the flag is cleared before
        // that activity is launched.
        if (resultCode == RESULT_OK && requestCode == ACKNOWLEDGE_REQ_CODE) {
            // A missing flag is treated as false.
            val isAcknowledged = preferences?.acknowledged == true
            if (isAcknowledged) {
                preferences?.setAcknowledged(false)
                // Repeats the last search with the saved yyyyMM values. Before any search those
                // values are null and nothing reloads.
                try {
                    if (startDate != null && endDate != null) {
                        loadData(startDate!!, endDate!!)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "Exception happened", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Open so subclasses can send row clicks to another detail screen.
     */
    open fun getDetailActivity(): Class<*>{
        return PayoutDetailActivity::class.java
    }

     /**
      * The layout must contain every view id that init looks up.
      */
     open fun getLayout(): Int{
        return R.layout.activity_payout_search
    }

     /**
      * Open so subclasses can choose the screen opened after logout.
      */
     open fun getLoginActivityClass(): Class<*>{
        return LoginActivity::class.java
    }

    /**
     * Makes no server call itself. It saves the list and position, clears the acknowledged flag,
     * and opens AcknowledgmentActivity for a SALE acknowledgment; the result returns through
     * onActivityResult.
     */
    private fun acknowledgePayoutFromServer(
        payOutId: String?,
        listData: List<PayoutSearchModelItem>?,
        positionClicked: Int
    ) {
        this.listData = listData
        this.positionClicked = positionClicked

        // Clearing the flag here means only a new acknowledgment can trigger the reload.
        preferences?.setAcknowledged(false)
        startActivityForResult(
            Intent(this, AcknowledgmentActivity::class.java)
                .putExtra("payoutId", payOutId)
                .putExtra("acknowledgmentType", "SALE"), ACKNOWLEDGE_REQ_CODE
        )
    }

    /**
     * Opens the detail screen for the clicked row. It passes the "MMM yyyy" month labels, not the
     * yyyyMM values, and uses the item's date as the page title.
     */
    override fun onClick(view: View?, position: Int, isLongClick: Boolean) {
        val intent = Intent(this, getDetailActivity())
        // Reads the row from whichever adapter the isIsrael preference selects, matching the
        // adapter that loadData installed.
        val payoutSearchModelItem = if (preferences?.isIsrael == true) adapterPayoutIsrael?.getItem(position) else adapterPayoutsearch?.getItem(position)
        intent.putExtra("payOutId", payoutSearchModelItem?.payOutID)
        intent.putExtra("startDate", selectedStartDate)
        intent.putExtra("endDate", selectedEndDate)
        intent.putExtra("pageTitle", payoutSearchModelItem?.date)
        startActivity(intent)
    }

    companion object {
        /**
         * Distinct ids that tell the shared picker listener which date to change.
         */
        private const val START_DATE_SELECTION = 10101
        private const val END_DATE_SELECTION = 20202

        private const val TAG = "StoreAnalysisActivity"

        /**
         * Builds an English "MMM yyyy" label from a zero-based month; for example, month 0 gives
         * Jan followed by the year. Day 1 is set so that today's day, such as 31, cannot push a
         * shorter month into the next one. A month above 11 rolls into the next year.
         */
        private fun formatDate(year: Int, month: Int): String {
            val musDate = Calendar.getInstance()
            musDate[Calendar.DAY_OF_MONTH] = 1
            musDate[Calendar.MONTH] = month
            musDate[Calendar.YEAR] = year
            val date = musDate.time
            val dateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
            return dateFormat.format(date)
        }
    }


}
