package sn

/**
 * The settings under the name the grade view model uses; the grade dialog stores its last showing time there.
 */
typealias GradeRepository = app.sources.SettingsSource
