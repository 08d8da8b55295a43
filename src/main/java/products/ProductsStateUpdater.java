/*
 * Flow collector that writes cached data into the products screen state held by a ScreenViewModel.
 * Kind 0 collects linked-account lists and, when one is non-empty, marks linked accounts ready.
 * Other kinds collect a user profile and, when both its user id and organization id are non-empty,
 * store a PermissionHandlerState for that organization and mark the profile card ready. Each
 * update logs through the TaskRunner's screen logger and then reads, copies and sets the state, so
 * the view model must already hold a ProductsScreenUiState.
 */
package products;

import continuations.Continuation;

import app.database.entities.UserProfileDatabaseModel;

import flow.FlowCollector2;

import kotlin.Unit;

import ble.BleLogger;

import app.onboarding.PermissionHandlerState;

import app.screens.ScreenViewModel;

import java.util.List;

public final class ProductsStateUpdater implements FlowCollector2 {
    public final int kind;
    public final TaskRunner viewModel;
    public final ScreenViewModel dataSource;

    public ProductsStateUpdater(TaskRunner taskRunner, ScreenViewModel screenViewModel, int i) {
        this.kind = i;
        this.viewModel = taskRunner;
        this.dataSource = screenViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ScreenViewModel screenViewModel = this.dataSource;
        TaskRunner taskRunner = this.viewModel;
        switch (i) {
            case 0:
                List list = (List) obj;
                // An empty list leaves the state untouched; mask 95 keeps every field except
                // linkedAccountsReady, which becomes true.
                if (!list.isEmpty()) {
                    BleLogger.log(taskRunner.screenLogger, "Feature-products", "Products Screen. Valid linked accounts data is available in cache");
                    screenViewModel.setState(ProductsScreenUiState.copy$default((ProductsScreenUiState) screenViewModel.getState(), null, null, null, 95));
                }
                return Unit.INSTANCE;
            default:
                UserProfileDatabaseModel userProfileDatabaseModel = (UserProfileDatabaseModel) obj;
                // A null profile, or an empty user or organization id, is ignored.
                if (userProfileDatabaseModel != null) {
                    String str = userProfileDatabaseModel.organizationId;
                    if (userProfileDatabaseModel.userId.length() > 0 && str.length() > 0) {
                        BleLogger.log(taskRunner.screenLogger, "Feature-products", "Products Screen. Valid profile data is available in cache");
                        ProductsScreenUiState productsScreenUiState = (ProductsScreenUiState) screenViewModel.getState();
                        PermissionHandlerState permissionHandlerState = ((ProductsScreenUiState) screenViewModel.getState()).permissionHandlerState;
                        // Mask 47 replaces the permission state with one for this organization and
                        // sets profileCardReady to true, keeping the rest.
                        screenViewModel.setState(ProductsScreenUiState.copy$default(productsScreenUiState, null, null, new PermissionHandlerState(str), 47));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
