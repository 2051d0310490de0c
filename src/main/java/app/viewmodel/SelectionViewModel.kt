/*
 * Holds a selected count, which a spinner listener updates, and an input pair made of a text value
 * and a flag. hasSelection combines the count with the text.
 */
package app.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listener.SpinnerListener

/**
 * 選択数と入力状態を持つViewModel
 */
class SelectionViewModel(val owner: DeviceDetailViewModel?, val binding: ViewDataBinding, val initialCount: MutableLiveData<Int>) : ViewModel() {

    /** 選択数 */
    var selectedCount = MutableLiveData<Int>(0)

    /**
     * Each spinner change is written straight into selectedCount.
     */
    val countListener = object : SpinnerListener {
        override fun onValueChanged(value: Int) {
            selectedCount.value = value
        }
    }

    // 状態を保持
    var inputState = Pair(MutableLiveData<String>(), MutableLiveData<Boolean>(false))

    /**
     * 選択数が0以外で、かつ入力が空でないかを返す
     */
    fun hasSelection(): Boolean {
        // A null count passes the nonzero test. For example, count 2 with text "a" gives true,
        // while count 0 or empty text gives false.
        if (selectedCount.value != 0 && !inputState.first.value.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
