package usecase;

import app.sync3.AccessPointRepository;
import app.sync3.BeaconScanner;
import app.sync3.CodeResender;
import app.sync3.DeviceClient;
import app.sync3.DeviceSyncSource;
import app.sync3.StreamRepository;

/**
 * A use case over one repository of the graph: the stream repository (AppComponent.createUserSession)
 * or the code resender (PassActivity's view model).
 */
public final class RepositoryUseCase {
    public final Object repository;

    public RepositoryUseCase(StreamRepository streamRepository) {
        this.repository = streamRepository;
    }

    public RepositoryUseCase(CodeResender codeResender) {
        this.repository = codeResender;
    }

    /** The home screen's use cases over the device client, the access points and the beacon scanner (ServiceProvider case 0). */
    public RepositoryUseCase(DeviceClient deviceClient) {
        this.repository = deviceClient;
    }

    public RepositoryUseCase(AccessPointRepository accessPointRepository) {
        this.repository = accessPointRepository;
    }

    public RepositoryUseCase(BeaconScanner beaconScanner) {
        this.repository = beaconScanner;
    }

    /** The products and profile view models' use case over the user profile (ServiceProvider cases 16, 17). */
    public RepositoryUseCase(DeviceSyncSource deviceSyncSource) {
        this.repository = deviceSyncSource;
    }
}
