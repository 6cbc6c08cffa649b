/*
 * RxJava error consumer that logs instead of rethrowing. Undeliverable errors are logged by their
 * cause, OnErrorNotImplemented by its cause or by itself when it has no cause, and anything else
 * as it is.
 */
package com.dn.vi.app.base.app;

import com.dn.vi.app.cm.log.VLog;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;

public class RxErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof UndeliverableException) {
            VLog.logError(throwable.getCause(), "[No Crash] caught undeliver");
        } else if (throwable instanceof OnErrorNotImplementedException) {
            Throwable cause = throwable.getCause();
            VLog.logError(cause != null ? cause : throwable, "[No Crash] rx error default handle.");
        } else {
            VLog.logError(throwable, "[No Crash] caught error in rx");
        }
    }
}
