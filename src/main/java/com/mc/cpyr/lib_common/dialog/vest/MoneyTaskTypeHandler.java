/*
 * Logs which entry point led to a fully shown rewarded video: MAKE_MONEY and TASK each record
 * their own event, and every other ClickSource is ignored. MoneyTaskDialog hands the single
 * INSTANCE to ActionDispatcher, and invoke casts the argument to ClickSource and returns Unit.
 */
package com.mc.cpyr.lib_common.dialog.vest;

import com.mc.cpyr.lib_common.data.EventTracker;
import com.mc.cpyr.lib_common.util.ClickSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MoneyTaskTypeHandler extends Lambda implements Function1 {
    public static final MoneyTaskTypeHandler INSTANCE = new MoneyTaskTypeHandler();

    public final void handleTaskAction(ClickSource it) {
        switch (it) {
            case MAKE_MONEY:
                EventTracker.INSTANCE.makeMoneyVideoadShow();
                break;
            case TASK:
                EventTracker.INSTANCE.taskVideoadShow();
                break;
            default:
                break;
        }

    }

    @Override
    public Object invoke(Object source) {
        this.handleTaskAction((ClickSource) source);
        return Unit.INSTANCE;
    }

    MoneyTaskTypeHandler() {
        super(1);
    }
}
