/*
 * Renders the lockdowns screen from viewModel.state: a title, a search field, then either a
 * pull-to-refresh list of lockdown cards or an empty-search message, with fade strips and a banner
 * over the list. Typed search text is kept in local saveable state, and every edit is also
 * forwarded to the view model. The bottom sheet is composed only for a complete sheet state, and
 * its String results go through LockdownActionHandler kind 2, which routes them by sheet type.
 */
package app.lockdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.access.SqlDao.Companion.EmptySearchResults
import app.expandable.PassScreens
import app.expandable.SearchField
import app.ui.login.LoginScreenLambda
import com.meltelin.MeltelinPass.R
import expandable.TitleText
import nfc.NfcBottomSheetSurface
import runtime.GroupComposer

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LockdownContent(viewModel: LockdownsScreenHandlers, modifier: Modifier) {
    Surface(Modifier.background(MaterialTheme.colorScheme.background)) {
        val state = viewModel.state
        val bottomSheetState = state.lockdownBottomSheetState
        // A pull calls viewModel.onRefresh, and the spinner follows state.refreshing, so it keeps
        // showing until the view model sets refreshing back to false.
        val pullRefreshState = rememberPullRefreshState(state.refreshing, { viewModel.onRefresh() })

        Box(Modifier.background(MaterialTheme.colorScheme.background).fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                TitleText(stringResource(R.string.lockdowns_title), Modifier.fillMaxWidth())

                // With zero or one lockdown there is nothing to filter, so the field is hidden;
                // for example, a total of 1 skips it and a total of 2 shows it.
                if (state.totalNumberOfLockdowns > 1) {
                    // rememberSaveable keeps the query across configuration changes, but because
                    // it is declared inside the if, the query is dropped whenever the field leaves
                    // composition.
                    var searchValue by rememberSaveable { mutableStateOf("") }
                    SearchField(
                        onValueChange = {
                            searchValue = it
                            viewModel.onSearchQueryChanged(it)
                        },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        value = searchValue,
                        hint = stringResource(R.string.search),
                    )
                }

                // The caller's modifier applies only to this list area, not to the title or the
                // whole screen.
                Box(modifier.fillMaxSize()) {
                    // The empty-search view receives the same pull-refresh state as the list
                    // would.
                    if (state.showEmptySearchMessage) {
                        EmptySearchResults(pullRefreshState, Modifier.fillMaxSize())
                    } else {
                        // Holds the String keys of expanded cards; it uses plain remember, so
                        // expansion resets on configuration change and is lost whenever the
                        // empty-search branch replaces the list.
                        val expandedItems = remember { SnapshotStateList<String>() }
                        LazyColumn(
                            Modifier.background(MaterialTheme.colorScheme.background)
                                .fillMaxSize()
                                .pullRefresh(pullRefreshState)
                        ) {
                            lockdownItems(viewModel, expandedItems)
                        }
                    }

                    // Composed after the list in the same Box, so it draws over the list at the
                    // top center.
                    PullRefreshIndicator(state.refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))

                    // Fade the list into the background at the top and bottom edges
                    Box(
                        Modifier.fillMaxWidth()
                            .height(8.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(MaterialTheme.colorScheme.background, Color.Transparent)
                                )
                            )
                            .align(Alignment.TopCenter)
                    )
                    // The bottom fade is 16dp, twice the height of the top one.
                    Box(
                        Modifier.fillMaxWidth()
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

            // Composed after the Column in the outer Box, so it draws over the title and list
            // wherever they overlap.
            PassScreens.HapticButton(state.bannerState)
        }

        // All three conditions must hold; for example, show true with a null sheetType composes no
        // sheet at all.
        if (bottomSheetState.show &&
            bottomSheetState.lockdown != null &&
            bottomSheetState.sheetType != null
        ) {
            // remember(viewModel) keeps one handler per view model across recompositions. Kind 2
            // sends the String to onBannerDismissed for NfcSheetTypeA and to onSheetTypeBSubmit
            // for NfcSheetTypeB, and throws NoWhenBranchMatchedException for any other type.
            NfcBottomSheetSurface(
                bottomSheetState,
                viewModel.onDismissBottomSheet,
                remember(viewModel) { LockdownActionHandler(viewModel, 2) },
            )
        }
    }
}

/**
 * One card per shown lockdown (LoginScreenLambda selector 4: PassScreens.SectionContainer with the
 * activate/release handlers and the expansion toggle over [expandedItems]).
 */
fun LazyListScope.lockdownItems(viewModel: LockdownsScreenHandlers, expandedItems: SnapshotStateList<String>) {
    // Rows are identified only by index into state.lockdowns, so if that list is reordered,
    // per-row composition state stays with the position rather than with the lockdown.
    items(viewModel.state.lockdowns.size) { index ->
        LoginScreenLambda(viewModel, 4, expandedItems).invoke(this, index, GroupComposer.of(currentComposer), 0)
    }
}

