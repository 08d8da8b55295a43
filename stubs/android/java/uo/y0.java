// Stand-in for an R8-renamed app value that the profile screen's update flow delivers (androidx.lifecycle.q case 17): a is the landing page it shows (ProfileScreenUiState.landingPage).
package uo;

public final class y0 {
    public final String a;

    public y0(String landingPage) {
        this.a = landingPage;
    }
}
