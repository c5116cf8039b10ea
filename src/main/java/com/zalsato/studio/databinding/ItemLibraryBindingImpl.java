/*
 * Binds the item_library layout. setUrl and setOnClickItem store a value, set its dirty bit and
 * request a rebind, and executeBindings later pushes only the changed values into the views: the
 * listener into the root FrameLayout and the url into the ImageView. Setters and binding passes
 * share mDirtyFlags under the instance lock.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 url, 0x2 onClickItem, 0x4 full invalidation.
 */
public class ItemLibraryBindingImpl extends ItemLibraryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id; every view comes from its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the ImageView, both found by tag
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each view, now that the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass applies both the
        // listener and the url even if neither was set; an unset value goes through as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than url or onClickItem returns false, and a value of the wrong type fails
        // the cast with a ClassCastException.
        if (com.zalsato.studio.BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (com.zalsato.studio.BR.onClickItem == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.url);
        super.requestRebind();
    }
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step, so a setter that runs during this pass
            // sets its bit afresh for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a lone setUrl leaves 0x1. Then 0x1 & 0x6 is 0, so the listener is not
        // reapplied, and 0x1 & 0x5 is 1, so the image reloads.
        java.lang.String url = mUrl;
        android.view.View.OnClickListener onClickItem = mOnClickItem;

        // 0x6 is onClickItem (0x2) or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.onSingleClick(this.mboundView0, onClickItem);
        }
        // 0x5 is url (0x1) or full invalidation. The url goes in the first slot of loadImage.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView1, url, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
