package validation

import org.welrero.ui.widgets.LTextInput

/** Checks one input's text: gives the text key of the error, or null when the text is valid. */
abstract class FieldValidator {
    abstract fun validate(text: String?): String?
}

/** Valid when the text matches [pattern]. */
open class FormValidator(private val pattern: Regex, private val errorKey: String) : FieldValidator() {
    /**
     * matches needs the whole text to match; null is checked as empty text.
     */
    override fun validate(text: String?) = if (pattern.matches(text ?: "")) null else errorKey
}

/** Valid when the text is the same as the one of [reference], such as a password typed twice. */
class PasswordValidator(private val reference: LTextInput, private val errorKey: String) : FieldValidator() {
    /**
     * Compares with the reference's live string, not its shown text; a missing string counts as
     * empty.
     */
    override fun validate(text: String?) = if ((text ?: "") == (reference.getLiveString()?.value ?: "")) null else errorKey
}

/** The validators of the forms. */
object ValidationRules {
    /** Set on a form to have its inputs checked with these rules. */
    class ValidationState

    @JvmField
    val defaultValidator = FormValidator(Regex(".+"), "input_invalid_empty_field")

    @JvmField
    val nameValidator = defaultValidator

    @JvmField
    val expirationValidator: FieldValidator = FormValidator(Regex("[0-9]+"), "input_invalid_number")

    /** Empty, or a host name with an optional port. */
    @JvmField
    val proxyValidator: FieldValidator = FormValidator(Regex("([A-Za-z0-9.-]+(:[0-9]+)?)?"), "input_invalid_proxy")

    /** A SIP address: "sip:" optional, then user@host. */
    @JvmField
    val addressValidator: FieldValidator = FormValidator(Regex("(sips?:)?[^@\\s]+@[A-Za-z0-9.-]+(:[0-9]+)?"), "input_invalid_sip_address")
}
