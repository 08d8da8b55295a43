package component;

/** An entry-point interface of the app's object graph; AppComponent implements it. Nothing in the tree looks the graph up through it. */
public interface ApplicationEntryPoint {
}
