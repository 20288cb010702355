package iq.alkafeel.shareefabintalhasan.ui.main

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import iq.alkafeel.shareefabintalhasan.utils.InfoArrays

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

    /**
     * Sections are one-based to match the 1, 2 and 3 checks in PlaceholderFragment.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles and count read the same InfoArrays list, so tabs and pages stay in step.
        return InfoArrays().quranSections[position]
    }

    override fun getCount(): Int {
        return InfoArrays().quranSections.size
    }
}
