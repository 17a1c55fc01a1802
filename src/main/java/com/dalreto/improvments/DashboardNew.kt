/*
 * Dashboard activity that supplies its own fragments, activities and layouts to the inherited
 * dashboard and keeps two toolbar badges up to date. onCreate sets up the toolbar, the drawer
 * toggle, both badges and the notification DAO. onResume then starts one observation of stored
 * notifications that drives the inbox badge. The first onPrepareOptionsMenu computes the notice
 * badge from the stored login response. Full-screen fragments call fragmentCreatedAction and
 * fragmentDestroyAction in pairs to hide and restore the toolbar, the floating button and the
 * drawer.
 */
package com.dalreto.improvments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.selrovik.adapter.NavigatioonMenuAdapter
import com.selrovik.helper.JSONHandler
import com.selrovik.helper.Utils
import com.ralteto.observe
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.selderio.DashboardActivity
import com.selderio.R
import com.dalreto.db.NotificationDAO
import com.dalreto.db.NotificationDB
import com.dalreto.ui.activity.notification.NotificationInboxActivity
import com.syberex.SGEDashboardFragmentImproved
import org.json.JSONArray
import org.json.JSONObject

class DashboardNew : DashboardActivity() {
    private var toolbar: Toolbar? = null
    /**
     * Notice badge, null until onCreate; setCount attaches it to the notice menu item and
     * onPrepareOptionsMenu may detach it.
     */
    var badge: BadgeDrawable? = null
    /**
     * Created in onCreate; loadInboxBadge uses it, so observation must not begin before onCreate.
     */
    private lateinit var badgeInbox:BadgeDrawable
    /**
     * Limits the notice badge calculation to the first onPrepareOptionsMenu call; onDestroy clears
     * it.
     */
    private var isMenuCreated = false
    /**
     * Assigned in onCreate and read in onResume, which relies on that order.
     */
    private lateinit var notificationDAO: NotificationDAO
    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(this, LoginActivityImproved::class.java)
    }

    override fun getFragment(): Fragment {
        return DashboardFragmentV2Improved("Dashboard")
    }

    /**
     * orEmpty turns a null title into an empty string for these constructors, which take a
     * non-null String; the later fragment getters do the same.
     */
    override fun getSettingsFragment(item: String?): Fragment = SettingsFragmentImproved(item.orEmpty())

    override fun getProfileFragment(item: String?): Fragment = MyProfileFragmentImproved(item.orEmpty())

    override fun getPintSummaryFragemnt(pageTitle: String?): Fragment = PointsFragmentImproved(pageTitle.orEmpty())

    override fun getEarningTableFragment(pageTitle: String?): Fragment = EarningFragmentImproved(pageTitle.orEmpty())

    override fun getSelloutImprovedFragment(pageTitle: String?): Fragment = SellThruImeiRegistryImproved(pageTitle.orEmpty())

    override fun getImeiRegistryFragment(pageTitle: String?): Fragment = IMEIRegistryActivityImproved(pageTitle.orEmpty())

    override fun getOfflineImeiFragment(pageTitle: String?): Fragment = OfflineIMEIActivityImproved(pageTitle.orEmpty())

    override fun getInventoryPriceProtection(): Intent = Intent(this,InventoryPriceProtectionImproved::class.java)

    /**
     * The base handling always runs first; when the bundle carries TO_INBOX_PRIVATE as true, the
     * inbox activity is also started.
     */
    override fun redirectionEventOccurred(bundle: Bundle) {
        super.redirectionEventOccurred(bundle)
        if(bundle.getBoolean("TO_INBOX_PRIVATE",false)){
            startActivity(Intent(this,NotificationInboxActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.dashboard_new
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById<Toolbar>(R.id.toolBar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        badge = BadgeDrawable.create(this)
        badgeInbox = BadgeDrawable.create(this)
        badgeInbox.apply {
            this.badgeGravity = BadgeDrawable.TOP_END
            this.backgroundColor = Color.parseColor("#FF7F50")
        }
        // The toggle ties the drawer to the toolbar's navigation button; syncState makes the
        // indicator match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.drawer_open,
            R.string.drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        val versionText = findViewById<AppCompatTextView>(R.id.versionName);
        versionText?.run { text = "V3.3.3" }
        notificationDAO = NotificationDB.getDatabase(this).getNotificationDAO()
    }

    /**
     * onResume runs on every return to the foreground, so this flag stops a new observer being
     * registered each time.
     */
    private var badgeObserved = false

    override fun onResume() {
        super.onResume()
        if (!badgeObserved) {
            badgeObserved = true
            observe(notificationDAO.getAllNotification()){ notifications->
                val notInboxCount = notifications.count { it.isRead == 0 }
                loadInboxBadge(notInboxCount)
            }
        }
    }

    override fun getNavAdapter(data: JSONArray): NavigatioonMenuAdapter {
        return NavigatioonMenuAdapterImproved(
            applicationContext, sideMenuDesignItemLayout, data
        )
    }

    override fun getSideMenuDesignItemLayout(): Int = R.layout.navigationmenuadapter_improved

    override fun getNoticeImproved(): Class<*>? = DetailNoticeActivityImproved::class.java

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (!isMenuCreated) {
            isMenuCreated = true
            try {
                val notice = dbadapter.fetchLoginResponse("noticecreate")
                // A non-numeric stored count makes toInt throw, and the empty catch then skips the
                // notice badge without notice.
                val noticeCount = dbadapter.getNoticeCount("noticecount").toInt()
                if (notice != null) {
                    val data_response =
                        JSONHandler.getJSONArrayFromJSONObject(JSONObject(notice), "Data")
                    if (data_response.length() > 0) {

                        // Unseen notices are the total in Data minus the stored count: 7 entries
                        // with 4 stored shows 3. A result of zero or less removes the badge.
                        val dataset = data_response.length() - noticeCount
                        if (dataset > 0) {

                            setCount(
                                dataset.toString()
                            )
                        } else {
                            // The badge is detached only when both the badge and the toolbar
                            // exist.
                            if (badge != null && toolbar != null) BadgeUtils.detachBadgeDrawable(
                                badge!!,
                                toolbar!!,
                                R.id.notice
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Runs on every emission of the notification observer, so the badge follows database changes
     * while the activity is observing.
     */
    private fun loadInboxBadge(notInboxCount: Int) {
        // The badge sits on the inbox menu item of the toolbar; a zero count removes it.
        if (notInboxCount > 0) {
            badgeInbox.setNumber(notInboxCount)
            toolbar?.let { BadgeUtils.attachBadgeDrawable(badgeInbox, it, R.id.notificationInbox) }
        } else {
            toolbar?.let { BadgeUtils.detachBadgeDrawable(badgeInbox, it, R.id.notificationInbox) }
        }
    }

    override fun getPriceProtectionReportClass(): Class<*>? = InventoryPriceProtectionReportListImproved::class.java

    override fun getPriceListActivityClass(): Class<*>? = PriceListActivityImproved::class.java

    /**
     * Every navigation intent gets TYPE set to 1 before the base handling; a null intent is passed
     * on unchanged.
     */
    override fun onNavigationCalled(intent: Intent?) {
        intent?.putExtra("TYPE",1)
        super.onNavigationCalled(intent)
    }

    override fun getLoginActivity(): Class<*>? {
        return LoginActivityImproved::class.java
    }

    /**
     * The count arrives as a string and is parsed back to an Int; the caller builds it from an
     * Int, so parsing succeeds there. Gravity and colour are set again on each call.
     */
    private fun setCount(countNumber: String) {
        badge?.badgeGravity = BadgeDrawable.TOP_END
        badge?.number = countNumber.toInt()
        badge?.backgroundColor = Color.parseColor("#FF7F50")
        badge?.let { currentBadge ->
            toolbar?.let {
                BadgeUtils.attachBadgeDrawable(
                    currentBadge,
                    it,
                    R.id.notice
                )
            }
        }
    }

    /**
     * Left empty, so the JSON passed in is ignored.
     */
    override fun addSampleMenu(data: JSONArray) {

    }
    override fun getImeiSerachNew(): Class<*>? = ImeiSearchActivityV2Improved::class.java

    override fun getVOCFragment(menuTitle: String?): Fragment = VocFragmentImproved(menuTitle.orEmpty())

    override fun getNotificationFragment(menuTitle: String?): Fragment = NoticeFragmentImproved(menuTitle.orEmpty())

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val menuInflater: MenuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_new_dash, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The notice item puts the notice fragment into content_frame, tagged by class name and added
     * to the back stack so Back returns. The inbox item opens the inbox activity. Every item is
     * then also passed to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notice -> {
                val menuTitle = getString(R.string.notice)
                val fragment = NoticeFragmentImproved(menuTitle)
                val arguments = Bundle()
                arguments.putString("item", getString(R.string.notice))
                fragment.arguments = arguments
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame,fragment,fragment.javaClass.name)
                    .addToBackStack(null)
                    .commit()
            }
            R.id.notificationInbox ->{
                startActivity(Intent(this,NotificationInboxActivity::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun hideToolbar() {
        toolbar?.run {
            visibility = View.GONE
        }
    }

    override fun getDashboardFragment(): Fragment {
        return SGEDashboardFragmentImproved("Dashboard")
    }

    override fun getFabDrawable(): Drawable? {
       return ContextCompat.getDrawable(this,R.drawable.ic_action_name_create)
    }

    private fun showToolbar(){
        toolbar?.run {
            visibility = View.VISIBLE
        }
    }
    override fun getBulkIMEI(title: String?): Fragment = BulkIMEIRegistryFragmentImproved(title.orEmpty())

    /**
     * Undoes fragmentCreatedAction: it passes the title to faben, unlocks the drawer and shows the
     * toolbar again.
     */
    fun fragmentDestroyAction(titleText: String) {
        faben(titleText)
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        showToolbar()
    }
    /**
     * Hides the toolbar and the floating button and locks the drawer closed, so a swipe cannot
     * open it while the fragment is shown.
     */
    fun fragmentCreatedAction() {
        hideToolbar()
        fab.hideFloatingActionButton()
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
    override fun onDestroy() {
        isMenuCreated = false
        super.onDestroy()
    }

}
