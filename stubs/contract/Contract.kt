// Stand-in for an SDK's marker interface (not served) that app.defaults.DefaultValues implements.
package contract

interface Contract
