package org.welrero

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import base.BaseActivity
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import viewmodel.CallViewModel

/** The screen of a call: the layout of its state, which follows the call until it ends. */
class CallActivity : BaseActivity(false) {
    companion object {
        /** The extra that names the call, by its call id. */
        const val CALL_ID = "call_id"
    }

    private var call: Call? = null
    private var layout = 0
    private val listener = object : CoreListenerStub() {
        override fun onCallStateChanged(core: Core, call: Call, state: Call.State, message: String) {
            // Identity check: the listener hears about every call of the core, but only this
            // screen's call is shown.
            if (call === this@CallActivity.call) show(call)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra(CALL_ID)
        // With no current call of that id, the screen finishes at once, before any listener is
        // added.
        val call = LinhomeApplication.coreContext.core.calls.firstOrNull { it.callLog.callId == id } ?: return finish()
        this.call = call
        // Added only once a call is found; onDestroy removes it.
        LinhomeApplication.coreContext.core.addListener(listener)
        show(call)
    }

    /** Shows the layout of the call's state; an ended call finishes the screen. */
    private fun show(call: Call) {
        val layout = when (call.state) {
            Call.State.IncomingReceived, Call.State.IncomingEarlyMedia -> R.layout.activity_call_incoming
            Call.State.OutgoingRinging -> R.layout.activity_call_outgoing
            Call.State.StreamsRunning -> R.layout.activity_call_in_progress
            else -> return finish()
        }
        // Same layout: the existing binding and view model stay, so a state change within one
        // layout rebuilds nothing.
        if (layout == this.layout) return
        this.layout = layout
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layout)
        binding.lifecycleOwner = this
        // 3 is the call variable of the call screens' bindings.
        binding.setVariable(3, CallViewModel(call))
    }

    override fun onResume() {
        super.onResume()
        LinhomeApplication.coreContext.removeFloatingView()
    }

    override fun onPause() {
        super.onPause()
        // The floating view shows only when the screen is left without finishing, such as when
        // going home mid-call.
        if (!isFinishing) LinhomeApplication.coreContext.showFloatingView()
    }

    override fun onDestroy() {
        LinhomeApplication.coreContext.core.removeListener(listener)
        super.onDestroy()
    }
}
