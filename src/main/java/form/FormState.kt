package form

import androidx.lifecycle.ViewModel
import androidx.lifecycle.r_2

/** The account creation form: each field's text and whether it is valid. */
class FormState : ViewModel() {
    @JvmField
    val username = Pair(r_2<String>(), r_2(false))

    @JvmField
    val email = Pair(r_2<String>(), r_2(false))

    @JvmField
    val password = Pair(r_2<String>(), r_2(false))

    @JvmField
    val passwordConfirmation = Pair(r_2<String>(), r_2(false))
}
