/*
 * Shows a two-tab pager whose tab titles and first-tab texts come from a remote call. On view
 * creation, the binding is inflated and the connection detector, preferences and pager adapter are
 * built. Then a JSON body with country, language, token and user id is posted through Ion. A
 * successful reply feeds initTab, which adds a DeliveryConfirmFragment and a PaymentListFragment
 * and links the tabs to the pager; any other outcome only shows a toast.
 */
package com.selderio.ui.paymentAcknowledgment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.selrovik.helper.ConnectionDetector
import com.selrovik.pref.SamsungIncentivePreferences
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.R
import com.selderio.databinding.FragmentDashboardCourierBinding
import com.selderio.ui.paymentAcknowledgment.reqres.GetVerifyInfoResponse

class DashboardCourierFragment : Fragment() {

    lateinit var binding: FragmentDashboardCourierBinding
    var adapter: ViewPagerAdapter? = null
    var cd: ConnectionDetector? = null
    var pref: SamsungIncentivePreferences? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_dashboard_courier,
            container,
            false
        )
        // Assigned before initialize() because the request callback and initTab both use the
        // binding, which a lateinit property rejects while still unset.
        binding = root as FragmentDashboardCourierBinding
        initialize()
        return binding.root
    }

    private fun initialize() {
        cd = ConnectionDetector(context)
        pref = SamsungIncentivePreferences(context)
        activity?.let {
            // The adapter is built only when an activity is attached; every later use goes through
            // a safe call, so a null adapter leaves the pager empty.
            adapter = ViewPagerAdapter(it)
        }
        performLoadDataApi()
    }

    private fun initTab(
        tabTitle1: String,
        tabTitle2: String,
        description: String,
        verifyButtonText: String
    ) {
        adapter?.addFragment(
            DeliveryConfirmFragment.newInstance(
                description,
                verifyButtonText
            ), tabTitle1
        )
        adapter?.addFragment(PaymentListFragment(), tabTitle2)
        // Keeps the pager from taking state saved by its parent; the page is set to the first tab
        // just below instead.
        binding.viewPager.isSaveFromParentEnabled = false
        binding.viewPager.adapter = adapter

        binding.viewPager.currentItem = 0
        // Must run after the adapter is set, since attach() throws when the pager has none. Tab
        // text is read from the adapter by position, so position 0 is the delivery tab and 1 the
        // payment list.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text =
                adapter?.getTabTitle(position)
        }.attach()
    }

    /**
     * Moves focus between single-character fields. When a field reaches one character, focus goes
     * to etNext1 and the listener is told; when it becomes empty, focus goes back to etPrev1. Any
     * other length, such as 2 after a paste, changes nothing.
     */
    class GenericTextWatcher(
        private val etNext1: EditText,
        private val etPrev1: EditText,
        private var textChangeListener: TextChangeListener
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            when (editable.length) {
                1 -> {
                    etNext1.requestFocus()
                    textChangeListener.onTextChange()
                }
                0 -> {
                    etPrev1.requestFocus()
                }
            }
        }

        interface TextChangeListener {
            fun onTextChange()
        }
    }

    private fun performLoadDataApi() {
        // The request is skipped when the detector reports no connection or the network mode
        // preference is off; both cases show the connectivity toast instead.
        if (cd == null || cd!!.isConnectingToInternet) {
            if (pref == null || pref!!.networkMode) {
                val obj = JsonObject()
                obj.addProperty("country", pref?.country)
                obj.addProperty("language", pref?.language)
                obj.addProperty("token", pref?.token)
                obj.addProperty("userid", pref?.userId)
                // Shown before the call and hidden again both in the callback and in the catch
                // block.
                binding.pbCourierDashboard.visibility = View.VISIBLE
                try {
                    // Posts the body with a 150000 ms timeout and parses the reply into
                    // GetVerifyInfoResponse; a failed call or unparsable reply arrives as a null
                    // result.
                    Ion.with(this)
                        .load(
                            "https://www.incentives.example/MSPSPLUSWS/PayoutV2.asmx/GetPayoutAckTokenVerifyPageInfo"
                        ).addHeader(
                            "Content-Type", "text/plain"
                        ).setTimeout(150000).setJsonObjectBody(
                            obj
                        ).`as`(GetVerifyInfoResponse::class.java).setCallback { _, result ->
                            Log.d("Response...", "" + result?.toString())
                            binding.pbCourierDashboard.visibility = View.GONE

                            // A success of true builds the tabs and false shows the server's
                            // message. A null result, or a null success flag, shows the generic
                            // connectivity message.
                            if (result != null && result.success == true) {
                                // A missing data block or title becomes an empty string, so the
                                // tabs still build, with blank text.
                                val tabTitle1 = result.data?.tabTitles?.get(0) ?: ""
                                val tabTitle2 = result.data?.tabTitles?.get(1) ?: ""
                                val description = result.data?.description ?: ""
                                val verifyButtonText = result.data?.verifyButtonTitle ?: ""
                                initTab(
                                    tabTitle1,
                                    tabTitle2,
                                    description,
                                    verifyButtonText
                                )
                            } else if (result != null && result.success == false) {
                                Toast.makeText(
                                    context,
                                    result.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    context,
                                    getString(R.string.network_connectivity_issue),
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                } catch (e: Exception) {
                    binding.pbCourierDashboard.visibility = View.GONE
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.network_connectivity_issue),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                getString(R.string.network_connectivity_issue),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    override fun onResume() {
        (activity as DashboardCourierActivity).fragmentDestroyAction("Home")
        super.onResume()

    }

    override fun onStop() {
        (activity as DashboardCourierActivity).fragmentCreatedAction()
        super.onStop()

    }


}
