/*
 * Shows a doctor's profile page, filled in once when the fragment first becomes visible. The tags
 * string comes in through the arguments Bundle built by newInstance and is read in onCreate, and
 * the views are looked up in onViewCreated. init then hands the container layout to
 * DoctorsInfoModel and fills two text views from its callbacks. It also wires a button that posts
 * an EventSelectContent carrying the tags. isFirst makes init run at most once per instance.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvenia.yyyyghw.R
import com.jalvenia.yyyyghw.login.EventSelectContent
import com.jalvenia.yyyyghw.utils.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * A simple [Fragment] subclass.
 * Use the [DocInfoMainPageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DocInfoMainPageFragment : Fragment() {
    private var myTags: String? = null
    private var content1: TextView? = null
    private var content2: TextView? = null
    private var content: LinearLayout? = null
    /**
     * Whichever comes first, onResume or onHiddenChanged(false), runs init; every later call skips
     * it.
     */
    private var isFirst = true

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            init()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers fragments shown through hide and show, where onResume is not called again.
        if (!hidden&&isFirst){
            isFirst = false
            init()
        }
    }

    private fun init() {
        // content is null if the view was never created, and then the model gets nothing.
        content?.let {
            DoctorsInfoModel.setMainPageView(it)
        }


        view?.findViewById<View>(R.id.go_to_regist)?.setOnClickListener {
            // If no tags were passed, the click does nothing.
            myTags?.let {
                EventBus.getDefault().post(EventSelectContent(it,""))
            }
        }

        DoctorsInfoModel.getAdept {
            content2?.text = "                   $it"
        }

        DoctorsInfoModel.getDocDetails {
            // Blank details show a placeholder; otherwise the details go through
            // StringUtils.getHtml and get the same leading spaces as content2.
            if (it.isBlank()){
                content1?.text = "暂无"
            }else{
                content1?.text = "                   ${StringUtils.getHtml(it)}"
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            myTags = it.getString("myTags")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_doc_info_main_page, container, false)

    }

    /**
     * onResume runs after this, so the fields are set before init first uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        content1 = view.findViewById(R.id.content1)
        content2 = view.findViewById(R.id.content2)
        content = view.findViewById(R.id.content)
    }

    companion object {
        @JvmStatic
        fun newInstance(myTags:String) =
            DocInfoMainPageFragment().apply {
                arguments = Bundle().apply {
                    putString("myTags", myTags)
                }
            }
    }
}
