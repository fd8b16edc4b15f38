// Stand-in for an SDK's callback host type (not served), merged by the shrinker into
// app.defaults.DefaultValues as a supertype: only the nested Callback marker is named.
package callback

interface CallbackHost {
    interface Callback
}
