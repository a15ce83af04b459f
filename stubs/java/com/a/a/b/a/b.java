/*
 * Universal Image Loader's FailReason under the shrunk name the app uses: a() its fail type.
 */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public final class b {

    private final FailReason reason;

    public b(FailReason reason) {
        this.reason = reason;
    }

    public FailReason.FailType a() {
        return reason.getType();
    }
}
