/*
 * Extends ImeiSearchActivityV2 with its own layouts, adapters and login class, and drives a
 * spinner, a count label and a toolbar menu from the base activity's callbacks. A search-options
 * JSON response is parsed with Gson into ChipModel entries, which go to
 * searchByImeSearchOptionsChip. The id of the spinner's selected ChipModel becomes the search
 * option. callSomeAction sets menuVisible and invalidates the menu, so onCreateOptionsMenu
 * rebuilds it showing either the clear item or the search item. Text typed in the search field
 * filters the list adapter built in geImeiListAdapter.
 */
package com.dalreto.improvments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.ralteto.BindingAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selderio.R
import com.selderio.vinuactivities.dashboardv2.ImeiSearchActivityV2
import com.ralronor.adapters.dashboardV2.imeiFilterSearchAdapter.Adapter_imeiSearchOptions
import com.ralronor.adapters.dashboardV2.imeiSearchAdapter.Adapter_imeiSearchDynamicMain
import com.ralronor.adapters.dashboardV2.simpleChipAdapter.Adapter_simpleChip
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchOptions.ImeiSearchOptionsResponseModel
import com.ralronor.modals.dashboardV2.imeiSearchV2.imeiSearchResponseDynamicModel.IMEISearchdatum
import com.ralronor.modals.dashboardV2.simpleChipModel.ChipModel

class ImeiSearchActivityV2Improved : ImeiSearchActivityV2() {

    /**
     * True shows the clear item and hides the search item; only callSomeAction changes it.
     */
    private var menuVisible = true

    /**
     * Assigned in onCreateOptionsMenu, so getSearchFiledVisibility needs the menu to have been
     * created first or the lateinit access throws.
     */
    private lateinit var searchView: SearchView


    override fun getImeiSearchOption(imeiSearchOptionList: StringBuilder) {
        // Appends nothing when no item is selected or the selection is not a ChipModel.
        imeiSearchOptionList.append((spinner?.selectedItem as? ChipModel)?.id ?: "")
    }

    override fun load(
        response: String,
        adapterImeiSearchOptions: Adapter_imeiSearchOptions?,
        isInitial: Boolean
    ) {
        val dataType = object : TypeToken<ImeiSearchOptionsResponseModel?>() {
        }.type
        val dataModel = Gson().fromJson<ImeiSearchOptionsResponseModel>(response, dataType)

        val chipModelArrayList = ArrayList<ChipModel>()
        // Each option becomes one chip in response order, its id kept as id and its name stored as
        // value.
        dataModel.searchOptions.forEach {
            val chipModel = ChipModel()
            chipModel.id = it.id
            chipModel.value = it.name
            chipModelArrayList.add(chipModel)
        }

        searchByImeSearchOptionsChip(chipModelArrayList)

    }

    override fun initSpinner(chipModelArrayList: ArrayList<ChipModel>) {

        // Custom ArrayAdapter to show name only
        val adapter = object : ArrayAdapter<ChipModel>(
            this@ImeiSearchActivityV2Improved,
            android.R.layout.simple_list_item_1,
            chipModelArrayList
        ) {
            // Without this override ArrayAdapter would show the item's toString(); the cast holds
            // because simple_list_item_1 is a single TextView.
            override fun getView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view = super.getView(position, convertView, parent) as TextView
                val item = getItem(position)
                view.text = item?.value
                return view
            }

            // Same as getView, so the open dropdown also lists values rather than toString()
            // output.
            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val view =
                    super.getDropDownView(position, convertView, parent) as TextView
                val item = getItem(position)
                view.text = item?.value
                return view
            }
        }


        spinner?.adapter = adapter
        // Set default selection
        spinner?.setSelection(0)
    }

    private var spinner: AppCompatSpinner? = null


    private var totalCount: AppCompatTextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        // Spinner Component
        spinner = findViewById<AppCompatSpinner>(R.id.imeSearchNewSpinner)
        totalCount = findViewById<AppCompatTextView>(R.id.totalCount)

        val intent = intent
        if (intent != null) {
            // If the "pageTitle" extra is missing, the title is set to null.
            toolBar?.title = intent.getStringExtra("pageTitle")
        }
        setSupportActionBar(toolBar)

    }


    override fun callSomeAction(isMainPage: Boolean) {
        totalCount?.let {
            // With 20 rows in the list adapter and getTotalRecords() giving 150, the label reads
            // the showing string followed by "20/150".
            it.text = "${getString(R.string.showing)} ${adapterImeiSearchDynamicMain?.itemCount ?: 0}/${getTotalRecords()}"
        }
        menuVisible = isMainPage
        // On the main page the count is hidden; invalidateOptionsMenu then reruns
        // onCreateOptionsMenu with the new menuVisible.
        totalCount?.visibility = if (isMainPage) View.GONE else View.VISIBLE
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.imei_new_search_menu, menu)
        menu.findItem(R.id.clear)?.isVisible = menuVisible
        menu.findItem(R.id.action_search)?.isVisible = !menuVisible
        val searchItem = menu.findItem(R.id.action_search)
        // The non-null cast needs the action_search item to carry a SearchView action view.
        searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit and each change both filter; returning false leaves the SearchView's default
            // handling in place.
            override fun onQueryTextSubmit(s: String?): Boolean {
                search(s ?: "")
                return false
            }

            override fun onQueryTextChange(s: String?): Boolean {
                // inside on query text change method we are
                // calling a method to filter our recycler view.
                search(s ?: "")
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    private fun search(searchText: String) {
        // Does nothing until geImeiListAdapter has set itemsSearchAdapter.
        itemsSearchAdapter?.filter?.filter(searchText)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes through this class's onBackPressed, which also restores the main-page menu;
                // both cases still fall through to super.
                onBackPressed()
            }

            R.id.clear -> {
                clearAll()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private var adapterSimplechip: Adapter_simpleChip? = null
    override fun getAdapter(isDeleteOption: Boolean): Adapter_simpleChip? {
        // Builds a new empty chip adapter on each call and replaces the stored one.
        adapterSimplechip = Adapter_simpleChip(
            ArrayList<ChipModel>(0), this, preferences, true,R.layout.chip_item_improved
        )
        return adapterSimplechip
    }


    override fun getSearchFiledVisibility(): Boolean {
        // True while the search field is expanded.
        return !searchView.isIconified
    }

    private var itemsSearchAdapter: Adapter_imeiSearchDynamicMain? = null

    override fun geImeiListAdapter(): Adapter_imeiSearchDynamicMain {

        // The anonymous subclass colours each row's layout from the datum's bgColor; preferences
        // must be non-null here.
        itemsSearchAdapter = object : Adapter_imeiSearchDynamicMain(
            ArrayList<IMEISearchdatum>(0), this, preferences!!,
            R.layout.imei_search_dynamic_main_improved,
            R.layout.label_value_horizontal_item_improved
        ) {
            override fun bindColor(imeiSearchdatum: IMEISearchdatum, dynamicImprovedLayout: RelativeLayout?) {
                dynamicImprovedLayout?.let { BindingAdapter.setBgColorDrawable(it, imeiSearchdatum.bgColor) }
            }
        }
        return itemsSearchAdapter!!
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base back handling so the count label and menu return to main-page state.
        callSomeAction(true)

    }

    override fun getLayout(): Int {
        return R.layout.activity_imei_search_v2_improved
    }

    override fun getLoginActivityClass(): Class<*> {
        return LoginActivityImproved::class.java

    }
}
