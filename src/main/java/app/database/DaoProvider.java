/*
 * Builds one store or repository object around a shared PassDatabase_Impl, picking the type by an
 * index fixed at construction. Each invoke call constructs a fresh instance and nothing is cached
 * here, so a caller that needs a single instance must keep the result itself.
 */
package app.database;

import com.meltelin.passapp.data.database.PassDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.camera.OrganizationConfigRepository;
import app.camera.ClientBackoffBundle;
import app.camera.UserProfileStore;
import app.camera.IntercomStore;
import app.camera.SiteStore;
import app.camera.IntercomCameraCleaner;
import app.camera.DoorStore;
import app.camera.AlertStore;
import app.camera.RetryClientBundle;
import app.camera.CameraLinkCleaner;
import app.camera.TimerBundle;
import app.camera.CameraAssociationRemover;
import app.camera.ScheduledRetryBundle;
import app.camera.IntercomRepository;
import app.camera.DeviceWriter;
import app.camera.CameraStore;
import app.camera.SiteStructureLoader;
import app.camera.AssociatedCamerasDeleter;

public final class DaoProvider implements Function0<Object> {
	public final int index;
	public final PassDatabase_Impl database;
	/**
	 * The same database is handed to every object this provider constructs, and the provider never
	 * replaces it.
	 */
	public DaoProvider(PassDatabase_Impl database, int index) {
		this.index = index;
		this.database = database;
	}

	@Override
	public final Object invoke() {
		// Indexes 0 to 16 each select one type. For example, index 10 yields a new CameraStore and
		// index 0 a new OrganizationConfigRepository.
		switch (index) {
			case 0:
				return new OrganizationConfigRepository(database);
			case 1:
				return new ClientBackoffBundle(database);
			case 2:
				return new UserProfileStore(database);
			case 3:
				return new IntercomStore(database);
			case 4:
				return new SiteStore(database);
			case 5:
				return new ScheduledRetryBundle(database);
			case 6:
				return new AlertStore(database);
			case 7:
				return new RetryClientBundle(database);
			case 8:
				return new IntercomRepository(database);
			case 9:
				return new DeviceWriter(database);
			case 10:
				return new CameraStore(database);
			case 11:
				return new CameraAssociationRemover(database);
			case 12:
				return new SiteStructureLoader(database);
			case 13:
				return new TimerBundle(database);
			case 14:
				return new CameraLinkCleaner(database);
			case 15:
				return new DoorStore(database);
			case 16:
				return new AssociatedCamerasDeleter(database);
			// Every other index, including negatives and 17 or above, falls through to
			// IntercomCameraCleaner instead of failing.
			default:
				return new IntercomCameraCleaner(database);
		}
	}
}
