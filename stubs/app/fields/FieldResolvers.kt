// Stand-in for DivKit's template field resolution (not served).
package app.fields

import app.templates.TemplateEnv
import expressions.Expression
import org.json.JSONObject

object FieldResolvers {
    /** The template's own value when it has one, otherwise [reader] reads [key] from [data]. */
    @JvmStatic
    fun <T> resolveExpression(
        field: FieldReader<Expression<T>>,
        env: TemplateEnv,
        key: String,
        data: JSONObject,
        reader: Function3<String, JSONObject, TemplateEnv, Expression<T>?>,
    ): Expression<T>? = field.value ?: reader.invoke(key, data, env)
}
