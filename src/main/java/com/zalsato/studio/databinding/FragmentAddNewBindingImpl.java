/*
 * Concrete binding for the add-new layout. Its constructor collects sixteen views in one pass of
 * mapBindings, passes thirteen of them up to the parent's public fields, keeps the root and two
 * unnamed images itself, and clears their binding tags. A single dirty bit drives executeBindings,
 * which assigns fixed drawables to four images through the loadImage adapter.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;

public class FragmentAddNewBindingImpl extends FragmentAddNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 5 to 15. Slots 1 to 4 hold views found by their binding tags,
        // and slot 0 is the root, which gives the 16 slots requested below.
        sViewsWithIds.put(R.id.layoutHeader, 5);
        sViewsWithIds.put(R.id.imgAvatar, 6);
        sViewsWithIds.put(R.id.tvAvatar, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.edtName, 9);
        sViewsWithIds.put(R.id.tvVideo, 10);
        sViewsWithIds.put(R.id.cvUpVideo, 11);
        sViewsWithIds.put(R.id.ivThumb, 12);
        sViewsWithIds.put(R.id.lnUpVideo, 13);
        sViewsWithIds.put(R.id.adContainer, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentAddNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot fixed by sViewsWithIds or by tag order. For example, adContainer
        // was mapped to 14, so bindings[14] is passed as adContainer, while ivBack and ivSetting
        // take tagged slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Tagged views have their tags cleared after mapping, so the tag no longer carries binding
        // data.
        this.ivBack.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, and invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then bound outside it, so an
            // invalidateAll that arrives during binding sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The static drawables are loaded only on the first full binding pass.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call passes the view, plus a drawable resolved with AppCompatResources (which
            // also inflates vector resources on older platforms) as the sixth argument; every
            // other argument is null.
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.ivBack, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.img_back_button), null, null, null);
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.ivSetting, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSetting.getContext(), R.drawable.img_setting_button_black), null, null, null);
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView3, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn_edit), null, null, null);
            com.zalsato.studio.utils.DataBindingAdapterKt.loadImage(this.mboundView4, null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_upload), null, null, null);
        }
    }
    /**
     * All bits are set at construction and reset to 1 by invalidateAll in the constructor; only
     * bit 0x1 is ever tested.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
