/*
 * Unchecked error whose localized text puts a fixed build-failure phrase before a required,
 * non-null detail string.
 */
package com.mc.cpyr.guide.core;

import kotlin.jvm.internal.Intrinsics;

public final class GuideBuildException extends RuntimeException {
    private String message;

    public GuideBuildException(String detailMessage) {
        // super() gets no message, so getMessage() stays null; only getLocalizedMessage() carries
        // the text.
        super();
        Intrinsics.checkNotNullParameter(detailMessage, "mDetailMessage");
        this.message = detailMessage;
    }

    @Override
    public String getLocalizedMessage() {
        return "Build GuideFragment failed: " + this.message;
    }
}
