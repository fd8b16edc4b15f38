package app.di

import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog

/**
 * A fragment's component implements this to set the injected fields of a GradeDialog: its base
 * class casts FragmentComponentManager(fragment).generatedComponent() to it when the fragment
 * attaches.
 */
interface GradeDialogInjector {
    fun inject(dialog: GradeDialog)
}
