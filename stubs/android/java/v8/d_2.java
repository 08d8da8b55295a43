// Stand-in for androidx.savedstate's SavedStateProvider under its R8 name: a gives the state to save.
package v8;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
