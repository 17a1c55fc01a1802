package com.ralteto.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.LanguageBaseActivity

/**
 * This is an abstract base class for any Activity we create in the application. It extends the
 * [LanguageBaseActivity] to get the advantage of dynamic language change on each activity
 *
 * @param dataBinding This is the [ViewDataBinding] generated from the [getLayoutId]
 * @param viewModel This is the [BaseActivityViewModel]
 * @property mViewDataBinding [dataBinding] which is a dynamic Type based value which is passed to a class
 * @property mViewModel [viewModel] object which is passed to Activity
 *
 */
abstract class BaseActivity<dataBinding: ViewDataBinding, viewModel: BaseActivityViewModel>
    : LanguageBaseActivity(), BaseFunctionInterface<viewModel> {

    /**
     * [viewModelFactory] This is default extended variable which is being used for creating [viewModel] class
     */
    var viewModelFactory: ViewModelProvider.Factory? = null

    /**
     * [mViewDataBinding]
     *
     * This is private lateinit var of the type [dataBinding]
     *
     * @see [dataBinding]
     */
    private lateinit var mViewDataBinding: dataBinding

    /**
     * [mViewModel]
     *
     * This is a private variable for type [viewModel]
     *
     * @see [viewModel]
     */
    private var mViewModel: viewModel? = null

    /**
     * [onBackPressListener] : listener to handle the back press events for Activity
     *
     * @see [BaseActivity.OnBackPressListener]
     */
    private var onBackPressListener: OnBackPressListener? = null

    /**
     * [onLanguageListener] : listener to handle the language change event on Activity
     *
     * @see [BaseActivity.OnLanguageListener]
     */
    private var onLanguageListener: OnLanguageListener? = null

    /**
     * [onNetworkChangeListener] : listener to handle the network status change Event in Activity
     *
     * @see [BaseActivity.OnNetworkChangeListener]
     */
    private var onNetworkChangeListener: OnNetworkChangeListener? = null

    companion object {
        /**
         * Intent action
         *
         *  @see [ConnectivityManager.CONNECTIVITY_ACTION]
         */
        private const val ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
        /**
         * Network connected
         */
        const val NETWORK_CONNECTED = 1
        /**
         * Network disconnected
         */
        const val NETWORK_DISCONNECTED = 2
    }

    /**
     * This will return the [viewModel]
     */
    override val viewModelObject: viewModel?
        get() = mViewModel

    /* *
    *
    * Returns view binding object
    *
    * */
    val viewBinding: dataBinding
        get() = mViewDataBinding

    /**
     * To listen for network change events
     * @param status should be one of [NETWORK_CONNECTED] or [NETWORK_DISCONNECTED]
     */
    protected open fun onNetworkChanged(status: Int) {
        onNetworkChangeListener?.onNetworkStatusChanged(status)
    }

    /**
     * This is used to rotate the screen between landscape and portrait
     **/
    fun rotate() {
        // Any orientation other than landscape, including unspecified or sensor-driven, switches
        // to landscape, so the first call from a default activity always goes to landscape.
        if(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toPortrait()
        } else {
            toLandscape()
        }
    }

    /**
     * set the listener for screen back press
     *
     * @param onBackPressListener : all the events can be handled with this
     */
    fun setOnBackPressListener(onBackPressListener: OnBackPressListener? = null) {
        this.onBackPressListener = onBackPressListener
    }

    /**
     * initialize the [onLanguageListener] and handle the all events for language change Activity
     *
     * @param onLanguageListener : all the events can be handled with this
     */
    fun setOnLanguageListener(onLanguageListener: OnLanguageListener? = null) {
        this.onLanguageListener = onLanguageListener
    }

    /**
     * initialize the [onNetworkChangeListener] which receives the network status changes
     */
    fun setOnNetworkChangeListener(onNetworkChangeListener: OnNetworkChangeListener? = null) {
        this.onNetworkChangeListener = onNetworkChangeListener
    }

    /**
     * show the activity in landscape, with the landscape mode
     */
    fun toLandscape() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * show the activity in portrait mode
     */
    fun toPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    /**
     * This is called to handle the live data observers on pause state
     */
    override fun onPause() {
        // Pairs with subscribeLiveData in onResume, so observers exist only while the activity is
        // in the foreground.
        super.onPause()
        unSubscribeLiveData()
    }

    /**
     * This is called to set up the view model factory, the [viewModel] and the data binding
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no application the factory stays null, so mViewModel stays null and null is what
        // gets bound to the layout.
        viewModelFactory = application?.let { ViewModelProvider.AndroidViewModelFactory.getInstance(it) }
        // Scoped to this activity, so the same instance is returned after a configuration change
        // such as the one rotate() causes.
        mViewModel = viewModelFactory?.let { ViewModelProvider(this, it).get(getViewModel()) }
        // Must run after super.onCreate; until this line getViewBinding throws because the binding
        // is lateinit.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        mViewDataBinding.lifecycleOwner = this
        // getBindingVariable must be the id of the layout variable that takes the view model,
        // otherwise nothing is bound.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        // Forces the bindings to apply now, so the first frame already shows view model values.
        mViewDataBinding.executePendingBindings()
    }

    /**
     * This subscribes the live data observers when the Activity resumes
     */
    override fun onResume() {
        super.onResume()
        subscribeLiveData()
    }

    /**
     * The back press is only performed when the [onBackPressListener] allows it
     */
    override fun onBackPressed() {
        // Only a listener that returns false leaves the default back handling unrun; with no
        // listener the default back handling runs.
        if (onBackPressListener?.onBackPressed(this) != false) {
            super.onBackPressed()
        }
    }

    /**
     * This responsible for unsubscribe the data from the life cycle observer
     */
    override fun onDestroy() {
        // Runs after onPause has already unsubscribed, so unSubscribeLiveData overrides must
        // tolerate being called twice.
        super.onDestroy()
        unSubscribeLiveData()
    }

    /**
     * No-op by default; subclasses that observe in subscribeLiveData override it to remove those
     * observers.
     */
    override fun unSubscribeLiveData() {}

    /**
     * This is call to inflate progress dialog on the Activity
     */
    abstract fun showProgress()

    /**
     * This is call to close progress dialog on the Activity
     */
    abstract fun closeProgress()

    /**
     * This is a interface the create a dynamic back press handling on Activity
     */
    interface OnBackPressListener {
        // Return true to let the default back handling run, false to consume the press.
        fun onBackPressed(activity: BaseActivity<*, *>): Boolean
    }

    /**
     * This is a interface to handle the dynamic language change on Activity
     */
    interface OnLanguageListener {
        fun onAfterLanguageChange()
    }

    /**
     * This is a Interface to handle the network change status on Activity
     */
    interface OnNetworkChangeListener {
        fun onNetworkStatusChanged(status: Int)
    }

    /**
     * This holds the progress state
     * @param showProgress : The progress visibility can be managed by this
     */
    class Progress {
        var showProgress = false
    }

    open fun showAPIError(get: String?) {

    }

    /**
     * Class to send an int resource id value
     */
    class PopupInt {
        var resoourceId = -1
    }

    /**
     * String value for popup messages
     * @param message : for message handling
     */
    class PopupString {
        var message: String? = ""
    }

    class KeyboardEvent

    /**
     * Send toast events via live data
     *
     * @param message : for Toast message
     */
    class PopupToast {
        var message: String? = ""
    }

    /**
     * This is a class to hold the error data of the responses
     *
     * @see [isTokenExpiry] to check the token expiry status in current call
     * @see errorMessage to set the error message
     * @see errorMessageResource to show some data according the requirements
     * @see errorIcon to show the error icon according to the requirements
     */
    class ErrorMeta {
        /**
         * Marks that the failed call was rejected for an expired token, separate from the message
         * shown.
         */
        var isTokenExpiry: Boolean = false
        var errorMessage: String = ""
        /**
         * -1 stands for no message resource chosen; errorMessage carries text when this is unset.
         */
        var errorMessageResource: Int = -1
        /**
         * Nullable, but starts at -1 like errorMessageResource, so both null and -1 mean no icon.
         */
        var errorIcon: Int? = -1
    }
}
