// Bridge: e_2 is ConstraintLayout's ConstraintWidgetContainer under its shrunk name.
package w

typealias e_2 = androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
