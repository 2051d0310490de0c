/*
 * Binds an expandable settings row from three plain variables (title, subtitle and enabled) and
 * observes no LiveData, so onFieldChange handles nothing. Each setter sets its own dirty bit and
 * requests a rebind. executeBindings shows the title and subtitle only when they are non-empty,
 * and enables the root, title and subtitle together, treating a null enabled as true. The icon,
 * background and text styles are applied once, on the initial-bind bit set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.welrero.R;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;

public class SettingsWidgetExpandableBinding extends ItemHeaderBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The items view has no binding tag, so it is located by id into slot 5.
    viewIds.put(R.id.items, 5);
  }
  // bit 0: title, bit 1: subtitle, bit 2: enabled, bit 3: initial bind, higher bits: evaluated branches
  public long dirtyFlags = -1L;
  public final RelativeLayout root;
  public final LinearLayout itemsLayout;

  public SettingsWidgetExpandableBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private SettingsWidgetExpandableBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A localFieldCount of 0 means nothing is registered for observation. Slot 5 goes to the
    // superclass, while slot 4 is kept here as itemsLayout.
    super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);

    iconView.setTag(null);
    root = (RelativeLayout) bindings[0];
    root.setTag(null);
    itemsLayout = (LinearLayout) bindings[4];
    itemsLayout.setTag(null);
    titleView.setTag(null);
    subtitleView.setTag(null);
    view.setTag(R.id.dataBinding, this);

    // The dirtyFlags field starts at -1 and is reset to 0x8 here. Each mask below (0x9, 0xa, 0xc)
    // includes bit 3, so the first pass applies every value.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change callback can request a rebind. Only the setters
    // do.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    String subtitle = this.subtitle;
    Boolean enabled = this.enabled;
    // Starts as GONE so a null or empty subtitle stays hidden. It is set VISIBLE only for a
    // non-empty subtitle.
    int subtitleVisibleGone = View.GONE;
    boolean viewEnabled = false;
    int titleVisibleGone;

    // 0x9 is title-set or initial bind. For example, a title "Audio" (length 5) gives VISIBLE,
    // while null or "" gives GONE.
    if ((dirtyFlags & 0x9L) != 0L) {
      boolean titleLengthGt = (title != null ? title.length() : 0) > 0;
      if ((dirtyFlags & 0x9L) != 0L) {
        dirtyFlags |= (titleLengthGt) ? 0x200L : 0x100L;
      }
      titleVisibleGone = (titleLengthGt) ? View.VISIBLE : View.GONE;
    } else {
      titleVisibleGone = 0;
    }

    if ((dirtyFlags & 0xaL) != 0L) {
      boolean subtitleLengthGt = (subtitle != null ? subtitle.length() : 0) > 0;
      if ((dirtyFlags & 0xaL) != 0L) {
        dirtyFlags |= (subtitleLengthGt) ? 0x80L : 0x40L;
      }
      if (subtitleLengthGt) {
        subtitleVisibleGone = View.VISIBLE;
      }
    } else {
      subtitleVisibleGone = 0;
    }

    // a missing enabled value counts as enabled
    boolean enabledNull;
    if ((dirtyFlags & 0xcL) != 0L) {
      enabledNull = enabled == null;
      if ((dirtyFlags & 0xcL) != 0) {
        dirtyFlags |= (enabledNull) ? 0x20L : 0x10L;
      }
    } else {
      enabledNull = false;
    }

    // enabled is unboxed only when non-null, so a null Boolean takes the true branch instead of
    // throwing on unboxing.
    if ((dirtyFlags & 0xcL) != 0L) {
      if (enabledNull) {
        viewEnabled = true;
      } else {
        viewEnabled = enabled;
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setImageIcon(this.iconView, "icons/chevron_down");
      BindingAdapters.setBackgroundColor(this.itemsLayout, "color_h");
      BindingAdapters.setStyle(this.titleView, "settings_title");
      BindingAdapters.setBold(this.titleView, true);
      BindingAdapters.setStyle(this.subtitleView, "settings_subtitle");
    }
    // The root, title and subtitle always share one enabled state.
    if ((dirtyFlags & 0xcL) != 0) {
      this.root.setEnabled(viewEnabled);
      this.titleView.setEnabled(viewEnabled);
      this.subtitleView.setEnabled(viewEnabled);
    }
    // The text and the visibility are written together from the same title, so an empty title is
    // both set and hidden.
    if ((dirtyFlags & 0x9L) != 0) {
      TextBindingAdapter.setText(this.titleView, title);
      this.titleView.setVisibility(titleVisibleGone);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextBindingAdapter.setText(this.subtitleView, subtitle);
      this.subtitleView.setVisibility(subtitleVisibleGone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Id 22 is the title, 29 the subtitle and 7 enabled. Any other id returns false as not
      // handled.
      if (22 == variableId) {
        setTitle((String) variable);
      }

      else if (29 == variableId) {
        setSubtitle((String) variable);
      }

      else if (7 == variableId) {
        setEnabled((Boolean) variable);
      }

      else {
        return false;
      }
    return true;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      // Bit 0 affects only the title branches (mask 0x9). The subtitle and enabled views are left
      // untouched.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
}
