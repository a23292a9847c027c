// Stand-in for the preferences store's migration context (unserved DataStore internals): the steps to
// run and the list that collects their clean-up actions.
package storage

class UpdateStep(
    @JvmField val steps: List<*>,
    @JvmField val cleanUps: MutableList<suspend () -> Unit>,
    @JvmField val previous: Any?,
)
