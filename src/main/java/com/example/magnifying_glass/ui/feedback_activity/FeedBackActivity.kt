/*
 * Collects free-text feedback from an edit field and passes it to sendMail when it has
 * non-whitespace text, otherwise showing a toast that asks for input. The toolbar shows the
 * feedback title, and its back icon returns to the previous screen.
 */
package com.example.magnifying_glass.ui.feedback_activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifying_glass.R
import com.example.magnifying_glass.databinding.ActivityFeedBackBinding
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.sendMail
import com.example.magnifying_glass.utilities.showToast

class FeedBackActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched, so every later access relies on that order.
     */
    private lateinit var binding: ActivityFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedBackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.feedback)
        binding.includeToolbar.ivBack.onSingleClick {
            onBackPressed()
        }

        binding.btnSendFeedback.onSingleClick {
            // Whitespace-only input counts as empty, so text like three spaces shows the prompt
            // toast and nothing is sent.
            if (binding.etFeedback.text.isNullOrEmpty() || binding.etFeedback.text.isBlank()) {
                showToast(this, getString(R.string.enter_feedback_msg))
                return@onSingleClick
            } else {
                sendMail(binding.etFeedback.text.toString())
            }
        }
    }

}
