/*
 * Fragment base that gets its view model from the application-wide AndroidViewModelFactory in
 * onCreate, inflates the data binding in onCreateView and binds the view model under the
 * subclass's binding variable in onViewCreated. LiveData subscription starts in onResume and is
 * undone in onPause and onDestroy through the subclass hooks. Dialog helpers forward to showDialog
 * on the host activity.
 */
package com.ralteto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralteto.showDialog

abstract class BaseFragment<dataBinding: ViewDataBinding, viewModel: BaseFragmentViewModel>
    : Fragment(), BaseFunctionInterface<viewModel> {

    var viewModelFactory: ViewModelProvider.Factory? = null
    private lateinit var mViewDataBinding: dataBinding
    private var mViewModel: viewModel? = null
    private lateinit var mRootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = activity?.application?.let { ViewModelProvider.AndroidViewModelFactory.getInstance(it) }
        // When the fragment has no activity or application, no factory is made and mViewModel
        // stays null, so null is what gets bound later.
        mViewModel = viewModelFactory?.let { ViewModelProvider(this, it).get(getViewModel()) }
    }

    override val viewModelObject: viewModel?
        get() = mViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent lets the fragment framework add the returned root to
        // the container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewDataBinding.lifecycleOwner = this
        mRootView = mViewDataBinding.root
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView has set mViewDataBinding, so the lateinit binding is ready
        // here.
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        subscribeLiveData()
    }
    override fun unSubscribeLiveData() {}

    /**
     * Reading this before onCreateView has run throws, because the lateinit binding is not yet
     * set.
     */
    val viewDataBinding: dataBinding
        get() = mViewDataBinding

    override fun onDestroy() {
        unSubscribeLiveData()
        super.onDestroy()
    }

    override fun onPause() {
        unSubscribeLiveData()
        super.onPause()
    }

    /**
     * Shows nothing when the fragment has no activity. The cancel button is always hidden.
     */
    fun showErrorDialog(message: String, okButtonListener: (() -> Unit)? = null, bannerColor: Int = com.galsalin.R.color.red, errorIcon: Int = com.selderio.R.drawable.ic_server_error) {
        activity?.let { it1 ->
            it1.showDialog(okButtonListener, message = message,
                errorIcon = errorIcon,bannerColor = bannerColor,cancelButtonVisibility = false)}
    }

    /**
     * Reuses the error dialog with a green banner and the upload-success icon.
     */
    fun showSuccessDialog(message: String, okButtonListener: (() -> Unit)? = null) {
        activity?.let { it1 ->
            showErrorDialog(message,okButtonListener,bannerColor = com.galsalin.R.color.green, errorIcon = com.selderio.R.drawable.ic_upload_success)}
    }

    /**
     * The caller must say whether the cancel button shows. The banner defaults to black.
     */
    fun showCustomDialog(message: String, okButtonListener: (() -> Unit)? = null, cancelButtonVisibility : Boolean, bannerColor: Int = com.limerse.slider.R.color.black, errorIcon: Int = com.selderio.R.drawable.ic_upload_success) {
        activity?.let { it1 ->
            it1.showDialog(okButtonListener, message = message,
                errorIcon = errorIcon,bannerColor = bannerColor,cancelButtonVisibility = cancelButtonVisibility)}
    }

    /**
     * Returns null by default, and subclasses override it to supply their own toolbar.
     */
    open fun setUpToolBar(): Toolbar?{
        return null
    }

}
