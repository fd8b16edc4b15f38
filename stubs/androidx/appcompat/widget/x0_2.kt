// Stand-in for a shrunk appcompat internal view that this build cannot tell (only passed to the overlay listener).
package androidx.appcompat.widget

open class x0_2(context: android.content.Context) : android.view.View(context)
