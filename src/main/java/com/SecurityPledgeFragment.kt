/*
 * Shows a dialog that the user can close only through the agree button, which saves the day of
 * agreement in the app's preferences. The view is inflated in onCreateView, and the preferences
 * and click handling are set up in onViewCreated. onResume sizes the window each time the dialog
 * comes to the front.
 */
package com

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.selrovik.pref.SamsungIncentivePreferences
import com.selderio.databinding.FragmentSecurityPledgeBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SecurityPledgeFragment : DialogFragment() {
    private lateinit var binding : FragmentSecurityPledgeBinding
    private var preferences : SamsungIncentivePreferences?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSecurityPledgeBinding.inflate(requireActivity().layoutInflater)
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = SamsungIncentivePreferences(context)

        binding.agreeBtn.setOnClickListener(View.OnClickListener {
            dialog?.dismiss()

            // Locale.ROOT keeps the digits fixed whatever the device locale. The month is not
            // zero-padded, so the fifth day of the third month becomes 05/3/ followed by the year.
            val sdff = SimpleDateFormat("dd/M/yyyy", Locale.ROOT)
            val now = Date()
            preferences?.pledgeAgreedDate = sdff.format(now)

        })
        // With both flags off, neither an outside touch nor the back key closes the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onResume() {
        // Store access variables for window and blank point
        val window = dialog?.window
        val size = Point()
        // Store dimensions of the screen in `size`
        val display: Display? = window?.windowManager?.defaultDisplay
        // getSize fills size in pixels, so a 1080 by 2000 display gives a 972 by 1400 window
        // below.
        display?.getSize(size)
        // Size the dialog to 90% of the screen width and 70% of its height
        window?.setLayout((size.x * 0.90).toInt(), (size.y * 0.70).toInt())
        window?.setGravity(Gravity.CENTER)
        // Call super onResume after sizing
        super.onResume()
    }

    companion object {

        @JvmStatic
        fun newInstance(): SecurityPledgeFragment = SecurityPledgeFragment()

    }
}
