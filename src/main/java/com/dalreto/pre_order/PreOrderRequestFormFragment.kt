/*
 * Shows the pre-order request form, built on BaseFormFragment. It builds the form from the bundled
 * asset new_form_flat.json rather than from a server and submits through APIHelperPreOrderForm to
 * the incentive service. Before sending, it wraps the filled form with the stored user, device and
 * session values. After the submit response it closes the host activity, and the toolbar back
 * button steps the pager back one page.
 */
package com.dalreto.pre_order

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ralteto.loadJSONFromAssets
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.PreOrderRequestFormBinding
import com.dalreto.baseform.BaseFormFragment
import com.dalreto.network.FormApiHelper
import com.dalreto.network.RetrofitBuilder

class PreOrderRequestFormFragment : BaseFormFragment<PreOrderRequestFormBinding, PreOrderRequestFormViewModel>() {
    /**
     * Shares the ApiHandler that RetrofitBuilder creates once.
     */
    private val apiHelper = APIHelperPreOrderForm(RetrofitBuilder.apiService)

    override fun getFormUrl(): String {
        return ""
    }

    override fun getFormSubmitUrl(): String {
        return "https://www.incentive-service.example/MSPSPLUSWS//InsertForm"
    }

    override fun getAPIHelper(): FormApiHelper {
        return apiHelper
    }

    /**
     * False marks the form as local; onViewCreated loads it from assets.
     */
    override fun loadFromSever(): Boolean {
        return false
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun unAuthorized() {

    }

    override fun isClaimRegistrationForm(): Boolean {
        return false
    }

    override fun shouldShowGpsEnableDialog(): Boolean {
        return false
    }

    override fun getViewModel(): Class<PreOrderRequestFormViewModel> {
        return PreOrderRequestFormViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.pre_order_request_form
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parser = JsonParser()
        // A parse result that is not a JSON object becomes null through as?, and initForm is then
        // skipped.
        val jsonobj = parser.parse(activity?.let { loadJSONFromAssets(it, "new_form_flat.json")}) as? JsonObject


        jsonobj?.let {
            initForm(it)
        }

        viewDataBinding.pageStepper.setupWithViewPager(viewDataBinding.viewPager)
        setHasOptionsMenu(true) // back button

    }

    /**
     * Puts the form answers under formData, next to language, userId, country, token and deviceId
     * read from the stored preferences. For example, answers {"a":1} become {"language":…,
     * "userId":…, "country":…, "token":…, "deviceId":…, "formData":{"a":1}}.
     */
    override fun setData(data: JsonObject): JsonObject {
        val language = samsungIncentivePreferences.language
        val userId = samsungIncentivePreferences.userId
        val country = samsungIncentivePreferences.country
        val token = samsungIncentivePreferences.token
        val deviceId = samsungIncentivePreferences.deviceToken

        return JsonObject().apply {
            addProperty("language", language)
            addProperty("userId", userId)
            addProperty("country", country)
            addProperty("token", token)
            addProperty("deviceId", deviceId)
            add("formData", data)
        }
    }

    override fun actionBeforeFormSubmit(finalJson: JsonObject, builder: FormApiHelper) {
    }

    override fun getViewPagerObject(): ViewPager2 {
        return viewDataBinding.viewPager
    }

    override fun getTitle(): String {
        return ""
    }

    /**
     * Finishes the host activity, so the whole screen closes after a submit reply.
     */
    override fun afterFormSubmitResponse() {
        activity?.finish()
    }

    /**
     * Home moves to the previous page; on the first page it passes -1 to moveViewPager. Super is
     * still called, so the base handling also runs and its return value is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            moveViewPager(getViewPagerObject().currentItem - 1)
        }
        return super.onOptionsItemSelected(item)
    }
}
