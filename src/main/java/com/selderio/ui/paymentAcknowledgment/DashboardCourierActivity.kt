package com.selderio.ui.paymentAcknowledgment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.selrovik.helper.JSONHandler
import com.selrovik.helper.Utils
import com.ralteto.observe
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.selderio.DashboardActivity
import com.selderio.IMEIRegistryActivity
import com.selderio.R
import com.dalreto.db.NotificationDAO
import com.dalreto.db.NotificationDB
import com.dalreto.improvments.BulkIMEIRegistryFragmentImproved
import com.dalreto.improvments.DetailNoticeActivityImproved
import com.dalreto.improvments.EarningFragmentImproved
import com.dalreto.improvments.ImeiSearchActivityV2Improved
import com.dalreto.improvments.InventoryPriceProtectionImproved
import com.dalreto.improvments.InventoryPriceProtectionReportListImproved
import com.dalreto.improvments.LoginActivityImproved
import com.dalreto.improvments.MyProfileFragmentImproved
import com.dalreto.improvments.NavigatioonMenuAdapterImproved
import com.dalreto.improvments.NoticeFragmentImproved
import com.dalreto.improvments.OfflineIMEIActivityImproved
import com.dalreto.improvments.PointsFragmentImproved
import com.dalreto.improvments.PriceListActivityImproved
import com.dalreto.improvments.SellThruImeiRegistryImproved
import com.dalreto.improvments.SettingsFragmentImproved
import com.dalreto.improvments.VocFragmentImproved
import com.dalreto.ui.activity.notification.NotificationInboxActivity
import com.syberex.SGEDashboardFragmentImproved
import org.json.JSONArray
import org.json.JSONObject

/**
 * Courier dashboard that supplies the "Improved" screens to DashboardActivity and keeps two
 * toolbar badges: one for notices and one for unread inbox notifications.
 */
class DashboardCourierActivity : DashboardActivity() {

    var badge: BadgeDrawable? = null
    private var toolbar: Toolbar? = null;
    private lateinit var badgeInbox: BadgeDrawable
    private lateinit var notificationDAO: NotificationDAO

    override fun getLayout() = R.layout.activity_dashboard_courier

    override fun addSampleMenu(data: JSONArray) {}

    override fun getLoginActivity() = LoginActivityImproved::class.java

    override fun getImeiSerachNew() = ImeiSearchActivityV2Improved::class.java

    override fun getOfflineImeiFragment(pageTitle: String) =
        OfflineIMEIActivityImproved(pageTitle)

    override fun getEarningTableFragment(pageTitle: String) =
        EarningFragmentImproved(pageTitle)

    /**
     * Hides the toolbar and FAB and locks the drawer closed before the profile is shown.
     * fragmentDestroyAction undoes this.
     */
    override fun getProfileFragment(item: String): Fragment {
        fragmentCreatedAction()
        return MyProfileFragmentImproved(item)
    }

    override fun getImeiRegistryFragment(pageTitle: String) =
        IMEIRegistryActivity(pageTitle)

    override fun getSettingsFragment(item: String) =
        SettingsFragmentImproved(item)

    override fun getPintSummaryFragemnt(pageTitle: String) =
        PointsFragmentImproved(pageTitle)


    override fun getSelloutImprovedFragment(pageTitle: String) =
        SellThruImeiRegistryImproved(titleText = pageTitle)


    override fun getNoticeImproved() =
        DetailNoticeActivityImproved::class.java

    override fun getBulkIMEI(title: String?): Fragment {
        // A null title becomes an empty string.
        return BulkIMEIRegistryFragmentImproved(title ?: "")
    }

    override fun getFabDrawable(): Drawable? =
        ContextCompat.getDrawable(this, com.selderio.R.drawable.ic_action_name_create)

    override fun getVOCFragment(menuTitle: String): Fragment {
        return VocFragmentImproved(menuTitle)
    }

    override fun getNavAdapter(data: JSONArray) =
        NavigatioonMenuAdapterImproved(
            applicationContext, sideMenuDesignItemLayout, data
        )

    override fun getDashboardFragment() =
        SGEDashboardFragmentImproved("Dashboard")

    override fun getPriceListActivityClass() =
        PriceListActivityImproved::class.java

    override fun getLoginActivityUtils() {
        Utils.intentLoginActivity(this, LoginActivityImproved::class.java)
    }

    override fun getFragment() = DashboardCourierFragment()

    override fun getPriceProtectionReportClass() = InventoryPriceProtectionReportListImproved::class.java

    override fun getNotificationFragment(menuTitle: String) = NoticeFragmentImproved(menuTitle)

    override fun getSideMenuDesignItemLayout() =
        R.layout.navigationmenuadapter_improved

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar = findViewById<View>(R.id.toolBar) as Toolbar?
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
        badge = BadgeDrawable.create(this)
        badgeInbox = BadgeDrawable.create(this)
        // Gravity and colour are set once here. Later updates change only the number.
        badgeInbox.setBadgeGravity(BadgeDrawable.TOP_END)
        badgeInbox.setBackgroundColor(Color.parseColor("#FF7F50"))
        drawer.addDrawerListener(
            ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.drawer_open,
                R.string.drawer_close
            )
        )
        val versionName = findViewById<View>(R.id.versionName) as AppCompatTextView?
        versionName?.text = "V3.3.3"

        // The DAO is set here because onResume uses it, and onCreate always runs before onResume.
        val db = NotificationDB.getDatabase(this)
        this.notificationDAO = db.getNotificationDAO()
    }

    override fun getInventoryPriceProtection(): Intent {
        return Intent(this,InventoryPriceProtectionImproved::class.java)
    }

    private var badgeObserved = false

    override fun onResume() {
        // Runs before super.onResume so that returning to the courier home restores the toolbar,
        // FAB and drawer that fragmentCreatedAction hid. last() needs at least one attached
        // fragment.
        if (supportFragmentManager.fragments.last() is DashboardCourierFragment) {
            fragmentDestroyAction("Home")
        }
        // Exceptions from the parent resume are only printed, so the inbox badge observer below is
        // still registered.
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unread means isRead == 0. For example, 5 notifications with 2 read give a badge count of
        // 3. The observer is added on the first resume only.
        if (!badgeObserved) {
            badgeObserved = true
            observe(notificationDAO.getAllNotification()) { notifications ->
                val unreadCount = notifications
                    .filter { it.isRead == 0 }.size

                loadInboxBadge(unreadCount)
            }
        }

    }

    override fun onNavigationCalled(intent: Intent?) {
        // Marks the navigation with TYPE 1 before the parent handles it. A null intent is passed
        // on unchanged.
        intent?.putExtra("TYPE",1)
        super.onNavigationCalled(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        try {
            val Responce: String? = dbadapter.fetchLoginResponse("noticecreate")
            // A non-numeric stored count throws here. The empty catch then skips the badge update,
            // but the menu is still prepared.
            val count: Int = dbadapter.getNoticeCount("noticecount").toInt()
            if (Responce != null) {
                val json = JSONObject(Responce)
                val notices = JSONHandler.getJSONArrayFromJSONObject(json, "Data")
                if (notices.length() > 0) {
                    // Notices not yet counted. For example, 12 notices with a stored count of 9
                    // show a badge of 3. If the stored count is 12 or more, the badge is detached.
                    // An empty Data array leaves the badge as it is.
                    val filCount = notices.length() - count
                    if (filCount > 0) {
                        setCount(filCount.toString())
                    } else {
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
        return super.onPrepareOptionsMenu(menu)
    }

    private fun setCount(countNumber: String) {
        badge?.setBadgeGravity(BadgeDrawable.TOP_END)
        badge?.setNumber(countNumber.toInt())
        badge?.setBackgroundColor(Color.parseColor("#FF7F50"))
        if (badge != null && toolbar != null) BadgeUtils.attachBadgeDrawable(
            badge!!,
            toolbar!!,
            R.id.notice
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_new_dash, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notice -> {
                val title = getString(R.string.notice)
                // The title is passed both to the constructor and as the "item" argument. The
                // class name is the tag, and the back stack entry lets Back return to the previous
                // screen.
                val f: Fragment = NoticeFragmentImproved(title)
                val bundle = Bundle()
                bundle.putString("item", getString(R.string.notice))
                f.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.content_frame, f, f.javaClass.name)
                    .addToBackStack(null).commit()
            }

            R.id.notificationInbox -> {
                startActivity(Intent(this, NotificationInboxActivity::class.java))
            }
        }
        // Handled items still fall through to the parent, so its own handling also runs.
        return super.onOptionsItemSelected(item)
    }

    override fun redirectionEventOccurred(bundle: Bundle) {
        super.redirectionEventOccurred(bundle)
        // The flag defaults to false, so the inbox opens only when the flag is set explicitly.
        if (bundle.getBoolean("TO_INBOX_PRIVATE",false))
        {
            val intent = Intent(this, NotificationInboxActivity::class.java)
            startActivity(intent)
        }
    }

    private fun hideToolbar() {
        if (toolbar != null) {
            toolbar!!.visibility = View.GONE
        }
    }

    /**
     * Reverses fragmentCreatedAction: it shows the FAB for the given title, unlocks the drawer and
     * shows the toolbar.
     */
    @SuppressLint("RestrictedApi")
    fun fragmentDestroyAction(titleText: String) {
        faben(titleText)
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        showToolbar()
    }

    /**
     * Locks the drawer closed so it cannot be swiped open while the toolbar is hidden.
     */
    @SuppressLint("RestrictedApi")
    fun fragmentCreatedAction() {
        hideToolbar()
        fab.hideFloatingActionButton()
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }


    /**
     * A positive count updates the number and shows the badge on the toolbar's inbox item; a count
     * of zero removes it.
     */
    private fun loadInboxBadge(size: Int) {
        if(size > 0){
            badgeInbox.setNumber(size)
            toolbar?.let { BadgeUtils.attachBadgeDrawable(badgeInbox, it, R.id.notificationInbox) }
        } else {
            toolbar?.let { BadgeUtils.detachBadgeDrawable(badgeInbox, it, R.id.notificationInbox) }
        }
    }

    private fun showToolbar() {
        if (toolbar != null) {
            toolbar!!.visibility = View.VISIBLE
        }
    }
}
