// Stand-in for Crashlytics' breadcrumb handler (not served).
package handlers

interface EventHandler
