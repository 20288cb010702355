/*
 * Shows one fatwa on screen: newInstance stores its title and content in the fragment's arguments,
 * onCreate reads them back into fields, and onViewCreated writes the title as plain text and
 * renders the content, behind an HTML prefix, as styled text.
 */
package iq.alkafeel.shareefabintalhasan.fatawa

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import iq.alkafeel.shareefabintalhasan.Globals
import iq.alkafeel.shareefabintalhasan.R
import iq.alkafeel.shareefabintalhasan.TAG

/**
 * Bundle keys that newInstance writes and onCreate reads; the first holds the title, the second
 * the content.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FatawaDetailsFragment : Fragment() {
    private var fatwaTitle: String? = null
    private var fatwaContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments both fields stay null, and the title view is then set to null.
        arguments?.let {
            fatwaTitle = it.getString(ARG_PARAM1)
            fatwaContent = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fatawa_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTxt = requireActivity().findViewById<TextView>(R.id.fatwa_title)
        val contentTxt = requireActivity().findViewById<TextView>(R.id.fatwa_detail)

        titleTxt.text = fatwaTitle

        var content = ""
        // In dark mode each exact, case-sensitive occurrence of 3c3c3c in the content becomes
        // ffffff before rendering, so 3C3C3C would stay as it is.
        if (Globals.getInstance().isDarkMode) {
            content =
                "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<body>\n" + fatwaContent?.replace("3c3c3c", "ffffff", false)
            Log.i(TAG, "nnnnnnnnnnnnnnnnnnnnnn")
        }
        else {
            content =
                "<!DOCTYPE html>\n" +
                        "<html>\n" +
                        "<body>\n" + fatwaContent
        }
        // From API 24 the two-argument fromHtml with compact mode is used; older releases only
        // have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentTxt.text = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            contentTxt.text = Html.fromHtml(content)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment FatawaDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FatawaDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
