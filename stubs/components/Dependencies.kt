// Stand-in for Firebase's ComponentContainer (not served).
package components

interface Dependencies
