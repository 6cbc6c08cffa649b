/*
 * Pairs a dialog fragment with the tag it is shown under. Equality covers both parts, so two infos
 * for the same dialog and tag compare equal.
 */
package com.mc.cpyr.lib_common.dialog;

import com.dn.vi.app.scaffold.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GameDialogInfo {
    private final BaseDialogFragment<?> dialog;
    private final String tag;

    public GameDialogInfo(BaseDialogFragment<?> dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.dialog = dialog;
        this.tag = tag;
    }

    public final BaseDialogFragment<?> getDialog() {
        return this.dialog;
    }

    public final String getTag() {
        return this.tag;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GameDialogInfo) {
                GameDialogInfo gameDialogInfo = (GameDialogInfo) other;
                // Dialogs are compared with their own equals, and tags by string content.
                if (!Intrinsics.areEqual(this.dialog, gameDialogInfo.dialog) || !Intrinsics.areEqual(this.tag, gameDialogInfo.tag)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        BaseDialogFragment<?> dialog = this.dialog;
        int i = 0;
        // Combines the parts as dialog hash times 31 plus tag hash; for example, dialog hash 2 and
        // tag hash 5 give 67.
        int hashCode = (dialog != null ? dialog.hashCode() : 0) * 31;
        String str = this.tag;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        // Prints both parts, using the dialog's own toString.
        return "GameDialogInfo(dialog=" + this.dialog + ", tag=" + this.tag + ")";
    }
}
