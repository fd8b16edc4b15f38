// Stand-in for DivKit's JsonTemplate (not served): a template that resolves against data.
package app.templates

import org.json.JSONObject

interface TemplateReference {
    fun resolve(env: TemplateEnv, data: JSONObject): TemplateSource
}
