// Stand-in for DivKit's resolved template values (not served).
package app.templates

interface TemplateSource
