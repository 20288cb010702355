package iq.alkafeel.shareefabintalhasan.amal.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import iq.alkafeel.shareefabintalhasan.amal.DoaItem

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, val doas:ArrayList<DoaItem>) :
        FragmentPagerAdapter(fm) {

    /**
     * The position is passed as the section id, and PlaceholderFragment turns it into 6 -
     * position. The order of doas must match that mapping.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(position,doas[position].subs)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return doas[position].title
    }

    override fun getCount(): Int {
        return doas.size
    }
}
