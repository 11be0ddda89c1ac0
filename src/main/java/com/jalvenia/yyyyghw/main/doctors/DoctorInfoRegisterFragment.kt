/*
 * Fragment that inflates its own layout and fills its content container with the same doctor
 * schedule cards, drawn from DoctorsInfoModel. DoctorsInfoModel must already be initialised, for
 * example by DoctorInfoActivity.
 */
package com.jalvenia.yyyyghw.main.doctors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalvenia.yyyyghw.R

class DoctorInfoRegisterFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_doctor_info_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills this fragment's container with the schedule cards, as DoctorInfoActivity does.
        DoctorsInfoModel.setDoctorsWorkView(view.findViewById<LinearLayout>(R.id.content))
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ) =
            DoctorInfoRegisterFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
