/*
 * Builds the alert dialog used to report a chat message. It inflates the report layout, turns the
 * part of the layout's text that matches the "more details" string into a tapped link that closes
 * the dialog and then calls onMoreDetailsClick, and uses that layout as the dialog's body. The
 * positive button gets a ReportConfirmListener built around this fragment, and the cancel button
 * gets the shared ReportDialogClickListener instance.
 */
package jp.torreza.android.ui.chat.room.view

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.util.LinkClickableSpan
import chat2.ReportDialogClickListener
import twofactor.ReportConfirmListener
import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R
import jp.torreza.android.databinding.ItemDialogReportChatMessageBinding
import java.util.regex.Pattern

/**
 * A class for showing a dialog to report a chat message.
 *
 * @param onReportConfirm A function that is called when the message is reported.
 * @param onMoreDetailsClick A function that is called when "More Details" is clicked.
 */
class ReportDialogFragment(
    val onReportConfirm: () -> Unit,
    val onMoreDetailsClick: () -> Unit
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent and is not attached, because the builder at setView
        // attaches it to the dialog.
        val binding =
            ItemDialogReportChatMessageBinding.inflate(layoutInflater, null, false)

        with(binding) {
            // The source text is whatever the inflated layout already holds, so the link only
            // appears if that text contains the link string.
            val message = reportChatMessageTextView.text.toString()
            val moreDetailsString =
                TorrezaApplication.getInstance().getString(R.string.chat_room_more_details)

            // The link text is matched as a pattern; without a match an empty span is set at 0.
            val matcher = Pattern.compile(moreDetailsString).matcher(message)
            var startIndex = 0
            var endIndex = 0
            // Only the first match becomes the link; for "Report it. More details" with link text
            // "More details", the span covers 11 to 23.
            if (matcher.find()) {
                startIndex = matcher.start()
                endIndex = matcher.end()
            }
            val spannable = SpannableString(message).apply {
                setSpan(
                    LinkClickableSpan(
                        {
                            // Dismissing first closes the dialog before the caller's handler runs.
                            dismiss()
                            onMoreDetailsClick()
                        },
                        reportChatMessageTextView.context
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            reportChatMessageTextView.text = spannable
            // Without LinkMovementMethod the TextView does not pass taps to the span, and the link
            // would not respond.
            reportChatMessageTextView.movementMethod = LinkMovementMethod.getInstance()

            val builder = AlertDialog.Builder(requireContext())
            val title = TorrezaApplication.getInstance().getString(R.string.chat_room_report_alert_title)
            builder.setTitle(title)
            builder.setView(root)
            builder.setPositiveButton(
                TorrezaApplication
                    .getInstance()
                    .getString(R.string.chat_room_report_alert_report),
                ReportConfirmListener(this@ReportDialogFragment)
            )

            builder.setNegativeButton(
                TorrezaApplication
                    .getInstance()
                    .getString(R.string.common_cancel),
                ReportDialogClickListener.INSTANCE
            )
            // Returning from inside with() returns from onCreateDialog itself.
            return builder.create()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
