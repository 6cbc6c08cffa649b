/*
 * Runs as a queued task that shows one dialog through showWithResult and forwards its result to
 * the stored callback.
 */
package com.mc.cpyr.lib_common.dialog;

import androidx.fragment.app.FragmentManager;

import com.dn.vi.app.scaffold.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowDialogRunnable implements Runnable {
    final BaseDialogFragment<?> dialog;
    final FragmentManager manager;
    final String tag;
    /**
     * A raw Function1 that receives the unboxed result. GameDialogControl passes either the
     * caller's block or the callback that shows the next queued dialog.
     */
    final Function1 block;

    ShowDialogRunnable(BaseDialogFragment<?> dialog, FragmentManager manager, String tag, Function1 block) {
        this.dialog = dialog;
        this.manager = manager;
        this.tag = tag;
        this.block = block;
    }

    @Override // java.lang.Runnable
    public final void run() {
        class ShowCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
            ShowCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Integer i) {
                // Unboxes the Integer and returns Unit, as Function1 requires.
                onResult(i.intValue());
                return Unit.INSTANCE;
            }

            public final void onResult(int it) {
                block.invoke(it);
            }
        }
        // Relays showWithResult's result to block.
        this.dialog.showWithResult(this.manager, this.tag).subscribe(new ShowCallback()::invoke);
    }
}
