package app.selection

/**
 * What a run is selected by; each provider of a [app.repository.QuizRunRepository] decides
 * whether it applies to a given spec.
 */
interface SelectionSpec
