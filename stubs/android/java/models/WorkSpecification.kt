// Adapter for a renamed library type: WorkManager's WorkSpec.
package models

typealias WorkSpecification = androidx.work.impl.model.WorkSpec
