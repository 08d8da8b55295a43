/*
 * Holds one alert banner: its type, message, vibration timings, whether it dismisses itself, a
 * Compose state flag for its visibility, and an id. Equality and hashing are written out by hand
 * so the vibration array compares by content, and a factory at the end builds an error banner that
 * is already visible.
 */
package app.expandable

import java.util.UUID
import app.strings.AlertMessage
import app.strings.EmptyText
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import app.ui.AlertType
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * An instance built without an explicit id gets a fresh random UUID, so two banners made from
 * identical arguments are still unequal; only copy() or passing the same id makes them equal.
 */
data class BannerState(
    val eventType: AlertType = AlertType.INFO,
    val message: AlertMessage = EmptyText,
    val vibrationPattern: LongArray = longArrayOf(),
    val autoDismiss: Boolean = true,
    val isVisible: MutableState<Boolean> = mutableStateOf(false),
    val id: String = UUID.randomUUID().toString()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BannerState

        if (eventType != other.eventType) return false
        if (message != other.message) return false
        // contentEquals compares the timings element by element; the generated data-class check
        // would compare array references, so two separate longArrayOf(100, 200) arrays would count
        // as different.
        if (!vibrationPattern.contentEquals(other.vibrationPattern)) return false
        if (autoDismiss != other.autoDismiss) return false
        if (isVisible != other.isVisible) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + message.hashCode()
        // contentHashCode keeps the hash consistent with the content-based equality, so equal
        // banners land in the same hash bucket.
        result = 31 * result + vibrationPattern.contentHashCode()
        result = 31 * result + autoDismiss.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}

/** The login screens' error banner: the general error text, shown at once, with the alarm's vibration. */
fun generalErrorBanner() = BannerState(
    eventType = AlertType.ERROR,
    message = FormattedText(R.string.login_general_error_title),
    vibrationPattern = AlertMessage.alarmTimings.copyOf(),
    isVisible = mutableStateOf(true),
)
