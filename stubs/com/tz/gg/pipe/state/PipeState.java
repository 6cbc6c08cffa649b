// Stand-in for the maker's pipe state: the pipe's data is its config, ready once it is set.
package com.tz.gg.pipe.state;

import com.tz.gg.pipe.config.PipeConfig;
import com.tz.gg.pipe.core.PipeManager;

public final class PipeState {
    public static final PipeState INSTANCE = new PipeState();

    private PipeState() {
    }

    public PipeConfig getData() {
        return PipeManager.INSTANCE.getConfig();
    }

    public boolean isReady() {
        return getData() != null;
    }
}
