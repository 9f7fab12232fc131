package com.example.magnifying_glass.ui.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifying_glass.databinding.ActivityPermissionBinding
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.requestPermission

/**
 * Asks for the camera before the main screen opens; requestPermission opens MainActivity and
 * finishes this screen once it is granted.
 */
class PermissionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnPermissionAllow.onSingleClick {
            requestPermission(this)
        }
        binding.btnPermissionDeny.onSingleClick {
            finish()
        }
    }
}
