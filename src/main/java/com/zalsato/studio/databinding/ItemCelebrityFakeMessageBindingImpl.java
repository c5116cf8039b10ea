/*
 * Binds three variables of an item layout (an image resource, a name and a click listener) to a
 * linear layout root, a rounded image view and a text view. Each setter stores its value, sets one
 * bit in mDirtyFlags and asks the base class to rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose bits were set. Bit 0x8
 * stands for a full refresh; invalidateAll sets it, and the constructor calls invalidateAll so the
 * first pass fills every view.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCelebrityFakeMessageBindingImpl extends ItemCelebrityFakeMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCelebrityFakeMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills three slots, one per bound view, from the
        // binding tags in the layout. No view is looked up by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCelebrityFakeMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings read. setRootTag then tags the
        // root so that a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x8 alone passes every mask tested
                // in executeBindings (0xc, 0x9 and 0xa), so all three views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Each BR id must equal the one its setter passes to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails the cast.
        if (com.zalsato.studio.BR.resImage == variableId) {
            setResImage((Integer) variable);
        }
        else if (com.zalsato.studio.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.zalsato.studio.BR.onClickItem == variableId) {
            setOnClickItem((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResImage(@Nullable Integer ResImage) {
        this.mResImage = ResImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.resImage);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.name);
        super.requestRebind();
    }
    @Override
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.onClickItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer resImage = mResImage;
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        // Mask 0xc is the onClickItem bit plus the full-refresh bit. Example: after only setName,
        // dirtyFlags is 0x2, which fails 0xc and 0x9 but passes 0xa, so only the text is
        // rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.onSingleClick(this.mboundView0, onClickItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only the fifth argument, the resource id, is filled in, and a null resImage is
            // passed through as it is.
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView1, null, null, null, resImage, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resImage
        flag 1 (0x2L): name
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): null
    flag mapping end*/
}
