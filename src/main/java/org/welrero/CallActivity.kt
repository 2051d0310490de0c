package org.welrero

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import viewmodel.CallViewModel

/** The screen of the call in progress. */
class CallActivity : BaseActivity(false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_call_in_progress)
        binding.lifecycleOwner = this
        // 3 is the call variable of the call screens' bindings.
        LinhomeApplication.coreContext.core.currentCall?.let { binding.setVariable(3, CallViewModel(it)) }
    }
}
