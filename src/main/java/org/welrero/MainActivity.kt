package org.welrero

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActivityMainBinding
import base.BaseActivity

class MainActivity : BaseActivity(true) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
    }
}
