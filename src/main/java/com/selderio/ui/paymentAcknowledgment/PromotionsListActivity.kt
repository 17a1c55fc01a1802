/*
 * Shows a list of promotions fetched from the GRS service and opens claim registration for the
 * tapped one. onCreate binds the layout, then initValue sets up the toolbar, footer and list, and
 * either logs in to GRS first or goes straight to the promotions request with the stored token. A
 * login answered with "200" saves its token to preferences and then loads promotions, and a 401
 * from the promotions request leads back into login. The adapter reads the same dataList instance,
 * so results are cleared and added in place before the adapter is notified. The progress bar is
 * shown before each request and hidden in every response and failure callback.
 */
package com.selderio.ui.paymentAcknowledgment

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.LanguageBaseActivity
import com.selrovik.helper.ConnectionDetector
import com.selrovik.helper.JSONHandler
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.gson.JsonObject
import com.selderio.R
import com.selderio.databinding.ActivityPromotionsListBinding
import com.selderio.ui.paymentAcknowledgment.reqres.PromotionsData
import com.selderio.ui.paymentAcknowledgment.reqres.PromotionsResponse
import com.selderio.ui.paymentAcknowledgment.reqres.UserCredentials
import com.dalreto.network.RetrofitBuilderGRS
import com.dalreto.ui.activity.ClaimRegistrationActivity

import java.util.Calendar
import java.util.Locale
import java.util.UUID

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionsListActivity : LanguageBaseActivity(), PromotionsAdapter.ListItemClick {

    /**
     * Assigned in onCreate before initValue runs; every view access goes through it.
     */
    lateinit var binding: ActivityPromotionsListBinding
    private var preferences: SamsungIncentivePreferences? = null
    /**
     * Token sent with the promotions request. It starts as the stored token and is replaced by the
     * generated token after a login answered with "200".
     */
    private var grsAppToken: String = ""
    private var cd: ConnectionDetector? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: PromotionsAdapter? = null

    /**
     * The adapter holds this exact instance, so it must be cleared and refilled, not reassigned,
     * for the list to see new data.
     */
    lateinit var dataList: ArrayList<PromotionsData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promotions_list)

        initValue()
    }

    private fun initValue() {
        preferences = SamsungIncentivePreferences(this)
        cd = ConnectionDetector(this)

        // getLanguage returns "" when the lookup fails, which leaves the footer blank.
        binding.footerText.text = getLanguage("MoroccoFooter")

        // The title is applied before setSupportActionBar so the action bar starts with it.
        intent?.apply {
            binding.toolBar.title = getStringExtra("pageTitle")
        }
        setSupportActionBar(binding.toolBar)

        dataList = arrayListOf()

        layoutManager = LinearLayoutManager(this)
        adapter = PromotionsAdapter(dataList, this, this)
        binding.rvPromotions.layoutManager = layoutManager
        binding.rvPromotions.adapter = adapter

        // Log in to GRS only when a stored token exists but is empty; otherwise use it as is
        if (preferences?.grsToken?.isEmpty() == true) {
            getGRSLoginCredentials()
        } else {
            grsAppToken = preferences?.grsToken ?: ""
            performGetPromotionsApi(grsAppToken)
        }
    }

    /**
     * Parses the stored language JSON string, takes its "IMEISearchV2" object and reads key from
     * it. Any exception during parsing or lookup is swallowed, and "" is returned.
     */
    private fun getLanguage(key: String): String {
        var value = ""
        try {
            value = com.galsalin.helpers.JSONHandler.getStringFromJSONObject(
                com.galsalin.helpers.JSONHandler.getJSONObjectFromJSONObject(
                    JSONHandler.convertStringToJSON(preferences?.laguageCoversation), "IMEISearchV2"
                ), key
            )
        } catch (e: Exception) {

        }
        return value
    }

    /**
     * The home arrow runs onBackPressed, but the call still falls through to super, whose result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens claim registration for the tapped promotion's id, with SUBMIT_TYPE "insert".
     */
    override fun onListItemClick(data: PromotionsData) {
        startActivity(
            Intent(this, ClaimRegistrationActivity::class.java)
                .putExtra("PROMOTION_ID",data.promotionId)
                .putExtra("SUBMIT_TYPE","insert")
        )
    }

    //API CALLS
    private fun getGRSLoginCredentials() {
        // When cd is null the check is skipped and the request goes ahead. When offline, only a
        // toast is shown: no request is made and the progress bar stays hidden.
        if (cd != null && !cd!!.isConnectingToInternet) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT)
                .show()
        } else {
            binding.pbPromotions.visibility = View.VISIBLE

            val dT = Calendar.getInstance()
            // The client builds the token itself: the uppercase random UUID, "|", the literal
            // "userid", "|", and the current epoch milliseconds, giving the shape
            // "<UUID>|userid|<millis>".
            val grsToken =
                UUID.randomUUID().toString().uppercase(Locale.getDefault()) + "|" + "userid" + "|" + dT!!.timeInMillis


            // Empty strings are sent for the unused fields. app_Type is a fixed constant.
            val userCredential = UserCredentials().apply {
                aPPVersion = ""
                app_Type = "0002"
                language = preferences?.language
                loginTime = ""
                menuId = ""
                password = preferences?.grsPassword
                userName = preferences?.grsUserID
                splusUserId = preferences?.userId
                macAddress = ""
                setToken(grsToken)
            }

            val call = RetrofitBuilderGRS.apiService?.getUserDetails(userCredential)
            call?.enqueue(object : Callback<UserCredentials> {
                override fun onResponse(
                    call: Call<UserCredentials>,
                    response: Response<UserCredentials>
                ) {
                    binding.pbPromotions.visibility = View.GONE

                    val res = response.body()

                    // A null body or null responsecode gives the connectivity toast. Any
                    // responsecode other than the string "200" gives "Internal Server Error".
                    if (res?.responsecode != null) {
                        if (res.responsecode=="200") {
                            // The generated token becomes the session token only on "200". It is
                            // persisted, so later launches skip the login.
                            grsAppToken = grsToken
                            preferences?.grsToken = grsAppToken
                            performGetPromotionsApi(grsAppToken)
                        } else {
                            Toast.makeText(
                                this@PromotionsListActivity.baseContext,
                                "Internal Server Error",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@PromotionsListActivity.baseContext,
                            getString(R.string.network_connectivity_issue),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // On a transport failure the progress bar is hidden, no message is shown, and the
                // list is left unchanged.
                override fun onFailure(call: Call<UserCredentials>, t: Throwable) {
                    binding.pbPromotions.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Posts a JSON body of country, sub code, language, user ids and token, then updates the list
     * or the empty state from the result.
     */
    private fun performGetPromotionsApi(token: String) {
        if (cd != null && !cd!!.isConnectingToInternet) {
            Toast.makeText(this, getString(R.string.network_connectivity_issue), Toast.LENGTH_SHORT)
                .show()
        } else {
            binding.pbPromotions.visibility = View.VISIBLE


            // Stored country is "CountryCode`SubCode"
            val countrList = (preferences?.country ?: "").split("`")

            val jsonObject = JsonObject()
            // Index 1 needs at least one backtick in the stored value. For example "A`B" gives
            // CountryCode "A" and SubCode "B". Without a backtick the split yields a single
            // element.
            jsonObject.addProperty("SubCode", countrList[1])
            jsonObject.addProperty("Language", preferences?.language)
            jsonObject.addProperty("UserId", preferences?.grsUserID)
            jsonObject.addProperty("splusUserId", preferences?.userId)
            jsonObject.addProperty("CountryCode", countrList[0])
            jsonObject.addProperty("Token", token)

            val call = RetrofitBuilderGRS.apiService?.getPromotions(jsonObject)
            call?.enqueue(object : Callback<PromotionsResponse> {
                override fun onResponse(
                    call: Call<PromotionsResponse>,
                    response: Response<PromotionsResponse>
                ) {
                    binding.pbPromotions.visibility = View.GONE

                    val promotionsResponse = response.body()

                    // 401 is checked before the body is looked at. It starts a fresh login, which
                    // on "200" calls this method again with the new token.
                    if(response.code() == 401){
                        getGRSLoginCredentials()
                    } else if (promotionsResponse != null && promotionsResponse.isSuccess == true && promotionsResponse.data != null) {
                        binding.emptyStateLayout.visibility = View.GONE
                        binding.rvPromotions.visibility = View.VISIBLE
                        dataList.clear()
                              promotionsResponse.data?.let { dataList.addAll(it) }
                         adapter?.notifyDataSetChanged()
                    }else if(promotionsResponse != null && promotionsResponse.isSuccess == false && promotionsResponse.message != null){
                        Toast.makeText(this@PromotionsListActivity, promotionsResponse.message, Toast.LENGTH_SHORT).show()
                        binding.emptyStateLayout.visibility = View.VISIBLE
                        binding.rvPromotions.visibility = View.GONE
                    } else {
                        binding.emptyStateLayout.visibility = View.VISIBLE
                        binding.rvPromotions.visibility = View.GONE

                        Toast.makeText(
                            this@PromotionsListActivity.baseContext,
                            getString(R.string.network_connectivity_issue),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // A transport failure shows the empty state without any toast.
                override fun onFailure(call: Call<PromotionsResponse>, t: Throwable) {
                    binding.pbPromotions.visibility = View.GONE
                    binding.emptyStateLayout.visibility = View.VISIBLE
                    binding.rvPromotions.visibility = View.GONE
                }
            })
        }
    }


}
