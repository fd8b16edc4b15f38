// Stand-in for the shrunk SDK's Dagger graph (not served): the service graph's entry points (none are called).
package app.injection

interface ServiceGraph
