package form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

/** The account creation form: each field's text and whether it is valid. */
class FormState : ViewModel() {
    /**
     * Each field's text starts null and its validity false, so an untouched form is invalid.
     */
    @JvmField
    val username = Pair(MutableLiveData<String>(), MutableLiveData(false))

    @JvmField
    val email = Pair(MutableLiveData<String>(), MutableLiveData(false))

    @JvmField
    val password = Pair(MutableLiveData<String>(), MutableLiveData(false))

    @JvmField
    val passwordConfirmation = Pair(MutableLiveData<String>(), MutableLiveData(false))
}
