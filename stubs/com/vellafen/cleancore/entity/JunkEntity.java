// Stand-in for the junk-cleaner engine's found item (com.vellafen.cleancore): one junk file, its
// size when found and its kind.
package com.vellafen.cleancore.entity;

import java.io.File;

public final class JunkEntity {
    private final File file;
    private final long size;
    private final int flags;

    public JunkEntity(File file, int flags) {
        this.file = file;
        this.size = file.length();
        this.flags = flags;
    }

    public File getFile() {
        return file;
    }

    public long size() {
        return size;
    }

    public int flags() {
        return flags;
    }
}
