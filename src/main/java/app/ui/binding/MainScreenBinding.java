/*
 * Abstract base for the main screen binding: it keeps references to the toolbar and footer views
 * and declares the setters through which a subclass receives a content model and a toolbar model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import content.ContentViewModel;
import viewmodels.ToolbarViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final RelativeLayout footerLayout;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * Plain public fields that nothing in this class assigns; the abstract setters below are the
     * entry points for them.
     */
    public ContentViewModel userModel;
    public ToolbarViewModel tabViewModel;

    public MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
                                ContentLoadingProgressBar appProgress, Toolbar appActionbar,
                                ImageButton buttonLeft, ImageButton buttonRight,
                                RelativeLayout toolbarContent, ImageView toolbarIcon,
                                TextView toolbarTitle, RelativeLayout footerContent,
                                ImageView footerIcon, TextView footerMessage, TextView actionText) {
        // Only seven of the views passed in are kept, under new names: buttonLeft becomes
        // backButton, buttonRight menuButton, toolbarContent headerLayout, toolbarTitle titleText,
        // footerContent footerLayout and footerMessage subtitleText; the progress bar, toolbar and
        // both icon views are dropped.
        super(bindingComponent, root, localFieldCount);

        this.backButton = buttonLeft;
        this.menuButton = buttonRight;
        this.headerLayout = toolbarContent;
        this.titleText = toolbarTitle;
        this.footerLayout = footerContent;
        this.subtitleText = footerMessage;
        this.actionText = actionText;
    }

    public abstract void setUserModel(ContentViewModel content);
    public abstract void setTabViewModel(ToolbarViewModel tabBar);
}
