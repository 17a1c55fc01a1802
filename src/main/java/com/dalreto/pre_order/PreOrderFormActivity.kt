/*
 * Hosts the pre-order request form: BaseActivity inflates the layout and binds
 * PreOrderFromActivityViewModel to the viewModel variable. It shows the toolbar with a fixed title
 * and forwards each activity result to every fragment it holds.
 */
package com.dalreto.pre_order

import android.content.Intent
import android.os.Bundle
import com.ralteto.base.BaseActivity
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.PreorderFromActivityBinding

class PreOrderFormActivity : BaseActivity<PreorderFromActivityBinding, PreOrderFromActivityViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.preorder_from_activity
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): Class<PreOrderFromActivityViewModel> {
        return PreOrderFromActivityViewModel::class.java
    }

    override fun showProgress() {

    }

    override fun closeProgress() {

    }

    override fun subscribeLiveData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Called first, so the base activity still sees the result before the fragments do.
        super.onActivityResult(requestCode, resultCode, data)
        // The form's camera (EasyImage) is started by this activity: its fragment takes the result.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportActionBar is null until this call, so the title line below would do nothing if it
        // ran earlier.
        setSupportActionBar(viewBinding.toolBar)
        supportActionBar?.title = "Pre-order Request"
    }
}
