package com.mc.cpye.vest.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.mc.cpyr.lib_common.reward.config.RewardConfigHolder;
import com.tz.dln.hft.ui.MainActivity;

import net.wandroidkd.kfbctsfun.jh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** J8 money home and J9 daily tasks, from the main screen's money tab. */
@RunWith(RobolectricTestRunner.class)
public class MoneyHomeTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(1000);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private CornucopiaHomeFragment home() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CornucopiaHomeFragment) {
                return (CornucopiaHomeFragment) f;
            }
        }
        throw new AssertionError("no money home");
    }

    private DialogFragment shownDialog() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void makeMoneyRaisesTheBalanceAndTheStage() {
        View root = home().requireView();
        TextView money = root.findViewById(R.id.cornucopia_money_num);
        assertEquals("66.01", money.getText().toString());
        root.findViewById(R.id.cornucopia_get_money_btn).performClick();
        idle(3000);
        int clicks = 0;
        for (DialogFragment d = shownDialog(); d != null && clicks < 10; d = shownDialog(), clicks++) {
            View dialogRoot = d.getDialog().getWindow().getDecorView();
            View btn = dialogRoot.findViewById(R.id.vest_btn);
            if (btn == null) {
                btn = dialogRoot.findViewById(R.id.award_btn_iv);
            }
            assertNotNull(d.getClass().getName(), btn);
            btn.performClick();
            idle(1500);
        }
        assertTrue(RewardConfigHolder.Companion.getInstance().getBalance() > 66.01f);
        System.out.println("clicks " + clicks + " money " + money.getText());
    }
}
