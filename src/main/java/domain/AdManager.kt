package domain

/**
 * The grade prompt source under the name the main view model uses.
 */
typealias AdManager = app.sources.GradeSource
