/*
 * A binding RecyclerView adapter for PayoutDetailActivityImproved date selections that keeps the
 * library's default behaviour.
 */
package com.dalreto.improvments

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class CalanderListAdapter : BindingRecyclerViewAdapter<PayoutDetailActivityImproved.DateSelection>()
