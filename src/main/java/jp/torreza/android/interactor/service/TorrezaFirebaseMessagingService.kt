/*
 * Shows an incoming push message as a local notification that opens TabActivity, and passes each
 * new push token to Repro. onMessageReceived copies the message's data pairs, tags them with
 * launch_type, and attaches them as extras to the launch intent.
 */
package jp.torreza.android.interactor.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.repro.android.Repro
import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R
import jp.torreza.android.ui.tab.TabActivity

/**
 * プッシュ通知のためのサービスクラス
 */
class TorrezaFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The return inside the inline run block leaves onMessageReceived itself, so a message
        // with no notification part or no title shows nothing.
        val (title, channelId) = message.notification?.run {
            val title = this.title ?: return
            val channelId = this.channelId ?: TorrezaApplication.instance.getString(R.string.notification_channel_notice_id)
            title to channelId
        } ?: return

        val customData = message.data.filter { it.key != null && it.value != null }.toMutableMap().apply {
            // putAll overwrites any launch_type sent in the data payload, so the launched screen
            // always sees push_notification.
            putAll(mapOf("launch_type" to "push_notification"))
        }

        val intent = Intent(this@TorrezaFirebaseMessagingService, TabActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK discards the app's existing task, so TabActivity
            // starts fresh with these extras.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("selected_bottom_navigation", null as String?)
            customData.forEach { putExtra(it.key, it.value) }
        }

        // Request code 0 is shared by every notification, so FLAG_UPDATE_CURRENT replaces the
        // extras of an earlier pending intent; ONE_SHOT lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The app name is the visible title and the message title becomes the body text; the fixed
        // id 0 passed to notify makes each new push replace the one still shown.
        val notificationBuilder =
            NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.ic_logo)
                priority = NotificationCompat.PRIORITY_HIGH
                setContentTitle(getString(R.string.app_name))
                setContentText(title)
                setContentIntent(pendingIntent)
                setAutoCancel(true)
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            }.build()

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(
            0,
            notificationBuilder
        )
    }

    override fun onNewToken(token: String) {
        Repro.setPushRegistrationID(token)
    }
}
