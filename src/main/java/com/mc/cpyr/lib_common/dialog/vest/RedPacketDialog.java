/*
 * Shows a red-packet reward amount, a total that an animation counts up, a progress bar toward a
 * fill target, and a tip naming that target. The values come from the bundle that
 * FACTORY.createInstance writes and are read in onActivityCreated before any view is built. A
 * value animator publishes AnimationState through LiveData, and an observer bound to the view
 * lifecycle rewrites the total text. The confirm and close buttons both set result -2 and dismiss
 * allowing state loss.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import org.jetbrains.anko.DimensionsKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.ScreenDimens;
import com.mc.cpyr.lib_common.dialog.BaseBindingDialog;
import com.mc.cpyr.lib_common.binding.RedPacketDialogBinding;
import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.mc.cpyr.lib_common.ext.ButtonAnimations;
import com.mc.cpyr.lib_common.util.SpanFormatter;
import com.mc.cpyr.lib_common.animation.AnimationState;
import com.mc.cpyr.lib_common.animation.AnimationType;
import com.mc.cpyr.lib_common.animation.AnimatorFactory;
import com.mc.cpyr.lib_common.animation.BaseAnimator;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BaseBindingDialog<RedPacketDialogBinding> {
    /**
     * Emptied on view destruction; null-checked before use.
     */
    private HashMap cachedViews;
    /**
     * Zero blanks the reward text instead of formatting it.
     */
    private float redPacketMoney;
    private float currentMoney;
    /**
     * Held as an int, unlike the other amounts. It is read with getInt, so it must be stored with
     * putInt as the factory does, or the read yields 0.
     */
    private int fillMoney;
    public static final RedPacketDialogFactory FACTORY;

    /**
     * Behaves like the close button: result -2, then dismissal that tolerates already-saved state.
     */
    private final void setupConfirmButton() {
        Button button = this.getBinding().dialogRedPacketBtn;
        button.setText("");
        this.getBinding().dialogRedPacketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RedPacketDialog.this.setResult(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
    }

    private final void readArguments() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.redPacketMoney = arguments.getFloat("key_red_packet");
            this.currentMoney = arguments.getFloat("key_cur_money");
            this.fillMoney = arguments.getInt("key_fill_money");
        }

    }

    private final void onPostSetup() {
    }

    /**
     * Uses an exact float comparison: 0.0 gets the blank text, while 0.01 is formatted by
     * RewardConfigHolder and highlighted in red with size argument 15.
     */
    private final void showRewardAmount(float redPacketMoney) {
        TextView textView;
        if (redPacketMoney == 0.0F) {
            textView = this.getBinding().dialogRedPacketRewardTv;
            textView.setText("");
        } else {
            String formattedAmount = RewardConfigHolder.Companion.getInstance().formatMoney(redPacketMoney);
            TextView rewardView = this.getBinding().dialogRedPacketRewardTv;
            rewardView.setText(SpanFormatter.INSTANCE.formatPrimary("" + formattedAmount, formattedAmount, 15, Color.parseColor("#FFE53935")));
        }

    }

    /**
     * The target is an int, so the tip never shows decimals.
     */
    private final void showFullWithdrawTip(int fillMoney) {
        String tipText = "" + fillMoney + "元可全额提现";
        TextView textView = this.getBinding().dialogRedPacketTipTv;
        textView.setText(tipText);
    }

    /**
     * Builds a VALUE animator bound to the view lifecycle. TotalValueCallback receives its
     * LiveData of AnimationState and observes it, and each repeating state rewrites the total text
     * with the state's label highlighted.
     */
    private final void observeTotalAmount(float value) {
        AnimatorFactory animatorFactory = new AnimatorFactory();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        final class TotalValueCallback extends Lambda implements Function1 {
            TotalValueCallback() {
                super(1);
            }

            public final void observeState(LiveData<AnimationState> it) {
                // Observing with the view lifecycle owner stops updates once the view is
                // destroyed.
                it.observe(RedPacketDialog.this.getViewLifecycleOwner(), new Observer<AnimationState>() {
                    @Override
                    public final void onChanged(AnimationState state) {
                        // Non-repeating states leave the text unchanged.
                        if (state.isRepeating()) {
                            TextView textView = RedPacketDialog.this.getBinding().dialogRedPacketTotalTv;
                            textView.setText(SpanFormatter.INSTANCE.formatHighlight(state.getLabel() + "", state.getLabel(), 53, Color.parseColor("#FFE53935"), false));
                        }
                    }
                });
            }

            @Override
            public Object invoke(Object liveData) {
                this.observeState((LiveData) liveData);
                return Unit.INSTANCE;
            }
        }
        BaseAnimator animator = animatorFactory.createAnimator(owner, AnimationType.VALUE, new TotalValueCallback());
        AppCompatTextView totalView = this.getBinding().dialogRedPacketTotalTv;
        // counts the total up from 66.01 to the current money over one second
        animator.animate(totalView, 1000L, 66.01F, value);
    }

    /**
     * Runs from onActivityCreated, after the view exists, which getViewLifecycleOwner in
     * observeTotalAmount requires. The pulse here takes the fragment itself as lifecycle owner.
     */
    private final void setupViews() {
        this.showRewardAmount(this.redPacketMoney);
        this.observeTotalAmount(this.currentMoney);
        this.showFullWithdrawTip(this.fillMoney);
        this.setupConfirmButton();
        this.getBinding().dialogRedPacketCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                RedPacketDialog.this.setResult(-2);
                RedPacketDialog.this.dismissAllowingStateLoss();
            }
        });
        AppCompatButton button = this.getBinding().dialogRedPacketBtn;
        ButtonAnimations.pulse(button, this);
        this.getBinding().dialogRedPacketProgress.setMMoney(this.currentMoney);
        // The int target is used as the maximum without any cast.
        this.getBinding().dialogRedPacketProgress.setMMax(this.fillMoney);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.readArguments();
        this.setupViews();
        this.onPostSetup();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    @Override
    protected Drawable getBackgroundDrawable() {
        // Transparent background.
        return new ColorDrawable(0);
    }

    @Override
    protected int getDialogWidth() {
        // Screen width minus 74 dp in pixels.
        return ScreenDimens.Instance.getScreenWidth() - DimensionsKt.dip(AppHolder.Companion.getContext(), 74);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the progress animation whenever the dialog stops.
        this.getBinding().dialogRedPacketProgress.stopAnimation();
    }

    @Override
    public RedPacketDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        RedPacketDialogBinding binding = RedPacketDialogBinding.inflate(inflater, container, false);
        return binding;
    }

    static {
        FACTORY = new RedPacketDialogFactory((DefaultConstructorMarker) null);
    }

    public static final class RedPacketDialogFactory {
        /**
         * Stores the target with putInt to match getInt in readArguments.
         */
        public final RedPacketDialog createInstance(float redPacketMoney, float currentMoney, int fillMoney) {
            RedPacketDialog dialog = new RedPacketDialog();
            Bundle args = new Bundle();
            args.putFloat("key_red_packet", redPacketMoney);
            args.putFloat("key_cur_money", currentMoney);
            args.putInt("key_fill_money", fillMoney);
            dialog.setArguments(args);
            return dialog;
        }

        private RedPacketDialogFactory() {
        }

        public RedPacketDialogFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
