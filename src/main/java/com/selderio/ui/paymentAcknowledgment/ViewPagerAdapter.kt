/*
 * Keeps two parallel lists, fragments and titles, which addFragment fills together so that index n
 * of one matches index n of the other. ViewPager2 asks for the count and the pages; callers ask
 * getTabTitle for the same index.
 */
package com.selderio.ui.paymentAcknowledgment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages of the courier dashboard: fragments and their tab titles, in the order added.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    /**
     * Nothing here notifies ViewPager2 of a change, so pages are meant to be added before the
     * adapter is attached.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    fun getTabTitle(position: Int): String = titleList[position]

    override fun getItemCount(): Int = fragmentList.size

    /**
     * Returns the stored instance for the position rather than building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragmentList[position]
}
