/*
 * Draws the intercom list screen from the state exposed by the callbacks object. User actions flow
 * back as calls: a pull gesture invokes onRetry, each search edit is wrapped in
 * OnSearchValueChange and passed to onDismiss, and the header's permission action is wired to
 * onClose. List rows come from intercomItems with the given item state, while the refresh
 * indicator and two gradient strips are stacked over the list area in one Box.
 */
package app.background

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.access.SqlDao.Companion.EmptySearchResults
import app.expandable.ErrorSummary
import app.expandable.ScreenHeader
import app.expandable.SearchField
import app.helpers.Content
import com.meltelin.MeltelinPass.R

/**
 * Intercom list screen: banner, title header, a search field when there is more than one
 * intercom, and a pull-to-refresh list with fading edges at top and bottom.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IntercomsScreenContent(viewModel: IntercomCallbacks, modifier: Modifier, itemState: p1.s_2) {
    MaterialTheme {
        // Every branch below reads from this state: refreshing, bannerState, missingPermissions,
        // totalNumberOfIntercoms and showEmptySearchMessage.
        val uiState = viewModel.source
        // The indicator spins while refreshing is true, and releasing a pull past the threshold
        // calls onRetry; the spinner stops only when the state's refreshing flag is set back to
        // false.
        val pullRefreshState = rememberPullRefreshState(uiState.refreshing, { viewModel.onRetry.invoke() })
        // Remembered at screen level, so the scroll position survives switching to the
        // empty-search view and back.
        val listState = rememberLazyListState()
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxSize()
            ) {
                // Wrapping the banner animates its height change when the banner appears or
                // disappears.
                Box(modifier = Modifier.animateContentSize()) {
                    ErrorSummary(uiState.bannerState)
                }
                // The boolean is just whether the permission set is non-empty, so the two
                // arguments always agree.
                ScreenHeader(
                    stringResource(R.string.intercoms_screen_title),
                    Modifier.fillMaxWidth(),
                    uiState.missingPermissions.isNotEmpty(),
                    uiState.missingPermissions,
                    onPermissionsClick = viewModel.onClose,
                )
                // Search appears only with two or more intercoms; a total of 0 or 1 hides the
                // field.
                if (uiState.totalNumberOfIntercoms > 1) {
                    // The typed text is held here and survives configuration changes; if the field
                    // leaves composition, its text is discarded.
                    val searchValue = rememberSaveable { mutableStateOf("") }
                    SearchField(
                        { value ->
                            searchValue.value = value
                            // The local text is updated first so the field shows each keystroke,
                            // then the same value reaches the view model as an event.
                            viewModel.onDismiss.invoke(OnSearchValueChange(value))
                        },
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        searchValue.value,
                        stringResource(R.string.search),
                    )
                }
                // The caller's modifier applies only to this list area, not to the whole screen.
                Box(modifier = modifier.fillMaxSize()) {
                    if (uiState.showEmptySearchMessage) {
                        // The empty-results view receives the same pull-refresh state as the list.
                        EmptySearchResults(pullRefreshState, Modifier.fillMaxSize())
                    } else {
                        Content(
                            Modifier
                                .background(MaterialTheme.colorScheme.background)
                                .fillMaxSize()
                                .pullRefresh(pullRefreshState),
                            listState,
                        ) {
                            intercomItems(viewModel, itemState)
                        }
                    }
                    // Declared after the list, so it draws on top of it, pinned to the top edge.
                    PullRefreshIndicator(
                        uiState.refreshing,
                        pullRefreshState,
                        Modifier.align(Alignment.TopCenter)
                    )
                    // Fades the list out under the header
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(MaterialTheme.colorScheme.background, Color.Transparent)
                                )
                            )
                            .align(Alignment.TopCenter)
                    )
                    // Fades the list out at the bottom edge
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, MaterialTheme.colorScheme.background)
                                )
                            )
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
    }
}
