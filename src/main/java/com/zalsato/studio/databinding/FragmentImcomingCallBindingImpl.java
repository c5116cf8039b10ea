/*
 * Connects the incoming call layout to the fields of FragmentImcomingCallBinding and sets the
 * accept and decline button images. The constructor maps the tree into 11 slots and passes them to
 * the superclass in its field order. It then clears tags on the two buttons and the root, and
 * calls invalidateAll. That sets dirty bit 0x1 and requests a rebind. executeBindings then swaps
 * the flags for 0 under the lock and, if the bit was set, loads ic_answer into btnAccept and
 * ic_decline into btnDecline through DataBindingAdapterKt.loadImage.
 */
package com.zalsato.studio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsato.studio.R;
import com.zalsato.studio.utils.DataBindingAdapterKt;

public class FragmentImcomingCallBindingImpl extends FragmentImcomingCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids listed here fill slots 3 to 10. Slots 1 and 2 hold btnDecline and btnAccept, which
        // are not in this table.
        sViewsWithIds.put(R.id.ivBgBlur, 3);
        sViewsWithIds.put(R.id.imgAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvDesIncoming, 6);
        // Example: bgTool goes to slot 7 and is passed as a plain View, right after adContainer
        // from slot 10.
        sViewsWithIds.put(R.id.bgTool, 7);
        sViewsWithIds.put(R.id.tvDecline, 8);
        sViewsWithIds.put(R.id.tvAccept, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentImcomingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 11 slots, one more than index 10, the highest used (by adContainer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImcomingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, tvName is
        // read from bindings[5] but passed last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the two buttons receive images in executeBindings, and only they and the root have
        // their tags reset.
        this.btnAccept.setTag(null);
        this.btnDecline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit tested in executeBindings, so plain assignment loses
                // nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags together, so a later invalidateAll is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnAcceptGetContextAndroidxAppcompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawable1 = null;
                android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnDeclineGetContextAndroidxAppcompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawable1 = null;

            // Each drawable is resolved with its own button's context.
            androidxAppCompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnDeclineGetContextAndroidxAppcompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnDecline.getContext(), R.drawable.ic_decline);
            androidxAppCompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnAcceptGetContextAndroidxAppcompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawable1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnAccept.getContext(), R.drawable.ic_answer);

            // The drawable goes in the sixth argument position; the other seven arguments are
            // null.
            DataBindingAdapterKt.loadImage(this.btnAccept, null, null, null, null, androidxAppCompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnAcceptGetContextAndroidxAppcompatResourcesGetDrawableAnswerAndroidGraphicsDrawableDrawable1, null, null, null);
            DataBindingAdapterKt.loadImage(this.btnDecline, null, null, null, null, androidxAppCompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawableNULLNULLNULLNULLNULLJavaLangIntegerCastAndroidContentContextBtnDeclineGetContextAndroidxAppcompatResourcesGetDrawableDeclineAndroidGraphicsDrawableDrawable1, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
