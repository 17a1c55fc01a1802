/*
 * Shows one of three detail fragments in content_frame, chosen by the ITEM_FRAGMENT_TYPE extra,
 * and sets the toolbar title from ITEM_TITLE. The first fragment is itself added to the back
 * stack. onBackPressed therefore pops fragments while more than one entry exists and otherwise
 * finishes. The toolbar's navigation button goes through the same path.
 */
package com.ralteto.views

import android.os.Bundle
import com.ralteto.base.BaseActivity
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.ActivityItemDetailsBinding

class ItemDetailsActivity :
    BaseActivity<ActivityItemDetailsBinding, ItemDetailsActivityViewModel>() {
    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getViewModel(): Class<ItemDetailsActivityViewModel> =
        ItemDetailsActivityViewModel::class.java
    override fun getLayoutId(): Int =
        R.layout.activity_item_details

    override fun showProgress() {
    }

    override fun closeProgress() {
    }

    override fun subscribeLiveData() {
    }

    /**
     * Intent extra keys. ItemDetailsFragment reuses ITEM_TITLE and ITEM_CODE as its own argument
     * keys.
     */
    companion object {
        const val ITEM_TITLE = "ITEM_TITLE"
        const val ITEM_CODE = "ITEM_CODE"
        const val ITEM_FRAGMENT_TYPE = "ITEM_FRAGMENT_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            viewBinding.toolBar.title = intent.getStringExtra(ITEM_TITLE)
            val fragmentType = intent.getStringExtra(ITEM_FRAGMENT_TYPE)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Runs only on first creation, because after recreation the fragment manager restores
            // the existing fragment itself.
            if (savedInstanceState == null) fragmentTransaction.replace(R.id.content_frame, when {
                // The "" fallbacks satisfy newInstance's non-null String parameters when an extra
                // is absent.
                fragmentType == "TYPE_DETAILS_SEGMENT_FRAGMENT" -> ItemDetailsFragment.newInstance(intent.getStringExtra(ITEM_TITLE) ?:"",intent.getStringExtra(ITEM_CODE) ?:"")
                fragmentType == "TYPE_PAYMENT_HISTORY_DETAILS_FRAGMENT" ->
                    PaymentHistoryDetailsFragment.newInstance(intent?.extras)
                else -> {
                    // Any other or missing type value falls through to the list fragment, with all
                    // extras forwarded.
                    PaymentHistoryListFragment.newInstance(intent?.extras)
                }
            }).addToBackStack(null).commit()
        }
        viewBinding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // The root fragment counts as one entry, so at 1 popping would leave an empty frame and
        // the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
