package com.dalreto.ui.activity.notification

import com.dalreto.db.NotificationDB
import com.dalreto.db.NotificationEntity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Receives the app's push messages and stores each one, unread, in the notification inbox. The
 * data keys are the serialized names of [NotificationEntity]; absent ones are stored empty, and
 * createdDate, when absent, is the time of receipt.
 */
class InboxMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data.withDefault { "" }
        NotificationDB.getDatabase(this).getNotificationDAO().insertItem(NotificationEntity(0,
            data.getValue("seq").toIntOrNull() ?: 0, data.getValue("body"), data.getValue("title"),
            data.getValue("userid"), data.getValue("mobileDeviceIdentifier"), data.getValue("notificationId"),
            data.getValue("sub_cd"), data.getValue("shopRegReqId"), data.getValue("country_cd"),
            data.getValue("fromSystem"), data.getValue("notificationtype"), data.getValue("isPrivate").toBoolean(),
            data.getValue("isMessageSecure").toIntOrNull() ?: 0, 0,
            data["createdDate"] ?: SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date())))
    }
}
