package com.dn.vi.app.base.app;

import com.dn.vi.app.cm.log.VLog;

import j.a.a.e.e_2;

/**
 * Logs Rx errors instead of letting them crash; every branch only logs.
 */
public class RxErrorHandler implements e_2<Throwable> {

    @Override
    public void c(Throwable throwable) {
        if (throwable instanceof j.a.a.d.e_2) {
            VLog.logError(throwable.getCause(), "[No Crash] caught undeliver");
        } else if (throwable instanceof j.a.a.d.c) {
            Throwable cause = throwable.getCause();
            // Falls back to the throwable itself when it carries no cause, so something is always
            // logged.
            VLog.logError(cause != null ? cause : throwable, "[No Crash] rx error default handle.");
        } else {
            VLog.logError(throwable, "[No Crash] caught error in rx");
        }
    }
}
