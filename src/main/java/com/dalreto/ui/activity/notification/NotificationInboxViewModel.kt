/*
 * Holds the notification list bound to the inbox screen, and turns row taps into one-off click
 * events that the activity observes.
 */
package com.dalreto.ui.activity.notification

import androidx.databinding.ObservableArrayList
import com.ralteto.base.BaseActivityViewModel
import com.ralteto.base.LiveEvent
import com.selderio.BR
import com.selderio.R
import com.dalreto.db.NotificationEntity
import me.tatarka.bindingcollectionadapter2.OnItemBind

class NotificationInboxViewModel : BaseActivityViewModel() {
    val onItemClicked = LiveEvent<NotificationEntity>()
    val notificationItem = ObservableArrayList<NotificationEntity>()
    /**
     * Binds each row to the notification_item layout and gives it a listener that posts the tapped
     * entity to onItemClicked.
     */
    val notificationItemBind =
        OnItemBind<NotificationEntity> { itembinding, _, _ ->
            itembinding.set(
                BR.item, R.layout.notification_item
            ).bindExtra(
                BR.listener, object : OnItemTapListener {
                    override fun onTaped(item: NotificationEntity) {

                        onItemClicked.value = item
                    }
                }
            )
        }

    interface OnItemTapListener {
        fun onTaped(item: NotificationEntity)
    }

    /**
     * Replaces the whole list instead of merging, so each emission from the database fully redraws
     * the inbox.
     */
    fun load(it: List<NotificationEntity>) {

        notificationItem.clear()
        notificationItem.addAll(it)
    }
}
