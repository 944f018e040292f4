/*
 * Base fragment for screens shown inside TabActivity, which it reaches through a lazily cast
 * reference. It holds the view binding and relays that emit on resume and pause, and it tracks
 * whether the screen is in the foreground. Its unlocked-screen stream combines the activity's
 * window focus with the screen lock state. On each resume it logs a screen view, registers an SMS
 * Retriever receiver and starts user consent, and each pause unregisters that receiver. A consent
 * intent from the receiver is launched through permissionLauncher, and the returned SMS text is
 * emitted on screenEvents. Subclasses call bindView when they create their view, then get
 * onViewBound every time and onViewReady once.
 */
package jp.torreza.android.ui.common.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.analytics.FirebaseAnalytics
import foregroundstate.ForegroundState
import jp.torreza.android.ui.tab.TabActivity
import jp.torreza.android.entity.application.screenlock.ScreenLockState
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base class for the fragments shown inside [TabActivity].
 */
open class BaseFragment : Fragment() {

    /**
     * Set by bindView and cleared in onDestroyView, so it is null between a view's destruction and
     * the next bindView.
     */
    @JvmField var binding: ViewBinding? = null
    @JvmField val stateHolder = CompositeDisposable()
    /**
     * Emits in onResume, and again when the consent screen returns a result.
     */
    @JvmField val resumeTrigger = PublishRelay.create<Unit>()
    @JvmField val pauseTrigger = PublishRelay.create<Unit>()

    // The fields above are read directly by the Java screens; these give the getter forms that
    // other screens call, and the name the Kotlin screens read the binding under.
    fun getBinding(): ViewBinding? = binding
    fun getStateHolder(): CompositeDisposable = stateHolder
    fun getResumeTrigger(): PublishRelay<Unit> = resumeTrigger
    fun getPauseTrigger(): PublishRelay<Unit> = pauseTrigger
    val viewBinding: ViewBinding? get() = binding

    /**
     * True from onResume until onPause, and read by the filter in onUnlockedScreenShownTrigger.
     */
    @JvmField val resumedFlag = ForegroundState()

    /**
     * The cast runs on first access and the result is kept, so the first use must come while the
     * fragment is attached to a TabActivity.
     */
    val tabActivity by lazy { activity as TabActivity }

    @JvmField val screenEvents = PublishRelay.create<String>()

    val tabRoot by lazy {
        tabActivity.windowFocus
    }

    val onUnlockedScreenShownTrigger by lazy {
        // Emits once both sources have a value. Focus true with lock state NONE gives true.
        // distinctUntilChanged drops repeated trues, so a true that arrives while paused is
        // filtered out and does not come back until the value turns false and then true again.
        Observable.combineLatest(
            tabActivity.windowFocus,
            tabActivity.screenLockState
        ) { hasFocus, lockState ->
            hasFocus && (lockState == ScreenLockState.UNLOCK_SUCCESS || lockState == ScreenLockState.NONE)
        }
            .distinctUntilChanged()
            .filter { isUnlocked -> isUnlocked && resumedFlag.isForeground }
            .map { Unit }
    }

    // The form the Java screens call.
    fun getUnlockedScreenTrigger(): Observable<Unit> = onUnlockedScreenShownTrigger

    /**
     * The activity and fragment class names are sent as the screen class and screen name in the
     * resume analytics event.
     */
    val screenClass by lazy { tabActivity::class.java.simpleName }
    val screenName by lazy { this::class.java.simpleName }
    private var backPressedCallback: OnBackPressedCallback? = null
    /**
     * Lives on the fragment instance, not the view, so a view recreated from the back stack does
     * not run onViewReady again.
     */
    @JvmField var hasInitialized = false

    /**
     * As a property initializer, this registration runs while the fragment is constructed, which
     * is before it reaches CREATED, as the Activity Result API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            resumeTrigger.accept(Unit)
            if (it.resultCode == Activity.RESULT_OK) {
                val message = it.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // A relay takes no null, so a result without a message emits nothing.
                message?.let { screenEvents.accept(it) }
            }
        }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                if (intent.extras != null) {
                    val extras = intent.extras
                    // The status is read from the broadcast's extras, and only its status code
                    // decides the branch.
                    val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val ins = intent.extras

                            val statusInfo: Intent? =
                                ins?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                            statusInfo?.let {
                                runCatching {
                                    // Any exception from launching the consent intent is caught
                                    // and dropped.
                                    permissionLauncher.launch(it, null)
                                }
                            }
                        }

                        // A timeout is ignored, and codes other than SUCCESS and TIMEOUT match no
                        // branch.
                        CommonStatusCodes.TIMEOUT -> {}
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This call comes before the hasInitialized check so that it runs on every view creation.
        onViewBound()

        if (hasInitialized)
            return

        hasInitialized = true
        onViewReady()
    }

    /**
     * Called every time the [View] of the [Fragment] is created.
     */
    open fun onViewBound() {
    }

    /**
     * Called only the first time the [View] of the [Fragment] is created.
     */
    open fun onViewReady() {
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        pauseTrigger.accept(Unit)
        resumedFlag.isForeground = false
        // Undoes the registration made in onResume, keeping the pair balanced across each resume
        // and pause.
        context?.unregisterReceiver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()

        resumeTrigger.accept(Unit)
        resumedFlag.isForeground = true

        // Logs one screen view for each resume, including a return from the SMS consent screen.
        FirebaseAnalytics.getInstance(tabActivity).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }
        )

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts sent with the SMS Retriever permission are accepted.
        context?.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        activity?.let { activityContext ->
            SmsRetriever.getClient(activityContext).startSmsUserConsent(null)
        }
    }

    /**
     * Stores [binding] and returns its root view.
     */
    fun bindView(binding: ViewBinding): View {
        this.binding = binding
        return binding.root
    }

    fun setLoadingVisible(visible: Boolean) {
        // The scrim's tag holds the visibility it had after the last call, so numberPadStream
        // emits only on a change. Going from GONE to VISIBLE emits, and a second call with VISIBLE
        // does not.
        tabActivity.binding.contentScrim.visibility = if (visible) View.VISIBLE else View.GONE

        if (tabActivity.binding.contentScrim.tag != tabActivity.binding.contentScrim.visibility) {
            tabActivity.numberPadStream.accept(Unit)
        }

        tabActivity.binding.contentScrim.tag = tabActivity.binding.contentScrim.visibility
    }

    /**
     * Enabling removes any earlier callback before adding a new one, so this fragment keeps at
     * most one registered. The title view is shown only when a title is given.
     */
    fun updateBackHandler(enabled: Boolean, title: String?) {
        if (enabled) {
            tabActivity.binding.textView.text = title
            tabActivity.binding.textView.visibility =
                if (title != null) View.VISIBLE else View.GONE
            tabActivity.binding.contentScrim.visibility = View.VISIBLE
            backPressedCallback?.remove()
            backPressedCallback = BackPressedCallback()

            tabActivity.onBackPressedDispatcher.addCallback(backPressedCallback!!)
        } else {
            tabActivity.binding.contentScrim.visibility = View.GONE
            backPressedCallback?.remove()
            backPressedCallback = null
        }
    }

    /**
     * It is created enabled, and its empty handler swallows back presses while it is registered.
     */
    class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
