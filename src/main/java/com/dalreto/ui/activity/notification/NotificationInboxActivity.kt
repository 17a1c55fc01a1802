/*
 * Shows saved notifications in a list and lets the user read or clear them. The activity queries
 * the notification DAO according to the TYPE intent extra, observes the result and passes each
 * emitted list to the view model, which replaces its bound items. Taps come back from the view
 * model as click events that open a dialog with the notification body.
 */
package com.dalreto.ui.activity.notification

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralteto.base.BaseActivity
import com.ralteto.observe
import com.ralteto.showDialog
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.NotificationInboxActivityBinding
import com.dalreto.db.NotificationDAO
import com.dalreto.db.NotificationDB
import com.dalreto.db.NotificationEntity

class NotificationInboxActivity :
    BaseActivity<NotificationInboxActivityBinding, NotificationInboxViewModel>() {

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.notification_inbox_activity
    }

    override fun getViewModel(): Class<NotificationInboxViewModel> {
        return NotificationInboxViewModel::class.java
    }

    /**
     * Assigned in onCreate and then used by the menu handler and by subscribeLiveData.
     */
    lateinit var notificationDAO: NotificationDAO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        notificationDAO = NotificationDB.getDatabase(this).getNotificationDAO()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.clearNotification -> {
                // Deletes every stored notification, then falls through to the base handler like
                // the other menu items.
                notificationDAO.deleteAll()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.notifiction_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun subscribeLiveData() {
        // A missing TYPE extra defaults to 0, so that case takes the type-filtered query with type
        // 0, and any other value lists all notifications.
        val type = intent.getIntExtra("TYPE", 0)

        val    db =  if (type == 0) notificationDAO.getTypeNotification(type) else notificationDAO.getAllNotification()

        observe(
            this,
            db,
            this::processLocalNotification
        )
        observe(this, viewModelObject?.onItemClicked) {
            val notification = it
            val data = notification.body

            // The first lambda given to showDialog sets isRead to 1 and writes the entity back
            // through the DAO.
            showDialog(
                {
                    notification.isRead = 1
                    notificationDAO.update(notification)
                },
                data,
                errorIcon = R.drawable.ic_baseline_email_big,
                bannerColor = R.color.black
            )

        }
    }


    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
        // Click events are observed separately from the base subscriptions, so they are removed
        // here as well.
        viewModelObject?.onItemClicked?.removeObservers(this)
    }

    private fun processLocalNotification(it: List<NotificationEntity>) {
        viewModelObject?.load(it)

    }

    override fun closeProgress() {
    }

    override fun showProgress() {
    }
}
