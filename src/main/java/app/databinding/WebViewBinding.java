/*
 * Binds the web view layout to WebViewBaseBinding. mapBindings fills nine slots from the menu_top
 * include table and the six ids in the static block. The private constructor casts them for the
 * base and keeps the root and toolbar layouts. The MenuTopBinding in slot 2 is part of this
 * binding's rebind cycle: invalidateAll dirties both, hasPendingBindings is true if either is
 * dirty, and executeBindings clears this one before running menuTop.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class WebViewBinding extends WebViewBaseBinding {
    /**
     * Sized to the nine binding slots.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout mainLayout;
    public final CollapsingToolbarLayout toolbarLayout;

    static {
        // The include sits in the toolbar layout at slot 1, and its binding goes to slot 2.
        includes.setIncludes(1, new String[]{"menu_top"}, new int[]{2}, new int[]{R.layout.menu_top});
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_tab, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        // Nine is slots 0 to 2 for the root, the toolbar and the include, plus the ids mapped to 3
        // through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base parameter order, slot 8 (banner_container) is the first view argument
        // and slot 7 (the WebView) the last.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (ImageView) bindings[3], (RelativeLayout) bindings[4], (MenuTopBinding) bindings[2], (SwipeRefreshLayout) bindings[6], (TextView) bindings[5], (WebView) bindings[7]);
        // Stays -1 until invalidateAll lowers it to 2.
        this.dirtyFlags = -1;
        this.mainLayout = (RelativeLayout) bindings[0];
        // Slots 0 and 1 have no id entry and are located by their tags, which are cleared here.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // the included layout's binding points back to this one
        setContainedBinding(this.menuTop);
        setRootTag(root);
        // Runs after setContainedBinding, so menuTop already points back here when invalidateAll
        // invalidates it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Called after this binding's flags are cleared.
        executeBindingsOn(this.menuTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first under its lock; menuTop is asked only when they
        // are 0.
        if (this.menuTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings resets it.
            this.dirtyFlags = 2;
        }
        this.menuTop.invalidateAll();
        // A single rebind request, made after both bindings are marked.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
