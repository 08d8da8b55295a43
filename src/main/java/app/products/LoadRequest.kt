package app.products

import products.ProductsScreenBase

/**
 * The products screen's load event: sent to its view model (CardSessionManager, through
 * NotificationViewModel.dispatch) once a user/org pair is known (ProductsScreenLambda kind 0).
 */
object LoadRequest : ProductsScreenBase()
