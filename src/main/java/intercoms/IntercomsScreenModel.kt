package intercoms

import app.background.IntercomsScreenUiState

/** What the intercoms screen draws: the tab's state and its handlers (IntercomsScreen builds it). */
class IntercomsScreenModel(
    val state: IntercomsScreenUiState,
    val onUnlockClick: (String) -> Unit,
    val onTalkdownClick: (String, String, Boolean) -> Unit,
    val onAllowMicClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onSearchValueChange: (String) -> Unit,
)
