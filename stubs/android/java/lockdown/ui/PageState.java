package lockdown.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;

import kotlin.jvm.functions.Function0;

/** lockdown.ui.PageState: compose foundation's PagerState under its renamed name; hands on to the real state. */
public final class PageState {
    public static final Object Companion = new Object();
    public final PagerState state;

    public PageState(int currentPage, float currentPageOffsetFraction, Function0<Integer> pageCount) {
        this.state = PagerStateKt.PagerState(currentPage, currentPageOffsetFraction, pageCount);
    }
}
