/*
 * Binds an account settings layout to an AccountViewModel presenter. The title and message views
 * follow two LiveData fields of the presenter. The visibility of the buttons and of the message
 * depends on whether the presenter has a proxy config and whether that config differs from its
 * default one. The setter and the LiveData callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, then writes
 * only the views whose inputs changed. Fixed styling and labels are applied on the initial-bind
 * bit, which the constructor sets through invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.linphone.core.ProxyConfig;
import org.welrero.R;
import org.welrero.ui.widgets.LRoundRectButton;

import account.AccountViewModel;
import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public class AccountSettingsBinding extends ButtonBarBinding {

  // bits 0-1: observed LiveData fields, bit 2: presenter, bit 3: initial bind, higher bits: evaluated branches
  public long dirtyFlags = -1L;

  public final ScrollView scrollRoot;

  public AccountSettingsBinding(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills 7 slots from the tagged views, with no included layouts and no id-only
    // views. Slot 0 is the root and slots 1 to 6 go to the superclass fields.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
  }

  private AccountSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A localFieldCount of 2 reserves the two observer ids that executeBindings registers: 0 for
    // title and 1 for message.
    super(bindingComponent, view, 2, (TextView) bindings[1], (LRoundRectButton) bindings[4], (LRoundRectButton) bindings[5], (LRoundRectButton) bindings[6], (TextView) bindings[2], (LRoundRectButton) bindings[3]);

    // Each view found by mapBindings has its tag cleared once it is held in a field.
    titleText.setTag(null);
    primaryButton.setTag(null);
    secondaryButton.setTag(null);
    tertiaryButton.setTag(null);
    scrollRoot = (ScrollView) bindings[0];
    scrollRoot.setTag(null);
    messageText.setTag(null);
    closeButton.setTag(null);
    // Storing this binding under R.id.dataBinding on the root view lets the binding be looked up
    // from that view.
    view.setTag(R.id.dataBinding, this);

    // The dirtyFlags field starts at -1, but this call replaces it with 0x8. Every data mask used
    // in executeBindings (0xd, 0xe, 0xc) includes bit 3, so the first pass reads all values and
    // also runs the one-time setup.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration. Any other id is reported as not
    // handled.
    switch (localFieldId) {
      case 0:
        return onChangePresenterTitle((MutableLiveData) object, fieldId);
      case 1:
        return onChangePresenterMessage((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangePresenterTitle(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      // A change on the observed title LiveData sets bit 0 so the next pass re-reads the title.
      // Returning true tells the base class that a rebind is needed.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangePresenterMessage(MutableLiveData object, int fieldId) {
    switch (fieldId) {
      // Same as the title handler, but sets bit 1 so only the message branches (mask 0xe) re-run.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags inside the lock means a change that arrives during this pass
    // sets fresh bits for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccountViewModel presenter = this.presenter;
    String presenterTitle;
    String presenterMessage;
    boolean presenterDefaultProxyConfigNot;
    ProxyConfig presenterProxyConfig;
    ProxyConfig presenterDefaultProxyConfig;
    int buttonsVisibleGone;

    if ((dirtyFlags & 0xfL) != 0L) {
      // 0xd is title-changed, presenter-replaced or initial bind. For example, after setPresenter
      // only 0x4 is set, and 0x4 & 0xd is nonzero, so the title is re-read from the new presenter.
      if ((dirtyFlags & 0xdL) != 0L) {
        LiveData<String> presenterTitleData = null;
        if (presenter != null) {
          presenterTitleData = presenter.title;
        }
        // Re-points observer 0 at the current presenter's title LiveData, so a replaced
        // presenter's old LiveData is no longer watched. A null presenter leaves nothing observed.
        updateLiveDataRegistration(0, presenterTitleData);
        if (presenterTitleData != null) {
          presenterTitle = presenterTitleData.getValue();
        } else {
          presenterTitle = null;
        }
      } else {
        presenterTitle = null;
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        LiveData<String> presenterMessageData = null;
        if (presenter != null) {
          presenterMessageData = presenter.message;
        }
        updateLiveDataRegistration(1, presenterMessageData);
        if (presenterMessageData != null) {
          presenterMessage = presenterMessageData.getValue();
        } else {
          presenterMessage = null;
        }
      } else {
        presenterMessage = null;
      }
      // proxyConfig and defaultProxyConfig are plain fields, not LiveData, so they are re-read
      // only when the presenter is replaced or on the initial bind. A change to them alone does
      // not trigger this branch.
      if ((dirtyFlags & 0xcL) != 0L) {
        if (presenter != null) {
          presenterDefaultProxyConfig = presenter.defaultProxyConfig;
          presenterProxyConfig = presenter.proxyConfig;
        } else {
          presenterProxyConfig = null;
          presenterDefaultProxyConfig = null;
        }

        presenterDefaultProxyConfigNot = (presenterDefaultProxyConfig) != (null);

        boolean presenterProxyConfigNot = (presenterProxyConfig) != (null);
        // These bits record which side of each null test was taken. Only 0x200 (default config
        // present) is read later, in the message-visibility test.
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= (presenterDefaultProxyConfigNot) ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
          dirtyFlags |= (presenterProxyConfigNot) ? 0x20L : 0x10L;
        }
        // The buttons are shown only when the presenter has a proxyConfig. A null presenter
        // therefore hides all four.
        buttonsVisibleGone = (presenterProxyConfigNot) ? View.VISIBLE : View.GONE;
      } else {
        presenterDefaultProxyConfigNot = false;
        buttonsVisibleGone = 0;
        presenterDefaultProxyConfig = null;
        presenterProxyConfig = null;
      }
    } else {
      presenterDefaultProxyConfigNot = false;
      buttonsVisibleGone = 0;
      presenterDefaultProxyConfig = null;
      presenterTitle = null;
      presenterProxyConfig = null;
      presenterMessage = null;
    }

    // The message is visible only when the default config is non-null and is a different object
    // from proxyConfig. For example, proxyConfig A with default A gives GONE, proxyConfig A with
    // default B gives VISIBLE, and a null default gives GONE.
    boolean presenterProxyConfigDefaultProxyConfigNot = (dirtyFlags & 0x200L) != 0L && presenterProxyConfig != presenterDefaultProxyConfig;
    int messageTvVisibleGone;
    if ((dirtyFlags & 0xcL) != 0L) {
      if (!presenterDefaultProxyConfigNot) {
        presenterProxyConfigDefaultProxyConfigNot = false;
      }
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= (presenterProxyConfigDefaultProxyConfigNot) ? 0x80L : 0x40L;
      }
      // The message shows when the account's proxy config is not the default one.
      messageTvVisibleGone = (presenterProxyConfigDefaultProxyConfigNot) ? View.VISIBLE : View.GONE;
    } else {
      // This placeholder is never applied, because the visibility writes are also gated on 0xc.
      messageTvVisibleGone = 0;
    }

    // Bit 3 is set only by invalidateAll, so the styles, label keys and non-clickable state are
    // written once per full invalidation rather than on every data change.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setStyle(this.titleText, "account_info");
      BindingAdapters.setClickable(this.primaryButton, false);
      BindingAdapters.setLabel(this.primaryButton, "change_password");
      BindingAdapters.setClickable(this.secondaryButton, false);
      BindingAdapters.setLabel(this.secondaryButton, "delete_account");
      BindingAdapters.setClickable(this.tertiaryButton, false);
      BindingAdapters.setLabel(this.tertiaryButton, "menu_disconnect");
      BindingAdapters.setBackgroundColor(this.scrollRoot, "color_c");
      BindingAdapters.setStyle(this.messageText, "account_info");
      BindingAdapters.setClickable(this.closeButton, false);
      BindingAdapters.setLabel(this.closeButton, "refresh_registers");
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.titleText, presenterTitle);
    }
    // The primary, secondary, tertiary and close buttons share one visibility, while messageText
    // uses its own computed value.
    if ((dirtyFlags & 0xcL) != 0) {
      this.primaryButton.setVisibility(buttonsVisibleGone);
      this.secondaryButton.setVisibility(buttonsVisibleGone);
      this.tertiaryButton.setVisibility(buttonsVisibleGone);
      this.messageText.setVisibility(messageTvVisibleGone);
      this.closeButton.setVisibility(buttonsVisibleGone);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextBindingAdapter.setText(this.messageText, presenterMessage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit remains set. This goes false once executeBindings
    // has cleared the flags.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, dropping other pending bits. Nothing is lost, because 0x8
      // selects every branch.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 13 is the presenter. Any other id returns false so the caller knows it was not
    // handled.
    if (13 == variableId) {
      setPresenter((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(AccountViewModel presenter) {
    this.presenter = presenter;
    synchronized (this) {
      // Bit 2 belongs to every data mask, so a new presenter makes the next pass re-read title,
      // message and both proxy configs and re-register both observers.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
}
