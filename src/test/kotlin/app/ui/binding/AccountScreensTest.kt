/*
 * Inflates the account layouts through the ScreenHosts rule and binds models to them. Each form
 * field's model is a pair: first holds the text and second its validity. Typing updates both and
 * shows the rule's error message, and setting the model updates the view. The SIP form reveals the
 * proxy field when advanced settings are on and maps the third transport option to index 2. The
 * account screen shows its message only when given configurations.
 */
package app.ui.binding

import android.text.InputType
import android.view.View
import form.FormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.linphone.core.ProxyConfig
import org.robolectric.RobolectricTestRunner
import org.welrero.R
import org.welrero.ui.widgets.LTextInput
import validation.ValidationRules
import viewmodel.AccountViewModel

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    @get:Rule
    val hosts = ScreenHosts()

    /**
     * type sets the text of the inner edit field, so bound listeners run as if the user typed.
     */
    private fun LTextInput.type(text: String) = binding.textEdit.setText(text)
    /**
     * A hidden error reads as null, so the asserts can tell "no error" from an empty message.
     */
    private fun LTextInput.error() = if (binding.errorText.visibility == View.VISIBLE) binding.errorText.text.toString() else null

    @Test
    fun sipLoginFormValidatesAndBindsBothWays() {
        val binding = show<AccountFormBinding>(screenHost(), R.layout.fragment_assistant_login_sip)
        val model = AccountViewModel()
        binding.setViewModel(model)
        binding.setValidationRules(ValidationRules.ValidationState())
        settle(binding)

        binding.accountUsername.type("alice")
        assertEquals("alice", model.username.first.value)
        assertEquals(true, model.username.second.value)
        binding.accountUsername.type("")
        assertEquals(false, model.username.second.value)
        assertEquals("This field is required", binding.accountUsername.error())
        // An empty username fails the required rule: validity becomes false and the edit field is
        // flagged in error.
        assertTrue(binding.accountUsername.binding.textEdit.inError)

        binding.accountRegisterExpiration.type("soon")
        assertEquals("Enter a number", binding.accountRegisterExpiration.error())

        model.domain.first.value = "example.org"
        settle(binding)
        // The other direction: a value set on the model reaches the edit field once pending
        // bindings run.
        assertEquals("example.org", binding.accountDomain.binding.textEdit.text.toString())

        assertEquals(View.GONE, binding.accountProxy.visibility)
        model.advancedSettingsVisible.value = true
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.accountProxy.visibility)
        // When shown, the proxy field takes URI text input, and the more-settings button is
        // hidden.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, binding.accountProxy.binding.textEdit.inputType)
        assertEquals(View.GONE, binding.accountMoreSettingsButton.visibility)

        binding.accountTransport.binding.option3.performClick()
        // The third option is index 2, because the transport index counts from zero.
        assertEquals(2, model.transportIndex.value)
        assertTrue(binding.accountTransport.binding.option3.isSelected)
    }

    @Test
    fun accountCreationChecksThePasswordConfirmation() {
        val binding = show<CreateAccountBinding>(screenHost(), R.layout.fragment_assistant_create_linhome)
        val form = FormState()
        binding.setViewModel(form)
        binding.setState(ValidationRules.ValidationState())
        settle(binding)
        // Before any input, the error text view shows the screen title.
        assertEquals("Create an account", binding.errorText.text.toString())

        binding.secondInput.type("secret")
        binding.thirdInput.type("secreT")
        // "secreT" differs from "secret" only in case, and that is still reported as a mismatch.
        assertEquals("The passwords differ", binding.thirdInput.error())
        assertEquals(false, form.passwordConfirmation.second.value)
        binding.thirdInput.type("secret")
        assertEquals(true, form.passwordConfirmation.second.value)
        binding.firstInput.type("a@example.org")
        assertEquals("a@example.org", form.email.first.value)
    }

    @Test
    fun accountScreenShowsItsTexts() {
        val binding = show<AccountSettingsBinding>(screenHost(), R.layout.fragment_account)
        val model = account.AccountViewModel(null, null)
        binding.setPresenter(model)
        model.title.value = "alice@example.org"
        binding.executePendingBindings()
        assertEquals("alice@example.org", binding.titleText.text.toString())
        // With null configurations, the message stays hidden.
        assertEquals(View.GONE, binding.messageText.visibility)

        // An account that is not the default one shows the message.
        binding.setPresenter(account.AccountViewModel(ProxyConfig(), ProxyConfig()))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.messageText.visibility)
    }
}
