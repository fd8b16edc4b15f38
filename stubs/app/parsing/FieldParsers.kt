// Stand-in for DivKit's template field parsers (not served): reads one optional expression field of a template.
package app.parsing

import app.fields.FieldReader
import app.templates.TemplateEnv
import expressions.Expression
import org.json.JSONObject

object FieldParsers {
    /**
     * Reads [key] as an expression. When the template leaves it out and [mightBeMissing] is set,
     * the parent's field [fallback] is used.
     */
    @JvmStatic
    fun <T : Any> readOptionalFieldWithExpression(
        json: JSONObject,
        key: String,
        mightBeMissing: Boolean,
        fallback: FieldReader<Expression<T>>?,
        converter: (Any) -> T?,
        validator: Validator,
        logger: TemplateEnv.Logger,
        typeHelper: TypeHelpers,
    ): FieldReader<Expression<T>> {
        val expression = JsonParsers.readOptionalExpression(json, key, converter, validator, logger, typeHelper)
        if (expression == null && mightBeMissing && fallback != null) {
            return fallback
        }
        return FieldReader(expression)
    }
}
