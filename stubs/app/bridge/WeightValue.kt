// Stand-in for DivKit's resolved match-parent size (not served): the weight a template resolved to.
package app.bridge

import app.templates.TemplateSource
import expressions.Expression

class WeightValue(@JvmField val weight: Expression<Double>?) : TemplateSource
