/*
 * The main screen inflates its layout with data binding, attaches the user and tab view models to
 * the app bar, and refreshes the tab's unread count from the SIP core each time it resumes.
 */
package org.welrero

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.call.missedCount
import app.ui.binding.ActivityMainBinding
import base.BaseActivity
import content.ContentViewModel
import viewmodels.ToolbarViewModel

class MainActivity : BaseActivity(true) {
    private lateinit var tabViewModel: ToolbarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        // Kept in a field because onResume writes its count; the provider returns the same
        // instance for this activity.
        tabViewModel = ViewModelProvider(this).get(ToolbarViewModel::class.java)
        binding.appBarMain.setUserModel(ViewModelProvider(this).get(ContentViewModel::class.java))
        binding.appBarMain.setTabViewModel(tabViewModel)
    }

    override fun onResume() {
        super.onResume()
        // The history tab counts the core's missed calls.
        tabViewModel.unreadCount.value = LinhomeApplication.coreContext.core.missedCount()
    }
}
