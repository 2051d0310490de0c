/*
 * Abstract base for the device list screen binding. It keeps final references to the list, its
 * header and footer layouts, the add and edit buttons and the two empty-state texts, plus the
 * mViewmodel field that setViewModel implementations fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import devices.DeviceListViewModel;

abstract public class DeviceListBinding extends ViewDataBinding {
    public static final int NONE;
    public DeviceListViewModel mViewmodel;
    public final FloatingActionButton editButton;
    public final LinearLayout footerLayout;
    public final FloatingActionButton addButton;
    public final LinearLayout headerLayout;
    public final TextView emptySubtitle;
    public final TextView emptyTitle;
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /**
     * A view may be passed as null when a layout lacks it. DeviceListContentBinding does this for
     * headerLayout, footerLayout and editButton, so code that uses this type through those fields
     * must check for null.
     */
    public DeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , FloatingActionButton addButton
        , FloatingActionButton editButton
        , TextView emptyTitle
        , TextView emptySubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addButton = addButton;
        this.editButton = editButton;
        this.emptyTitle = emptyTitle;
        this.emptySubtitle = emptySubtitle;
    }

    public abstract void setViewModel(DeviceListViewModel viewmodel);

}
