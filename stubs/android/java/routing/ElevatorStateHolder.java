package routing;

/** routing.ElevatorStateHolder: navigation's NavOptionsBuilder under its renamed name (launch single top, pop up to a destination, inclusive, save state). */
public final class ElevatorStateHolder {
    public boolean singleTop;
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean keepState;

    public void resetTo(int destinationId) {
        this.popUpToId = destinationId;
        this.inclusive = false;
    }
}
