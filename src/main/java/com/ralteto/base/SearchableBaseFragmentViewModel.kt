/*
 * Fragment view model with search. It keeps the full list in modelItemsOriginal and pushes the
 * visible list to subclasses through clearMainItems and filteredItems. initUIAndSearch loads the
 * data, and each change to searchText filters it again through filterConstraints.
 */
package com.ralteto.base

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ralteto.observe

abstract class SearchableBaseFragmentViewModel<searchObject: Any>: BaseFragmentViewModel() {

    val searchText: ObservableField<String?> by lazy { ObservableField<String?>() }
    private val count: ObservableInt = ObservableInt()
    private val modelItemsOriginal: ObservableArrayList<searchObject> by lazy {
        ObservableArrayList<searchObject>()
    }

    open fun filterItemCount() = count

    init {
        // On each text change the full list is pushed first and then replaced. For non-empty text,
        // such as "ab", only filterConstraints("ab") is shown. Null or empty text brings the whole
        // list back.
        observe(searchText) { observable, _ ->
            clearMainItems()
            filteredItems(modelItemsOriginal)
            val text = (observable as ObservableField<*>).get() ?: ""
            val item : ObservableArrayList<searchObject> = filterConstraints(text.toString())
            clearMainItems()
            filteredItems(if (text.toString().isNotEmpty()){
                item
            } else {
                modelItemsOriginal
            })
        }
    }

    fun initUIAndSearch(items: List<searchObject>) {
        this.modelItemsOriginal.clear()
        this.clearMainItems()
        this.modelItemsOriginal.addAll(items)
        filteredItems(modelItemsOriginal)
        // count is set only here, to the full list size, so searches never change it.
        this.count.set(modelItemsOriginal.size)
    }

    abstract fun filterConstraints(searchText: String ) : ObservableArrayList<searchObject>

    abstract fun filteredItems(originalArray: ObservableArrayList<searchObject>)

    abstract fun clearMainItems()
}
