package com.zalsato.studio

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.studio.databinding.ActivityMainBinding

/**
 * Hosts every screen: the NavHostFragment in fragmentContainerMain runs nav_app from the splash.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadAndAutoShowOpenAdResume("ADMOB_Open_Resume")
    }
}
