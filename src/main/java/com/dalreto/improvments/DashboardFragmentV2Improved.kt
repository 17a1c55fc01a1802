/*
 * Extends the version-2 dashboard fragment with three additions: a pop-up that shows promotional
 * banners in a web view, an image carousel whose items open links, and overrides that supply
 * improved layouts, a payout adapter, a pager decoration and a styled title view. On resume,
 * values kept in tinyDB decide whether the pop-up is built. The stored banner list string is
 * parsed through Gson, and each banner is loaded by POSTing a JSON body of preferences plus the
 * current banner id to one shared URL. The arrow buttons and swipe-to-refresh move or reuse the
 * field BANNER_CURRENT_POS to choose which banner is posted. handleBannerImages only changes the
 * carousel once onCreateView has set imageCarousal.
 */
package com.dalreto.improvments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.BindingAdapter
import com.ralteto.dp
import com.galsalin.helpers.JSONHandler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.limerse.slider.ImageCarousel
import com.limerse.slider.listener.CarouselListener
import com.limerse.slider.model.CarouselItem
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.DashboardFragmentv2
import com.ralronor.adapters.dashboardV2.Adapter_payouts
import com.ralronor.modals.bannerPopUpAdModel.BannerPopUpAdModel
import com.ralronor.modals.bannerPopUpAdModel.PopUpBannerList
import com.ralronor.utils.CirclePagerIndicatorDecoration

import im.delight.android.webview.AdvancedWebView

import java.lang.reflect.Type
import java.nio.charset.Charset

import org.json.JSONArray
import org.json.JSONObject

/**
 * Overrides the DashboardFragmentv2 hooks for layouts, adapter, decoration, title view, login
 * navigation and banner images, and keeps the pop-up dialog and its selected banner index between
 * calls.
 */
class DashboardFragmentV2Improved : DashboardFragmentv2 {
    constructor()
    constructor(title: String): super(title)


    /**
     * The last pop-up created. It is checked so that a second pop-up is not built while this one
     * is showing, and the close button dismisses it.
     */
    private var  bannerPopUpAdAlertDialog: AlertDialog? = null
    /**
     * Index of the banner shown in the pop-up. Because it is a field, it keeps its value across
     * dialogs. Each new pop-up clamps it to the list size minus one, and the arrows keep it
     * between 0 and size minus one.
     */
    private var BANNER_CURRENT_POS = 0

    /**
     * The flag is cleared after each attempt, even when the host activity is null or
     * showBannerAdHtmlPopUp returns early, so each setting of the flag gives one attempt.
     */
    override fun onResume() {
        super.onResume()
        if (tinyDB != null && tinyDB.getBoolean("showPopUpBanner")){
           val bannerUrl =  tinyDB.getString("showPopUpBannerUrl")
            val bannerList = tinyDB.getString("PopUpBannerList");
            activity?.let { showBannerAdHtmlPopUp(it, bannerUrl, bannerList) }
            tinyDB.putBoolean("showPopUpBanner", false)
        }
    }


   /**
    * The uri argument is treated as a package name. The method returns true when the package
    * manager finds it and false on NameNotFoundException.
    */
   fun appInstalledOrNot(uri: String): Boolean {
        // without a host activity the app is treated as installed
        val pm: PackageManager = activity?.packageManager ?: return true
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("",e.localizedMessage ?: "")
            false
        }
    }

    /**
     * The guards come first, then parsing, so no dialog or view is built when the network checks
     * fail or the list is empty.
     */
    private fun showBannerAdHtmlPopUp(parentActivity: Activity, bannerUrl: String?, bannerList: String?) {

        // Returns early when preferences.networkMode is false or the previous pop-up is still
        // showing. Only after that does it check cd.isConnectingToInternet.
        if (!preferences.networkMode || (bannerPopUpAdAlertDialog != null &&  bannerPopUpAdAlertDialog!!.isShowing)) return
        else if (!cd.isConnectingToInternet) return

        val gson = Gson()
        val type: Type = object : TypeToken<BannerPopUpAdModel?>() {}.type

        // The bare array is wrapped under the key PopUpBannerList before Gson parses it. For
        // example, [{...},{...}] becomes {"PopUpBannerList":[{...},{...}]}.
        val bannerArray = JSONHandler.convertStringToJSONArray(bannerList)
        val bannerObject = JSONObject()
        var bannerPopUpAd: BannerPopUpAdModel? = null

        try {
            bannerObject.put("PopUpBannerList",  bannerArray)
            bannerPopUpAd = gson.fromJson<BannerPopUpAdModel>(bannerObject.toString(), type)
        } catch (e: Exception) {
            // Any exception while wrapping or parsing ends the method without showing a dialog.
            Log.d("banner_pop_up_ad", e.message!!)
            return
        }

        if (bannerPopUpAd == null) return

        if (bannerPopUpAd.popUpBannerList == null) return

        val popUpBannerList: List<PopUpBannerList?>? = bannerPopUpAd.popUpBannerList
        if (popUpBannerList.isNullOrEmpty()) return
        // A shorter list than last time pulls the index back. For example, an index of 4 with
        // three banners becomes 2.
        if (BANNER_CURRENT_POS >= popUpBannerList.size) BANNER_CURRENT_POS = popUpBannerList.size - 1

        val builder = AlertDialog.Builder(parentActivity)
        val inflater = parentActivity.layoutInflater

        //dialog view
        val dialogView: View = inflater.inflate(R.layout.banner_html_pop_up, null)

        builder.setView(dialogView)

        val webView: AdvancedWebView = dialogView.findViewById(R.id.advancedWebView)
        val leftButton: ImageView = dialogView.findViewById(R.id.leftButton)
        val rightButton: ImageView = dialogView.findViewById(R.id.rightButton)
        val closeButton: ImageView = dialogView.findViewById(R.id.closeBtn)
        val bannerTitle: TextView = dialogView.findViewById(R.id.bannerTitle)
        val progressBar : ProgressBar = dialogView.findViewById(R.id.progreeBar)
        val swipeToRefresh: SwipeRefreshLayout = dialogView.findViewById(R.id.swipeToRefresh)


        //params
        val params = JsonObject()
        // One JsonObject is reused for every post. addProperty on "notificationid" replaces the
        // previous value, so only the id of the current banner is sent.
        params.addProperty("token", preferences.token)
        params.addProperty("language", preferences.language)
        params.addProperty("country", preferences.country)
        params.addProperty("notificationid",popUpBannerList!![BANNER_CURRENT_POS]!!.bannerId)
        bannerTitle.text = popUpBannerList[BANNER_CURRENT_POS]!!.bannerTitle

        // Counts the banners whose id differs from the trimmed URL, ignoring case. For example,
        // with three banners and a URL equal to the second id, the count is 2, which is at most 2,
        // so the page loads inside the pop-up. If no id matches, the count equals the size and the
        // link leaves the pop-up. The method always returns true, so loading happens only through
        // the explicit loadUrl.
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                var isPopUpEach = 0

                for (i in popUpBannerList.indices) {
                    // The trim lambda strips leading and trailing spaces and control characters
                    // before the comparison.
                    if (url.trim { it <= ' ' }.equals(  popUpBannerList[i]!!.bannerId, ignoreCase = true)) continue
                    ++isPopUpEach
                }

                if (isPopUpEach <= (popUpBannerList.size - 1)) {
                    view.loadUrl(url)
                } else { //not a banner page: open it outside the pop-up
                    // The package name is the link's "id" query parameter, e.g.
                    // "...details?id=com.example.app" gives "com.example.app"; a store link
                    // without an id is opened as it is.
                    val packageId = if (url.contains("play.google.com")) Uri.parse(url).getQueryParameter("id") else null
                    if (packageId != null) {
                            if(appInstalledOrNot(packageId)){
                                //If the app is installed then we will open the app(The app is searched with the packagename and is opened if it is present in the phone)
                                val intent: Intent? = parentActivity.packageManager.getLaunchIntentForPackage(packageId)
                                if (intent != null) startActivity(intent)
                            }
                            else{
                                //If the app is not installed then we will search for the app in the playstore
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + Uri.encode(packageId))
                                    )
                                )

                            }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                }
                return true
            }
        })

        // Re-reads the current index so a refresh posts the banner the arrows last selected,
        // together with its title.
        swipeToRefresh.setOnRefreshListener {
            bannerTitle.text = popUpBannerList[BANNER_CURRENT_POS]!!.bannerTitle
            params.addProperty("notificationid", popUpBannerList[BANNER_CURRENT_POS]!!.bannerId)
            webView.postUrl(bannerUrl ?: "", params.toString().toByteArray(Charset.defaultCharset()))
        }

        // The first banner is posted before the dialog is shown.
        webView.postUrl(bannerUrl ?: "", params.toString().toByteArray(Charset.defaultCharset()))

        bannerPopUpAdAlertDialog = builder.create()
        // With cancelable off, back presses and outside taps do not close the pop-up. Within this
        // code, the close button is the only way to dismiss it.
        bannerPopUpAdAlertDialog?.setCancelable(false)

        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        if (bannerPopUpAdAlertDialog?.window != null) bannerPopUpAdAlertDialog?.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        bannerPopUpAdAlertDialog?.show()

        // Moves to the previous banner, for example from index 1 to 0. At index 0 a click does
        // nothing. Each move updates the title and notificationid and posts again.
        leftButton.setOnClickListener {
            if (BANNER_CURRENT_POS <= 0) return@setOnClickListener

            --BANNER_CURRENT_POS
            bannerTitle.text = popUpBannerList[BANNER_CURRENT_POS]!!.bannerTitle
            params.addProperty(
                "notificationid",
                popUpBannerList[BANNER_CURRENT_POS]!!.bannerId
            )
            webView.postUrl(bannerUrl ?: "", params.toString().toByteArray(Charset.defaultCharset()))
        }

        // Moves to the next banner. With three banners, a click at index 2 does nothing.
        rightButton.setOnClickListener {
            if (BANNER_CURRENT_POS >= popUpBannerList.size - 1) return@setOnClickListener
            ++BANNER_CURRENT_POS
            bannerTitle.text = popUpBannerList[BANNER_CURRENT_POS]!!.bannerTitle
            params.addProperty("notificationid", popUpBannerList[BANNER_CURRENT_POS]!!.bannerId)
            webView.postUrl(bannerUrl ?: "", params.toString().toByteArray(Charset.defaultCharset()))
        }

        closeButton.setOnClickListener { bannerPopUpAdAlertDialog?.dismiss() }

        // Every callback hides the progress bar. The swipe spinner shows the load state instead:
        // it is turned on when a page starts and off when the page finishes or fails.
        webView.setListener(parentActivity, object : AdvancedWebView.Listener {
            override fun onPageStarted(url: String, favicon: Bitmap?) {
                progressBar.visibility = View.GONE
                swipeToRefresh.isRefreshing = true
            }

            override fun onPageFinished(url: String) {
                progressBar.visibility = View.GONE
                swipeToRefresh.isRefreshing = false
            }

            override fun onPageError(
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                progressBar.visibility = View.GONE
                swipeToRefresh.isRefreshing = false
            }

            // Download requests and external page requests from the web view are ignored.
            override fun onDownloadRequested(
                url: String,
                suggestedFilename: String,
                mimeType: String,
                contentLength: Long,
                contentDisposition: String,
                userAgent: String
            ) { /*ignore */
            }

            override fun onExternalPageRequest(url: String) { /* ignore */
            }
        })
    }

    /**
     * Set in onCreateView. While it is null, handleBannerImages still builds its lists but changes
     * no view.
     */
    private var imageCarousal: ImageCarousel? = null
    /**
     * Every carousel item gets the same LinkedHashMap of token, language and country. These values
     * come from SamsungIncentivePreferences, and each is an empty string when there is no host
     * activity.
     */
    override fun handleBannerImages(bannerImages: JSONArray?) {
        val correlationId: MutableMap<String, String> = LinkedHashMap()
        val prefs = activity?.let { SamsungIncentivePreferences(it) }
        correlationId["token"] = prefs?.token ?: ""
        correlationId["language"] = prefs?.language ?: ""
        correlationId["country"] = prefs?.country ?: ""

        val carouselList = ArrayList<CarouselItem>()
        val urlList = ArrayList<String>()

        // A null array leaves both lists empty. Every entry must have "url" and "navUrl" strings,
        // or org.json's getString throws a JSONException. The two lists are filled in step, so
        // index i refers to the same banner in both.
        bannerImages?.let {
            for (i in 0 until it.length()) {
                carouselList.add(CarouselItem(it.getJSONObject(i).getString("url"), correlationId))
                urlList.add(it.getJSONObject(i).getString("navUrl"))
            }
        }
        imageCarousal?.setCarouselListener(object : CarouselListener {
            override fun onClick(position: Int, carouselItem: CarouselItem) {
                // A click opens the navUrl at the same position. A position past the list or an
                // empty navUrl is ignored.
                if (urlList.size > position && urlList[position].isNotEmpty()) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlList[position]))
                    startActivity(browserIntent)
                }
            }

            override fun onLongClick(position: Int, dataObject: CarouselItem) {}
        })
        // Whether any items exist is passed to BindingAdapter.setConditionVisibility.
        imageCarousal?.let { BindingAdapter.setConditionVisibility(it, carouselList.isNotEmpty()) }
        // Auto-scrolling stops for exactly one item. For zero or several items it is started.
        if(carouselList.size == 1){
            imageCarousal?.stop()
        }
        else{
            imageCarousal?.start()
        }
        imageCarousal?.setData(carouselList)
    }

    /**
     * Login navigation goes to LoginActivityImproved.
     */
    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(activity, LoginActivityImproved::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the view. The carousel is then looked up in it and tied to this
        // fragment's lifecycle.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        imageCarousal = view?.findViewById(R.id.carousel)
        imageCarousal?.registerLifecycle(lifecycle)

            // When the host is a DashboardNew, faben is told that the dashboard is showing.
            if (activity is DashboardNew) {
                val dashboardNew = activity as DashboardNew?
                val isChecking = "Dashboard"
                dashboardNew!!.faben(isChecking)
            }
        return view
    }

    override fun getPayOutLayoutAdapter(): Adapter_payouts? {
        // The adapter starts with an empty list and receives this fragment and payoutLayout.
        return AdapterPayoutsImproved(
            ArrayList(0),
            context,
            preferences,
            this,
            payoutLayout
        )
    }
    override fun getItemDecoration(): androidx.recyclerview.widget.RecyclerView.ItemDecoration? {
        return CirclePagerIndicatorDecoration()
    }

    /**
     * Builds a bold, vertically centred title that fills the width and is 40dp tall. The font and
     * the black and white colours are applied only when a context exists.
     */
    override fun getEarningTableTitleTextView(): TextView? {
        val textTitle = TextView(context)
        textTitle.typeface = context?.let { ResourcesCompat.getFont(it, R.font.samsung_one_) }
        if (context != null) {
            textTitle.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    com.limerse.slider.R.color.black
                )
            )
            textTitle.setTextColor(ContextCompat.getColor(context!!, com.galsalin.R.color.white))
        }
        textTitle.gravity = Gravity.CENTER_VERTICAL
        textTitle.setPadding(10.dp, 0, 10.dp, 0)
        textTitle.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 40.dp)
        val params = textTitle.layoutParams as LinearLayout.LayoutParams
        // setMargins takes raw pixels, unlike the padding and height above, which are converted
        // with dp.
        params.setMargins(20, 60, 20, 10)
        params.gravity = Gravity.START
        textTitle.setTypeface(null, Typeface.BOLD)
        return textTitle
    }


    /**
     * The improved layout resources returned by these three overrides replace the ones the base
     * fragment would otherwise use.
     */
    override fun getEraningLayout(): Int {
        return R.layout.dashboardv2_earning_table_item_improved
    }

    override fun getLayout(): Int {
        return R.layout.fragment_dashboard_fragmentv2_improved
    }

    override fun getPayoutLayout(): Int {
        return R.layout.item_payout_israel_improved
    }

}
