// Stand-in for DivKit's JSON field parsers (not served): reads one optional expression field.
package app.parsing

import app.templates.TemplateEnv
import expressions.Expression
import org.json.JSONObject

object JsonParsers {
    /**
     * Reads [key] from [json]. An absent or null value gives null; a value that does not convert,
     * has the wrong type or fails [validator] is reported to [logger] and gives null.
     */
    @JvmStatic
    fun <T : Any> readOptionalExpression(
        json: JSONObject,
        key: String,
        converter: (Any) -> T?,
        validator: Validator,
        logger: TemplateEnv.Logger,
        typeHelper: TypeHelpers,
    ): Expression<T>? {
        val raw = json.opt(key)
        if (raw == null || raw == JSONObject.NULL) {
            return null
        }
        val value = converter(raw)
        if (value == null || !typeHelper.isTypeValid(value) || !validator.validate(value)) {
            logger.logError(IllegalArgumentException("Value '" + raw + "' for key '" + key + "' is not valid"))
            return null
        }
        return Expression.Constant(value)
    }
}
