/*
 * Gives data-bound dialog fragments a shared setup. onCreate gets the view model class named by
 * getViewModel through an application-wide AndroidViewModelFactory. onCreateView inflates the
 * getLayoutId layout through data binding and lets the subclass subscribe. onViewCreated binds the
 * view model to getBindingVariable. Subclasses supply these three values and their LiveData
 * subscriptions, and may override shouldAllowBackgroundTouch. Because the view model is made in
 * onCreate, subscribeLiveData and subclass onViewCreated code after super can already use it.
 */
package com.dalreto.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralteto.base.BaseActivity
import com.ralteto.base.BaseFunctionInterface

abstract class BaseDialogFragment<dataBinding : ViewDataBinding, viewModel : BaseDialogViewModel> :
    AppCompatDialogFragment(), BaseFunctionInterface<viewModel> {
    private var mActivity: BaseActivity<*, *>? = null
    private lateinit var mViewDataBinding: dataBinding
    private var mViewModel: viewModel? = null
    private lateinit var mRootView: View
    private var viewModelFactory: ViewModelProvider.Factory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a host activity the factory stays null, so mViewModel stays null and the
        // subclasses' safe calls on viewModelObject do nothing.
        viewModelFactory = activity?.application
            ?.let { app -> ViewModelProvider.AndroidViewModelFactory.getInstance(app) }
        mViewModel = viewModelFactory?.let {
            // Scoped to this fragment, so the view model is kept in the fragment's ViewModelStore,
            // not the activity's.
            ViewModelProvider(this, it)[getViewModel()]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mViewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false
            )
        // Lets LiveData used in binding expressions update the views while this fragment is
        // active.
        mViewDataBinding.lifecycleOwner = this

        mRootView = mViewDataBinding.root
        // Runs before the view is returned, so subclass observers exist before the view model is
        // bound in onViewCreated.
        subscribeLiveData()
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding.executePendingBindings()
        // isCancelable governs both back-press and outside-touch cancelling of the dialog.
        isCancelable = shouldAllowBackgroundTouch()
    }

    override fun unSubscribeLiveData() {

    }

    protected open fun shouldAllowBackgroundTouch(): Boolean = true


    final override val viewModelObject: viewModel?
        get() = mViewModel

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            // Stretches the dialog to full screen width, once the dialog window exists.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

    }

    /**
     * Because the field is lateinit, reading this before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    val viewDataBinding: dataBinding
        get() = this.mViewDataBinding
}
