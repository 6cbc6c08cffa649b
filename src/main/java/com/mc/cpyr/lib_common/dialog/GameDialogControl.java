/*
 * Shows dialog fragments one after another through a LifecycleTaskQueue tied to the given
 * lifecycle owner. showDialog checks the network, then posts a ShowDialogRunnable that shows the
 * dialog and passes its result to the callback. showFromBuilder drains a DialogQueueBuilder from
 * front to back, showing the next dialog each time the previous one reports a result, and gives
 * only the final result to the caller. GameDialogInfo pairs each queued dialog with its tag.
 */
package com.mc.cpyr.lib_common.dialog;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.base.app.AppHolder;
import com.dn.vi.app.base.app.LifecycleTaskQueue;
import com.dn.vi.app.cm.log.VLog;
import com.dn.vi.app.scaffold.BaseDialogFragment;
import com.mc.cpyr.lib_common.StringResources;
import com.mc.cpyr.lib_common.http.NetworkUtils;
import com.mc.cpyr.lib_common.util.ErrorToastHelper;

import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GameDialogControl {

    private final Application application;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created once per control from the same owner, so all dialogs shown by this instance share
     * one queue.
     */
    private LifecycleTaskQueue dialogQueue;

    public GameDialogControl(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        this.application = AppHolder.Companion.getApplication();
        this.lifecycleOwner = lifecycleOwner;
        dialogQueue = new LifecycleTaskQueue(lifecycleOwner);
    }

    public final void showDialog(BaseDialogFragment<?> dialog, FragmentManager manager, String tag, Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(block, "block");
        // Without a network, a log line and an error toast replace the dialog and nothing is
        // posted.
        if (!NetworkUtils.INSTANCE.isNetworkAvailable()) {
            LogHolder.getLogger(LOG_HOLDER).d("not network,show dialog fail!");
            String string = application.getString(StringResources.network_cnn_err);
            ErrorToastHelper.INSTANCE.showToast(string);
            return;
        }
        dialogQueue.post(new ShowDialogRunnable(dialog, manager, tag, block));
    }

    public final void showFromBuilder(DialogQueueBuilder builder, FragmentManager manager, Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(block, "block");
        // pop removes the head of the list, so each call consumes one dialog and the builder
        // cannot be replayed.
        if (!builder.getDialogs().isEmpty()) {
            GameDialogInfo dialogInfo = null;
            try {
                dialogInfo = builder.getDialogs().pop();
            } catch (Exception unused) {
            }
            if (dialogInfo != null) {
                class ShowNextCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
                    ShowNextCallback() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(Integer i) {
                        onResult(i.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void onResult(int it) {
                        // Example: with dialogs A and B queued, A is popped and shown. A reports 2
                        // while B remains, so B is popped and shown. B reports 5 with the list
                        // empty, so block receives 5 and A's 2 is dropped.
                        if (!builder.getDialogs().isEmpty()) {
                            showFromBuilder(builder, manager, block);
                        } else {
                            block.invoke(it);
                        }
                    }
                }
                showDialog(dialogInfo.getDialog(), manager, dialogInfo.getTag(), new ShowNextCallback());
                return;
            }
        }
        LogHolder.getLogger(LOG_HOLDER).d("show dialog err -> dialog is null!");
        // An empty builder, or a failed pop, reports -1 to block at once.
        block.invoke(-1);
    }

    public static final class DialogQueueBuilder {
        private LinkedList<GameDialogInfo> dialogs = new LinkedList<>();

        public final DialogQueueBuilder add(BaseDialogFragment<?> dialog, String tag) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            Intrinsics.checkNotNullParameter(tag, "tag");
            // The order of add calls is the order of display, since showFromBuilder pops from the
            // head.
            dialogs.add(new GameDialogInfo(dialog, tag));
            return this;
        }

        public final LinkedList<GameDialogInfo> getDialogs() {
            return dialogs;
        }
    }

    public static final class LogHolder {
        private LogHolder() {
        }

        public LogHolder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a new scoped logger on each call rather than caching one.
         */
        public static final VLog.Logger getLogger(LogHolder holder) {
            return holder.createLogger();
        }

        private final VLog.Logger createLogger() {
            VLog.Logger logger = VLog.scoped("GameDialogControl");
            return logger;
        }
    }

    public static final LogHolder LOG_HOLDER = new LogHolder(null);
}
