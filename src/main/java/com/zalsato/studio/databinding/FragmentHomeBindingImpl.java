/*
 * Binds the home screen layout to typed view references and sets ten of its image views from
 * drawable resources. Construction maps the inflated tree into a 17-slot array and hands the views
 * to the superclass. It then clears the tags of the ten tagged views and the root, and calls
 * invalidateAll, which sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the flags under the object's lock. When bit 0x1 was set, it resolves each drawable with
 * its view's own context and passes it to DataBindingAdapterKt.loadImage. No variables or observed
 * fields are tracked, so only invalidateAll causes the images to be set again.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;
import com.zalsato.studio.utils.DataBindingAdapterKt;

/**
 * The only mutable state is the mDirtyFlags word. Every read and write of it shown here, apart
 * from its initial value, happens inside synchronized(this), so setting the flags and taking them
 * cannot interleave.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view. Slots
     * 11 to 16 are filled this way, and the constructor reads each one back at the same index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: the view with id tbHome ends up in bindings[11], which is the last view passed
        // to the superclass constructor.
        sViewsWithIds.put(R.id.tbHome, 11);
        sViewsWithIds.put(R.id.btnCeleb, 12);
        sViewsWithIds.put(R.id.btnSanta, 13);
        sViewsWithIds.put(R.id.btnHorror, 14);
        sViewsWithIds.put(R.id.btnMessage, 15);
        sViewsWithIds.put(R.id.adContainer, 16);
    }
    /**
     * Read from slot 0 and cast to ConstraintLayout, so a root of any other class makes
     * construction throw ClassCastException.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root and returns an array of 17 entries, for slot indices 0 to 16,
     * which the private constructor consumes. The count must stay above the highest index read
     * (16), or the reads below would throw ArrayIndexOutOfBoundsException.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix each slot's view type. The 0 passed to super means no observed local fields
     * are registered, which matches onFieldChange having nothing to handle.
     */
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Slots 1 to 10 are absent from sViewsWithIds. The ten views in them are exactly the ones
        // whose tags are reset to null here and that executeBindings later loads images into.
        this.btnIap.setTag(null);
        this.btnSetting.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.iv3.setTag(null);
        this.iv4.setTag(null);
        this.ivArr1.setTag(null);
        this.ivArr2.setTag(null);
        this.ivArr3.setTag(null);
        this.ivArr4.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the ten images are loaded on the first
        // executeBindings after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than OR-ing, which loses nothing because 0x1 is the only bit
        // executeBindings tests. It also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: from the all-ones initial value, through invalidateAll's
            // 0x1, until executeBindings resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variableId, so callers never see a variable
     * rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reports no field change as relevant, so within this class mDirtyFlags becomes nonzero only
     * through its initial value and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, and the work runs on the local
        // copy outside it. An invalidateAll arriving during that work sets 0x1 again and requests
        // another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 is nonzero, so all ten
        // images are set. A second call with flags 0 skips the block and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // Holders for the resolved drawables; each is assigned below before it is used.
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnIapGetContextAndroidxAppcompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnSettingGetContextAndroidxAppcompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv1GetContextAndroidxAppcompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv2GetContextAndroidxAppcompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv3GetContextAndroidxAppcompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv4GetContextAndroidxAppcompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr1GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr2GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr3GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr4GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = null;

            // Each drawable is resolved with the context of the view it is for, so theme
            // attributes inside it follow that view's theme. The four arrow views each make their
            // own getDrawable call for ic_right_arrow.
            androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr1GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArr1.getContext(), R.drawable.ic_right_arrow);
            androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr2GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArr2.getContext(), R.drawable.ic_right_arrow);
            androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr3GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArr3.getContext(), R.drawable.ic_right_arrow);
            androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr4GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivArr4.getContext(), R.drawable.ic_right_arrow);
            // The two toolbar buttons and the four avatar views each use a different drawable
            // resource.
            androidxAppCompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnIapGetContextAndroidxAppcompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnIap.getContext(), R.drawable.ic_iap);
            androidxAppCompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnSettingGetContextAndroidxAppcompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnSetting.getContext(), R.drawable.btn_setting);
            androidxAppCompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv1GetContextAndroidxAppcompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv1.getContext(), R.drawable.avatar1);
            androidxAppCompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv2GetContextAndroidxAppcompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv2.getContext(), R.drawable.avatar10);
            androidxAppCompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv3GetContextAndroidxAppcompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv3.getContext(), R.drawable.avatar_horror);
            androidxAppCompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv4GetContextAndroidxAppcompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iv4.getContext(), R.drawable.avatar_chat);

            // Each call passes the view first and its drawable as the sixth argument, with null in
            // the other seven positions. How those nulls are treated is decided inside
            // DataBindingAdapterKt.loadImage.
            DataBindingAdapterKt.loadImage(this.btnIap, null, null, null, null, androidxAppCompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnIapGetContextAndroidxAppcompatResourcesGetDrawableBtnIapAndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.btnSetting, null, null, null, null, androidxAppCompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnSettingGetContextAndroidxAppcompatResourcesGetDrawableBtnSettingAndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.iv1, null, null, null, null, androidxAppCompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv1GetContextAndroidxAppcompatResourcesGetDrawableAvatar1AndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.iv2, null, null, null, null, androidxAppCompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv2GetContextAndroidxAppcompatResourcesGetDrawableAvatar10AndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.iv3, null, null, null, null, androidxAppCompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv3GetContextAndroidxAppcompatResourcesGetDrawableAvatarHorrorAndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.iv4, null, null, null, null, androidxAppCompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIv4GetContextAndroidxAppcompatResourcesGetDrawableAvatarChatAndroidGraphicsDrawableDrawable1, null, null, null);
            // Each of the ten tagged views gets exactly one loadImage call per dirty pass,
            // matching the ten tags cleared in the constructor.
            DataBindingAdapterKt.loadImage(this.ivArr1, null, null, null, null, androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr1GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.ivArr2, null, null, null, null, androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr2GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable, null, null, null);
            DataBindingAdapterKt.loadImage(this.ivArr3, null, null, null, null, androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr3GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable, null, null, null);
            DataBindingAdapterKt.loadImage(this.ivArr4, null, null, null, null, androidxAppCompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextIvArr4GetContextAndroidxAppcompatResourcesGetDrawableIcRightArrowAndroidGraphicsDrawableDrawable, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
