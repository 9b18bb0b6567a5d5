/*
 * Sets up the app's single activity: the main layout is inflated and its bottom navigation bar is
 * tied to the navigation host, so selecting a tab navigates to that tab's destination.
 */
package com.sollevel.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollevel.R

/**
 * Hosts the screens under a bottom navigation with the draws, tickets and stats tabs.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must run after setContentView, since the host fragment comes from that layout.
        val navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        NavigationUI.setupWithNavController(
            findViewById<BottomNavigationView>(R.id.bottomNavigation),
            navHost.navController
        )
    }
}
