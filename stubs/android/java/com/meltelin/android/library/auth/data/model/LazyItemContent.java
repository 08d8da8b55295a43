// Stand-in for the content lambda of one lazy layout item (R8 put it under this name): the item's index and provider.
package com.meltelin.android.library.auth.data.model;

public final class LazyItemContent {
    public final int index;
    public final Object itemProvider;

    public LazyItemContent(int index, Object itemProvider) {
        this.index = index;
        this.itemProvider = itemProvider;
    }
}
