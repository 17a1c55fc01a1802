/*
 * Feeds a ViewPager2 from a caller-supplied list of title/fragment pairs, where the page count is
 * the list size and each page is the stored fragment.
 */
package com.dalreto.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerFragmentAdapter(
    activity: FragmentActivity, private val listFragment: ArrayList<Pair<String, Fragment>>
) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listFragment[position].second
    }
}
