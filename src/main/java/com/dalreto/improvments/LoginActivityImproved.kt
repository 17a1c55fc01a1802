/*
 * Extends the base login screen with three additions: an inbox icon whose badge tracks unread
 * notifications, a location permission and GPS check, and a form layout that moves the form's
 * action controls onto the layout's own buttons. onCreate must run first, because it sets the
 * inbox view, the badge and the DAO that onResume and loadBadge later use. onResume subscribes
 * once to type-0 notifications, and each emission recounts the unread items into the badge.
 * chekGps requests location permission when it is missing and returns false unless permission is
 * held and GPS is on.
 */
package com.dalreto.improvments

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ralteto.checkIfGps
import com.ralteto.observe
import com.ralteto.utils.TodayDateDelegates
import com.galsalin.Form
import com.galsalin.FormBuilder
import com.github.dhaval2404.imagepicker.util.PermissionUtil
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.selderio.LoginActivity
import com.selderio.R
import com.selderio.vinuactivities.requestPermission
import com.dalreto.db.NotificationDB
import com.dalreto.db.NotificationDAO
import com.dalreto.ui.LocationRationDialog
import com.dalreto.ui.activity.notification.NotificationInboxActivity
import org.json.JSONObject

class LoginActivityImproved : LoginActivity() {
    /**
     * Set in onCreate from the notification database. onResume reads it, so it must not be used
     * before onCreate runs.
     */
    private lateinit var notificationDAO: NotificationDAO
    /**
     * Stays null until onCreate looks it up. loadBadge dereferences it with !!, so the layout must
     * contain R.id.inboxMessage.
     */
    private var inboxView: AppCompatImageView? = null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inboxView = findViewById<AppCompatImageView>(R.id.inboxMessage)
        inboxView?.setOnClickListener {
            val intent = Intent(this, NotificationInboxActivity::class.java)
            startActivity(intent)

        }
        // The version label is optional in the layout. When it is absent, the text is simply not
        // set.
        val textView = findViewById<AppCompatTextView>(R.id.versionName)
        if (textView != null) {
            textView.setText("V3.3.3")
        }

        // The badge is created here but shown only later: loadBadge attaches it to the inbox icon
        // when the unread count is above zero.
        badge = BadgeDrawable.create(this).apply {
            badgeGravity = BadgeDrawable.TOP_END
            backgroundColor = Color.parseColor("#FF7F50")
        }
        val db = NotificationDB.getDatabase(this)
        notificationDAO = db.getNotificationDAO()

        // p is a delegated property, so its value comes from TodayDateDelegates with the given
        // pattern when the log line reads it.
        val p by TodayDateDelegates("MMM/dd/yyyy")
        Log.d("DELEGATE", "onCreate: $p")


    }

    /**
     * After the base handling, this tags the intent with TYPE set to 0. A null intent is left
     * alone.
     */
    override fun onNavigationCalled(intent: Intent?) {
        super.onNavigationCalled(intent)
        if (intent != null) {
            try {
                intent.putExtra("TYPE", 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun redirectionEventOccurred(bundle: Bundle) {
        super.redirectionEventOccurred(bundle)

        // A missing key reads as false, so only bundles that set TO_INBOX_NORMAL to true open the
        // inbox.
        if (bundle.getBoolean("TO_INBOX_NORMAL", false)) {
            val intent = Intent(this, NotificationInboxActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getSettingsActivity(): Class<*> {
        return SettingsActivityImproved::class.java
    }

    /**
     * Guards onResume so the notification observer is registered once, not on every resume.
     */
    private var badgeObserved = false

    override fun onResume() {
        if (!badgeObserved) {
            badgeObserved = true
            // Each emission recounts the unread items. For items with isRead values 0, 1 and 0,
            // the badge shows 2; an empty list gives 0 and detaches the badge.
            this.observe(notificationDAO.getTypeNotification(0)) {
                val countTotalUnread = it.filter { it.isRead == 0 }
                loadBadge(countTotalUnread.size)
            }
        }
        super.onResume()
    }


    /**
     * Sets the number first, then attaches the same badge to the inbox icon or detaches it,
     * depending on whether the count is above zero.
     */
    private fun loadBadge(size: Int) {
        badge.number = size
        if (size > 0) {
            BadgeUtils.attachBadgeDrawable(badge, inboxView!!)
        } else {
            BadgeUtils.detachBadgeDrawable(badge, inboxView!!)
        }
    }

    private lateinit var badge: BadgeDrawable
    /**
     * Network mode is switched on before any check, so it is set even when the result is false.
     * The result is true only when permission is held and GPS is on; each failure shows its own
     * toast.
     */
    override fun chekGps(): Boolean {
        preferences.setNetworkMode(true)
        return if (checkPermssion()) {
            val gpsAvailable = checkIfGps(this)
            if (!gpsAvailable) {
                shoGPSMessage()
            }
            gpsAvailable
        } else {
            // The re-check runs right after the request call. The permission message is shown
            // only when the re-check fails.
            checkAllPermission()
            val isGranted = checkPermssion()
            if (!isGranted) showPermissionMessage()
            if (isGranted) {
                //permission granted
                val gpsAvailable = checkIfGps(this)
                if (!gpsAvailable) {
                    shoGPSMessage()
                }
                gpsAvailable
            } else {
                false
            }
        }
    }

    private fun checkAllPermission() {
        val permissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The first callback does nothing and the next two show the permission toast. The last
        // shows a rationale dialog whose click continues the request through the token, when one
        // is given.
        this.requestPermission(permissions, { /*Nothing*/ }, {
            showPermissionMessage()
        }, { showPermissionMessage() }, { token ->

            LocationRationDialog(object : LocationRationDialog.OnRationDialogClick {
                override fun onRationClick() {
                    token?.continuePermissionRequest()
                }
            }).show(supportFragmentManager, "RationalDialog")
        })

    }

    private fun showPermissionMessage() {
        Toast.makeText(
            this, getString(R.string.please_allow_permission),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun shoGPSMessage() {
        Toast.makeText(
            this, getString(R.string.please_enable_gps),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun checkPermssion(): Boolean {


        // Queries PermissionUtil with fine and coarse location together and returns its answer
        // unchanged.
        val isAnyOneAllowed = PermissionUtil.isPermissionGranted(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        return isAnyOneAllowed
    }

    /**
     * Hides the form's image and type rows when they exist. For each of the login, forgot-password
     * and register controls, it hides the control in the form, copies its title to the matching
     * layout view and routes that view's clicks to the base action. When a control is missing, the
     * layout view is hidden instead.
     */
    override fun modifyForm(result: JSONObject?) {
        if (newForm.getRowPanel("imageview") != null) {
            newForm.getRowPanel("imageview").visibility = View.GONE
        }
        if (newForm.getRowPanel("type") != null) {
            newForm.getRowPanel("type").visibility = View.GONE
        }
        if (newForm.getActionControl("login") != null) {
            newForm.getActionControl("login").visibility = View.GONE
            val loginText = newForm.getActionControl("login").title
            val loginBtn: AppCompatButton = findViewById(R.id.loginButton)
            loginBtn.text = loginText
            loginBtn.setOnClickListener {
                loginClick()
            }
        } else {
            val loginBtn: AppCompatButton = findViewById(R.id.loginButton)
            loginBtn.visibility = View.GONE
        }

        if (newForm.getActionControl("forgotpassword") != null) {
            newForm.getActionControl("forgotpassword").visibility = View.GONE
            val forgotText = newForm.getActionControl("forgotpassword").title
            val forgotBtn: AppCompatTextView = findViewById(R.id.forgotPassword)
            forgotBtn.text = forgotText
            forgotBtn.setOnClickListener {
                loadForgotPasswordLink()
            }
        } else {
            val forgotBtn: AppCompatTextView = findViewById(R.id.forgotPassword)
            forgotBtn.visibility = View.GONE
        }
        if (newForm.getActionControl("register") != null) {
            newForm.getActionControl("register").visibility = View.GONE
            val registerText = newForm.getActionControl("register").title
            val registerBtn: AppCompatTextView = findViewById(R.id.shopRegister)

            // The underline covers the whole title. An empty title gives a zero-length span.
            val content = SpannableString(registerText)
            content.setSpan(UnderlineSpan(), 0, registerText.length, 0)
            registerBtn.text = content
            registerBtn.setOnClickListener {
                loadRegister()
            }
        } else {
            val registerBtn: AppCompatTextView = findViewById(R.id.shopRegister)
            registerBtn.visibility = View.GONE
        }
    }

    override fun getFormBuilder(result: JSONObject?): Form {
        // Builds the form with the improved builder, passing the server result and null as the
        // third argument.
        return FormBuilder.buildFormImproved(this, result, null)
    }

    override fun getForgotPasswordImproved(): Class<*>? {
        return ForgotPasswordActivityImproved::class.java
    }

    /**
     * The layout in which every view looked up above is searched.
     */
    override fun getLayout(): Int {
        return R.layout.loginactivity_improved
    }
}
