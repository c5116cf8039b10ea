/*
 * Concrete binding for one celebrity-call item. A LinearLayout root, two RoundedImageViews and a
 * TextView all come from binding tags, with no id table. Each setter stores its value, ORs in its
 * own dirty bit (name 0x1, resImage 0x2, thumb 0x4, listener 0x8), notifies observers and requests
 * a rebind. invalidateAll sets 0x10, which every mask in executeBindings includes. executeBindings
 * takes and clears the flags, then updates only the views whose inputs changed. resImage decides
 * which image view is shown, thumb loads the second image, name fills the text, and the listener
 * goes on the root.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCelebrityFakeCallBindingImpl extends ItemCelebrityFakeCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four slots come from the layout's binding tags, so every mapped
        // view has an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCelebrityFakeCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two image views at 1 and 2, and the text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCelebrityFakeCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to no variable and is part of every mask below, so a full
                // invalidation refreshes every view once.
                mDirtyFlags = 0x10L;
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
        // Variables are matched by their BR ids. An unknown id returns false without touching
        // state. A value of the wrong type throws ClassCastException at the cast.
        if (com.zalsato.studio.BR.name == variableId) {
            setName((String) variable);
        }
        else if (com.zalsato.studio.BR.resImage == variableId) {
            setResImage((Integer) variable);
        }
        else if (com.zalsato.studio.BR.thumb == variableId) {
            setThumb((String) variable);
        }
        else if (com.zalsato.studio.BR.onClickItem == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that sees the bit also sees the new
     * value.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.name);
        super.requestRebind();
    }
    public void setResImage(@Nullable Integer ResImage) {
        this.mResImage = ResImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.resImage);
        super.requestRebind();
    }
    public void setThumb(@Nullable String Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.zalsato.studio.BR.thumb);
        super.requestRebind();
    }
    public void setOnClickItem(@Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that runs now sets its bit again
        // and causes one more pass, so its value is not missed.
        java.lang.String name = mName;
        java.lang.Integer resImage = mResImage;
        java.lang.String thumb = mThumb;
        android.view.View.OnClickListener onClickItem = mOnClickItem;

        boolean hasResImage = false;
        int androidxDatabindingViewDataBindingSafeUnboxResImage = 0;
        boolean noResImage = false;

        // 0x12 matches a change to resImage (0x2) or a full invalidation (0x10). A null resImage
        // unboxes to 0, so the resource view shows and the thumbnail view hides. Only -1 flips
        // this.
        if ((dirtyFlags & 0x12L) != 0) {
            // A resImage of -1 shows the thumbnail instead of the resource image
            androidxDatabindingViewDataBindingSafeUnboxResImage = androidx.databinding.ViewDataBinding.safeUnbox(resImage);
            // The two booleans are always opposite, so exactly one image view receives true.
            hasResImage = androidxDatabindingViewDataBindingSafeUnboxResImage != -1;
            noResImage = androidxDatabindingViewDataBindingSafeUnboxResImage == -1;
        }
        // 0x18 is the listener bit 0x8 plus the full-invalidation bit. The listener, which may be
        // null, goes through onSingleClick on the root.
        if ((dirtyFlags & 0x18L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.onSingleClick(this.mboundView0, onClickItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.visible(this.mboundView1, hasResImage);
            // The boxed value is passed unchanged, so -1 or null also reaches loadImage for the
            // view that the previous line turned off.
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView1, null, null, null, resImage, null, null, null, null);
            com.zalsato.studio.utils.DataBindingAdapterKt.visible(this.mboundView2, noResImage);
        }
        // 0x14 is the thumb bit 0x4 plus 0x10. The thumbnail string is the first source argument
        // of loadImage.
        if ((dirtyFlags & 0x14L) != 0) {
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView2, thumb, null, null, null, null, null, null, null);
        }
        // 0x11 is the name bit plus 0x10. TextViewBindingAdapter.setText handles a null name.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
