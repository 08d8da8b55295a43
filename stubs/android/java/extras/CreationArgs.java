package extras;

/** extras.CreationArgs: lifecycle's CreationExtras under its renamed name (what a view model factory's initializer is given). */
public class CreationArgs {
}
