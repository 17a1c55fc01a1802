/*
 * Shows an error screen for an exception that arrives as the "EXCEPTION" string extra. On creation
 * it logs that text and records it with Crashlytics. The options menu's info item copies the same
 * text to the clipboard and shows it in a toast. The view model's back-to-login event closes this
 * screen and restarts at SplashScreenActivity. The hardware back button is overridden to do
 * nothing.
 */
package com.dalreto.exception.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import com.ralteto.base.BaseActivity
import com.ralteto.copyToClipboard
import com.ralteto.observe
import com.ralteto.showToast
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selderio.BR
import com.selderio.R
import com.selderio.SplashScreenActivity
import com.selderio.databinding.ExceptionHandlingActivityViewmodelBinding

class ExceptionHandlingActivity : BaseActivity<ExceptionHandlingActivityViewmodelBinding, ExceptionHandlingActivityViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(viewBinding.toolBar)
        // An empty title keeps the toolbar from showing the activity label on the error screen.
        title = ""

        intent?.let { intent ->
            val exceptionAsString = intent.getStringExtra("EXCEPTION")
            Log.d("EXCEPTION_HANDLING","Exception handling: "+exceptionAsString)

            // The text is wrapped in a new Exception, so the recorded stack trace belongs to this
            // onCreate, not to where the error first happened.
            FirebaseCrashlytics.getInstance().recordException(Exception(exceptionAsString))
        }
    }

    override fun subscribeLiveData() {
        observe(viewModelObject?.onBackBToLoginEvent) {
            // The screen finishes before the splash starts; NEW_TASK with CLEAR_TOP brings the
            // splash into a task and clears activities above it if it is already there.
            finish()

            val intent = Intent(this@ExceptionHandlingActivity, SplashScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)


        }
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()

        // This removes the observer that subscribeLiveData registered with this activity as owner,
        // so the event no longer triggers navigation.
        viewModelObject?.onBackBToLoginEvent?.removeObservers(this)
    }

    /**
     * The progress hooks stay empty, so progress calls from the base class have no visible effect
     * here.
     */
    override fun showProgress() {

    }

    override fun closeProgress() {

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.exception_handling_activity_viewmodel
    }

    override fun getViewModel(): Class<ExceptionHandlingActivityViewModel> {
        return ExceptionHandlingActivityViewModel::class.java
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.exception_info_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.infoButton -> {
                // If the intent is null, the toast shows an empty string.
                var text = ""
                intent?.let { intent ->
                    val exceptionAsString = intent.getStringExtra("EXCEPTION")

                    // A missing extra is copied as an empty string, but the toast text below would
                    // show "null".
                    copyToClipboard("Error Report", exceptionAsString ?:"")
                    text = "Text copied to ClipBoard\n\n"+exceptionAsString
                }

                showToast(text, Toast.LENGTH_SHORT)

            }
        }


        // Every item, including infoButton, is still passed on to the base handler.
        return super.onOptionsItemSelected(item)
    }

}
