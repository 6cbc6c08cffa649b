/*
 * A guide dialog that the user cannot cancel; it takes the effect the user already chose and
 * recommends one of the other camera effects at random. Factory.newInstance stores the effect
 * label in the arguments, and createBinding inflates the view binding and keeps it.
 * onActivityCreated then locks the dialog, resolves the label to a CameraEffect, picks a different
 * ordinal and fills the image and two captions for that pick. It also wires the buttons: close
 * reports -2 and the guide button reports the picked ordinal through setResult, each before
 * dismissing. createBinding must run before onActivityCreated, because every binding read there
 * throws while the field is unset.
 */
package com.mc.cpyr.module_magic_camera.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_camera.CameraEffect;
import com.mc.cpyr.lib_camera.image.CameraLogger;
import com.mc.cpyr.module_magic_camera.DrawableIds;
import com.mc.cpyr.module_magic_camera.databinding.GuideDialogBinding;
import com.vellafen.openlib.startup.ClickUtilsKt;
import com.mc.cpyr.lib_camera.storage.EventTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MagicNewUserGuideDialog -> 引导弹窗
 */
public final class MagicNewUserGuideDialog extends BaseDialogFragment<GuideDialogBinding> {

    /**
     * Cleared through _$_clearFindViewByIdCache when the view is destroyed; it may be null, and
     * that method allows it.
     */
    private HashMap viewCache;
    /**
     * Set only by createBinding. Each read in onActivityCreated null-checks it and throws an
     * uninitialized-property error if it is still unset.
     */
    private GuideDialogBinding binding;
    /**
     * Shared factory instance; callers build dialogs with Companion.newInstance(faceType).
     */
    public static final Factory Companion = new Factory((DefaultConstructorMarker)(null));


    /**
     * Label of the effect the user came from, read from the arguments; it stays "" when no
     * arguments are set.
     */
    @NotNull
    private String faceType = "";

    /**
     * Keeps the dialog up until one of its buttons is pressed: it cannot be cancelled, outside
     * touches do nothing, and BackKeyListener swallows the back key. getDialog is re-read and
     * null-checked before each call, so nothing happens when no dialog exists.
     */
    private final void configureDialog() {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        dialog = this.getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener());
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog is locked before its content is filled, so it cannot be dismissed while
        // onActivityCreated is still running.
        this.configureDialog();
        Bundle it = this.getArguments();
        if (it != null) {
            // A missing key yields the default "", so faceType never becomes null here.
            String face = it.getString("face_type", "");
            this.faceType = face;
            CameraLogger.logger.d("类型为 = " + this.faceType);
        }

        CameraEffect camera;
        // Searches the effects in order for the first one whose label equals faceType. If there is
        // no match, or the search throws, the result is BACK_CHILDHOOD, so camera is never null
        // after this block.
        try {
            CameraEffect[] effects = CameraEffect.values();
            int length = effects.length;
            int i = 0;

            while(true) {
                if (i >= length) {
                    camera = null;
                    break;
                }

                CameraEffect effect = effects[i];
                if (Intrinsics.areEqual(effect.getLabel(), this.faceType)) {
                    camera = effect;
                    break;
                }

                ++i;
            }

            if (camera == null) {
                camera = CameraEffect.BACK_CHILDHOOD;
            }
        } catch (Exception e) {
            camera = CameraEffect.BACK_CHILDHOOD;
        }

        CameraLogger.logger.d("类型数为 = " + camera.ordinal());
        // The candidate ordinals are fixed as 0 to 3, and the current effect's ordinal is removed
        // from them. For example, a current ordinal of 2 leaves [0, 1, 3]. An ordinal outside 0..3
        // removes nothing and leaves all four.
        Iterable candidates = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3});
        Collection filtered = (Collection)(new ArrayList());

        // 从其余三种效果中随机挑一个推荐
        for(Object element : candidates) {

            int index = ((Number)element).intValue();
            if (index != camera.ordinal()) {
                filtered.add(element);
            }
        }

        List list = (List)filtered;
        // Picks uniformly from the filtered list. The list is never empty, because at most one of
        // the four candidates is removed.
        int chooses = ((Number)CollectionsKt.random((Collection)list, Random.Default)).intValue();
        CameraLogger.logger.d("随机数为 = " + chooses);
        TextView tipsView;
        String tips;
        // Each branch sets guideImage, guildTips and guildTips2 for one effect. If the pick
        // matches none of these ordinals, no branch runs and the layout's own image and texts stay
        // as they are.
        if (chooses == CameraEffect.AGE_CHANGE.ordinal()) {
            GuideDialogBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dialogBinding.guideImage.setImageResource(DrawableIds.ageChangeImg);
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips");
            tipsView.setText((CharSequence)"一键变老");
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips2;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips2");
            tips = "神奇！看看未来的自己";
            tipsView.setText((CharSequence)tips);
        } else if (chooses == CameraEffect.BACK_CHILDHOOD.ordinal()) {
            GuideDialogBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dialogBinding.guideImage.setImageResource(DrawableIds.childhoodImg);
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips");
            tipsView.setText((CharSequence)"一键回到童年");
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips2;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips2");
            tips = "还记得你小时候的模样吗";
            tipsView.setText((CharSequence)tips);
        } else if (chooses == CameraEffect.CARTOON.ordinal()) {
            GuideDialogBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dialogBinding.guideImage.setImageResource(DrawableIds.cartoonImg);
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips");
            tipsView.setText((CharSequence)"一键漫画脸");
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips2;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips2");
            tips = "神奇！一键变成动漫主角";
            tipsView.setText((CharSequence)tips);
        } else if (chooses == CameraEffect.SWAP_GENDER.ordinal()) {
            GuideDialogBinding dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            dialogBinding.guideImage.setImageResource(DrawableIds.swapGenderImg);
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips");
            tipsView.setText((CharSequence)"一键换性别");
            dialogBinding = this.binding;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            tipsView = (TextView)dialogBinding.guildTips2;
            Intrinsics.checkNotNullExpressionValue(tipsView, "binding.guildTips2");
            tips = "神奇！原来长这样";
            tipsView.setText((CharSequence)tips);
        }

        GuideDialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Logs the click event, then reports -2, a value that cannot collide with the picked
        // ordinals 0 to 3. dismissAllowingStateLoss closes the dialog without throwing if the
        // host's state was already saved.
        dialogBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                EventTracker.instance.trackTiroPopupClick();
                MagicNewUserGuideDialog.this.setResult(-2);
                MagicNewUserGuideDialog.this.dismissAllowingStateLoss();
            }
        });
        dialogBinding = this.binding;
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppCompatButton guideButton = dialogBinding.guildBtn;
        Intrinsics.checkNotNullExpressionValue(guideButton, "binding.guildBtn");
        // Reports the picked ordinal captured in chooses, which the caller can map back to a
        // CameraEffect by ordinal, and then dismisses.
        ClickUtilsKt.setOnceClickListener((View)guideButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(@NotNull View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                MagicNewUserGuideDialog.this.setResult(chooses);
                MagicNewUserGuideDialog.this.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Empties viewCache; does nothing when the cache was never created.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Nullable
    @Override
    protected Drawable getBackgroundDrawable() {
        // A transparent window background, so only the layout's own drawing is visible.
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    protected int getDialogHeight() {
        // The dialog height wraps its content instead of filling the screen.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @NotNull
    @Override
    public GuideDialogBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false, because the dialog framework adds the root view
        // itself. The result is stored in binding before it is returned, so onActivityCreated can
        // read it later.
        GuideDialogBinding inflated = GuideDialogBinding.inflate(inflater, container, false);
        this.binding = inflated;
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return inflated;
    }

    public MagicNewUserGuideDialog() {
    }

    /**
     * Returns true for KEYCODE_BACK, which tells the dialog the key was handled, so back presses
     * do not close it. This holds for both key-down and key-up events. Other keys return false and
     * get the default handling.
     */
    public static final class BackKeyListener implements DialogInterface.OnKeyListener {
        BackKeyListener() {
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return KeyEvent.KEYCODE_BACK == keyCode;
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the type under the same "face_type" key that onActivityCreated reads back.
         */
        public final MagicNewUserGuideDialog newInstance(@NotNull String faceType) {
            Bundle bundle = new Bundle();
            bundle.putString("face_type", faceType);
            MagicNewUserGuideDialog dialog = new MagicNewUserGuideDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }
}
