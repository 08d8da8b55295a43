package invites

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Where an invite leads, as g_2 case 22 hands it to NavController.navigate: the destination id, the
 * arguments it opens with (label), the navigation options (payload) and the navigator's extras
 * (options).
 */
class InviteTarget(val destination: Int, val label: Bundle?, val payload: NavOptions?, val options: Navigator.Extras?)
