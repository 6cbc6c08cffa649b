/*
 * Supplies a context; AppHolder's companion answers with the running application.
 */
package com.dn.vi.app.base.app;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
