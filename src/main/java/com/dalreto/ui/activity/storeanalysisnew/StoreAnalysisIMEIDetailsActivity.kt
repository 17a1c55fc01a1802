/*
 * Lists IMEI search results for a store analysis, loading them page by page from a remote service.
 * The request filters come from intent extras such as the user id, date range, store list and
 * search type. Each response either fills or extends the view model's items and updates the loaded
 * and total counters. A scroll listener reads those counters, together with the loading flag and
 * the search view state, to decide when to ask for the next page.
 */
package com.dalreto.ui.activity.storeanalysisnew

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrovik.helper.Utils
import com.selrovik.pref.SamsungIncentivePreferences
import com.ralteto.base.BaseActivity
import com.ralteto.utils.PaginationListener
import com.ralteto.utils.toDate
import com.ralteto.utils.toString
import com.google.gson.JsonObject
import com.koushikdutta.ion.Ion
import com.selderio.BR
import com.selderio.R
import com.selderio.databinding.StoreAnalysisImeidetailsActivityBinding
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.ImeiSearchResponseDynamicModel

class StoreAnalysisIMEIDetailsActivity :
    BaseActivity<StoreAnalysisImeidetailsActivityBinding, StoreAnalysisIMEIDetailsActivityViewModel>() {
    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.store_analysis_imeidetails_activity
    }

    override fun getViewModel(): Class<StoreAnalysisIMEIDetailsActivityViewModel> {
        return StoreAnalysisIMEIDetailsActivityViewModel::class.java
    }

    override fun closeProgress() {
    }

    override fun subscribeLiveData() {
    }

    override fun unSubscribeLiveData() {
        super.unSubscribeLiveData()
    }

    override fun showProgress() {
    }

    /**
     * Kept so the pagination listener can tell whether the search field is expanded.
     */
    private var searchView: SearchView? = null
    /**
     * True from the moment a request starts until its callback finishes, whether it succeeded or
     * not.
     */
    private var isLoadingAPI = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.search, menu)
        // Retrieve the SearchView and filter the list as the query changes
        val searchItem: MenuItem? = menu.findItem(R.id.action_search)

        searchView = (if (searchItem?.actionView is SearchView) searchItem.actionView else null) as SearchView?
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Filters on every keystroke through the view model, and a null query is treated as an
            // empty string.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModelObject?.search(newText ?: "")
                return false
            }

        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.title = intent?.getStringExtra("pageTitle")
        this.loadData()
        // Pagination is only wired up when the RecyclerView already has a layout manager, and that
        // manager is cast to LinearLayoutManager.
        if (viewBinding.searchResultRecyclerView.layoutManager != null) {
            viewBinding.searchResultRecyclerView.addOnScrollListener(object : PaginationListener(
                (viewBinding.searchResultRecyclerView.layoutManager as LinearLayoutManager)
            ) {
                override fun loadMoreItems() {
                    // Asks for the page after the last one the server reported, so if the response
                    // said reqPageNo 2, this requests page 3.
                    this@StoreAnalysisIMEIDetailsActivity.loadData(reqPageNo + 1)
                }

                override fun isLastPage(): Boolean {
                    // Stops paging once the loaded count equals the server total, so 40 items
                    // loaded out of 40 means there are no more pages.
                    return (viewModelObject?.items?.size ?: 0) == totalRecords
                }

                override fun isLoading(): Boolean {
                    // Paging is paused while a request is in flight or while the search view is
                    // open. A null search view counts as collapsed.
                    return isLoadingAPI || !(searchView?.isIconified ?: true)
                }

                override fun getTotalItemCount(): Int {
                    return totalLocalRecords
                }
            })
        }
    }

    /**
     * The server's total, the number of items loaded so far, and the page number the server last
     * answered with. All three are updated only by the loadData callback.
     */
    var totalRecords = 0
    var totalLocalRecords = 0
    var reqPageNo = 1

    /**
     * Builds the JSON request for one page, showing a progress dialog and raising the loading flag
     * before the call is made. The default page is 1.
     */
    fun loadData(pageNumber: Int = 1) {
        val pref = SamsungIncentivePreferences(this)
        Utils.showProgressDialog(this)
        isLoadingAPI = true
        val json = JsonObject()
        json.addProperty("language", pref.language)
        json.addProperty(
            "country", pref.country
        )
        json.addProperty("token", pref.token)
        json.addProperty("userid", intent.getStringExtra("fsmId") ?: "")
        // The start and end date extras are converted from yyyyMMdd to yyyy/MM/dd, and a missing
        // extra becomes an empty string.
        json.addProperty(
            "createdFrmDate",
            intent.getStringExtra("startDate")?.toDate("yyyyMMdd")
                ?.toString("yyyy/MM/dd") ?: ""
        )
        json.addProperty(
            "createdToDate",
            intent.getStringExtra("endDate")?.toDate("yyyyMMdd")
                ?.toString("yyyy/MM/dd") ?: ""
        )
        // These filters are always sent empty, so only the store list, the date range, the user
        // and the search type narrow the results.
        json.addProperty("imeiList", "")

        json.addProperty(
            "storeList",
            intent.getStringExtra("storeList") ?: ""
        )
        json.addProperty("skuList", "")
        json.addProperty("marketingNameList", "")
        json.addProperty("statusList", "")
        json.addProperty("saleFrmDate", "")
        json.addProperty("saleToDate", "")
        json.addProperty("reqPageNo", pageNumber)
        json.addProperty(
            "SearchType",
            intent.getStringExtra("searchType") ?: ""
        )

        val HTTP_BASE = "https://www.incentive-portal.example/MSPSPLUSWS/"
        val URL = "${HTTP_BASE}/IMEISearchV2.asmx/GetIMEISearchDetails"
        // Posts the JSON body with a 150-second timeout and parses the reply into
        // ImeiSearchResponseDynamicModel. The callback's exception argument is ignored, so only a
        // null result signals failure.
        Ion.with(this)
            .load(URL)
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .setTimeout(150000)
            .setJsonObjectBody(json)
            .`as`(ImeiSearchResponseDynamicModel::class.java)
            .setCallback { _, result ->
                if (result != null) {
                    // If items are already present, the new page is appended. Otherwise it becomes
                    // the initial list.
                    if ((viewModelObject?.items?.size ?: 0) > 0) {
                        viewModelObject?.updateItems(result.imeiSearchdata)
                    } else {
                        viewModelObject?.load(
                            result.imeiSearchdata
                        )
                    }
                    // For example, with 40 items loaded and a total of 57, the count label reads
                    // the showing string followed by 40/57.
                    totalLocalRecords = viewModelObject?.items?.size ?: 0
                    totalRecords = result.totalRecords
                    reqPageNo = result.reqPageNo
                    viewModelObject?.count?.set(
                        getString(R.string.showing) + " " +
                                totalLocalRecords + "/" + totalRecords
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.no_data_found),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs on both branches, so a failed request also closes the dialog and allows
                // paging to retry.
                Utils.hideProgressDialog()
                isLoadingAPI = false
            }
    }


    override fun onBackPressed() {
        finish()
    }
}
