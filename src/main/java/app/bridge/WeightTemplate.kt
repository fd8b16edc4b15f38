/*
 * Parses an optional double-valued "weight" expression from template JSON, passing the parent's
 * field along when there is a parent. It later resolves that field against data into a
 * WeightValue. The constructor reads the field once with weightValidator, and resolve reads values
 * through the shared WeightKeyReader, which checks them with positiveValidator.
 */
package app.bridge

import app.checks.ParamChecks
import expressions.Expression
import app.fields.FieldReader
import app.fields.FieldResolvers
import app.parsing.Converters
import app.parsing.FieldParsers
import app.parsing.JsonParsers
import app.parsing.TypeHelpers
import app.templates.TemplateEnv
import app.templates.TemplateReference
import app.templates.TemplateSource
import org.json.JSONObject

class WeightTemplate(env: TemplateEnv, parent: WeightTemplate?, mightBeMissing: Boolean, json: JSONObject) : TemplateSource, TemplateReference {

    @JvmField
    val weight: FieldReader<Expression<Double>>

    /**
     * These are shared instances built once per class, with 10 and 1 as their constructor
     * arguments.
     */
    companion object {
        @JvmField
        val weightValidator = WeightValidator(10)
        @JvmField
        val positiveValidator = PositiveValidator(1)
        @JvmField
        val keyReader: WeightKeyReader = WeightKeyReader.instance
    }

    init {
        val logger = env.logger()
        // mightBeMissing allows the key to be absent, and a null parent passes null in place of
        // the parent's field.
        val field = FieldParsers.readOptionalFieldWithExpression(
            json,
            "weight",
            mightBeMissing,
            parent?.weight,
            Converters.NUMBER_TO_DOUBLE,
            weightValidator,
            logger,
            TypeHelpers.TYPE_HELPER_DOUBLE
        )
        weight = field
    }

    override fun resolve(env: TemplateEnv, data: JSONObject): TemplateSource {
        val reader = WeightTemplate.keyReader
        // Resolution reads through keyReader, so at this stage values are checked by
        // positiveValidator rather than by the weightValidator used at construction.
        val resolved = FieldResolvers.resolveExpression(weight, env, "weight", data, reader)
        return WeightValue(resolved)
    }

    /** Reads the optional "weight" expression stored under the given key. */
    class WeightKeyReader : Function3<String, JSONObject, TemplateEnv, Expression<Double>?> {
        override fun invoke(key: String, json: JSONObject, env: TemplateEnv): Expression<Double>? {
            // All three arguments are checked before the JSON is read.
            ParamChecks.checkParameters(key, "key", json, "json", env, "env")
            return JsonParsers.readOptionalExpression(json, key, Converters.NUMBER_TO_DOUBLE, WeightTemplate.positiveValidator, env.logger(), TypeHelpers.TYPE_HELPER_DOUBLE)
        }

        companion object {
            @JvmField
            val instance = WeightKeyReader()
        }
    }
}
