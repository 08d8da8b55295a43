package app.viewmodel;

/**
 * The entry point through which HiltViewModelFactory (kind 0) reaches the app's graph to make an
 * activity-retained component; AppComponent implements it.
 */
public interface EntryPoint {
}
