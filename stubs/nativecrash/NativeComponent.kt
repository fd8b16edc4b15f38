// Stand-in for Crashlytics' native component (not served).
package nativecrash

interface NativeComponent
